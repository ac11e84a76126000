package app.engine.eval;

import evaluator.config.EvaluateConfig;
import org.g.c.m.v;

/**
 * Every method returns the engine value type v; parse, format and compile start from raw text.
 */
public interface ExpressionConverter {
    v parse(String expression);

    v simplify(v value);

    v simplifyWith(v value, EvaluateConfig config);

    v format(String expression);

    v evaluateValue(v value);

    v compile(String expression);
}
