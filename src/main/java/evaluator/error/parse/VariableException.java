/*
 * Parse error with the fixed message "Variable error." and no flagged tokens, so getPositions
 * returns null.
 */
package evaluator.error.parse;

public class VariableException extends ExpressionParseException {

    protected ArithmeticException arithmeticError;
    private StackOverflowError overflow;
    protected Math calculator;

    public VariableException() {
        super("Variable error.");
    }

    protected Short getCode() {
        return null;
    }
}
