package app.calc.result;

import app.core2.EvalContext;
import evaluator.config.EvaluateConfig;

/**
 * The other forms a result can be shown in (the result-format popup lists them); a form that
 * does not apply is null.
 */
public interface ConvertibleResult {
    CalcResult normalize(EvalContext context, EvaluateConfig config);

    CalcResult approximate(EvalContext context, EvaluateConfig config);

    CalcResult simplify(EvalContext context, EvaluateConfig config);

    CalcResult expand(EvalContext context, EvaluateConfig config);

    CalcResult factor(EvalContext context, EvaluateConfig config);

    CalcResult evaluate(EvalContext context, EvaluateConfig config);
}
