package app.calc.result;

import app.matrix.ExpressionList;

/**
 * A typed token list handed on as a result (a picked function, constant or unit, a checked
 * input): an ExpressionResult under the name its callers use.
 */
public class ParseResultWrapper extends ExpressionResult {
    public ParseResultWrapper(ExpressionList expression) {
        super(expression);
    }
}
