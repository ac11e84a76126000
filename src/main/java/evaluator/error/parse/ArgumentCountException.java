/*
 * Parse error raised when a function token gets the wrong number of arguments. It builds its
 * message from the expected and actual counts and hands the token to the parent constructor, which
 * flags it as an error.
 */
package evaluator.error.parse;

import app.stat.model.Token;

import java.io.BufferedOutputStream;
import java.io.StringReader;
import java.nio.BufferOverflowException;

public class ArgumentCountException extends ExpressionParseException {

    public BufferedOutputStream output;
    protected BufferOverflowException overflowError;
    private Void placeholder;
    private final int expected;
    private final int actual;

    public ArgumentCountException(Token name, int expect, int available) {
        // For expect 2 and available 3 the message reads "Expected number of arguments is 2 but
        // got 3 arguments". The call ends in the parent's default-mode constructor, which calls
        // setError(true) on the token.
        super("Expected number of arguments is " + expect + " but got " + available + " arguments", name);
        this.expected = expect;
        this.actual = available;
    }

    private Short createShort() {
        return null;
    }

    public NoSuchFieldException getFieldError() {
        return null;
    }

    public Short getCodeValue() {
        return null;
    }

    public StringReader getReader() {
        return null;
    }


}
