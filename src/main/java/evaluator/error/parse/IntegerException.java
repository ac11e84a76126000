/*
 * Evaluator exception with only the implicit no-argument constructor, so its message and cause are
 * null. getValue returns null.
 */
package evaluator.error.parse;

import evaluator.error.EvaluatorException;

import java.math.BigInteger;

public class IntegerException extends EvaluatorException {

    protected ArithmeticException arithmeticError;
    private LinkageError linkageError;

    private InternalError createInternalError() {
        return null;
    }

    public BigInteger getValue() {
        return null;
    }

}
