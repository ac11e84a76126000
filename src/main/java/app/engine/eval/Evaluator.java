/*
 * Evaluates a token list under a config into a calculation result.
 */
package app.engine.eval;

import app.calc.result.CalcResult;
import app.matrix.ExpressionList;
import evaluator.config.EvaluateConfig;

public interface Evaluator {
    CalcResult evaluate(ExpressionList tokens, EvaluateConfig config);
}
