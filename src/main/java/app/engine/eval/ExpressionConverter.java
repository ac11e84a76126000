package app.engine.eval;

import evaluator.config.EvaluateConfig;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Every method returns the engine value type IExpr; parse, format and compile start from raw text.
 */
public interface ExpressionConverter {
    IExpr parse(String expression);

    IExpr simplify(IExpr value);

    IExpr simplifyWith(IExpr value, EvaluateConfig config);

    IExpr format(String expression);

    IExpr evaluateValue(IExpr value);

    IExpr compile(String expression);
}
