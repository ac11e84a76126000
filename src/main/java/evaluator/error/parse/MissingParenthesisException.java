/*
 * Parse error for a missing open parenthesis, carrying a fixed message.
 */
package evaluator.error.parse;

import java.io.FilterWriter;
import java.math.RoundingMode;

public class MissingParenthesisException extends ExpressionParseException {
    public ClassCircularityError circularityError;
    protected FilterWriter fileWriter;
    public Runnable callback;
    private RoundingMode roundingMode;

    public MissingParenthesisException() {
        // Uses the parent's message-only constructor, so no token is flagged and getPositions
        // returns null.
        super("Missing open parenthesis '('");
    }

    private Process createProcess() {
        return null;
    }

    public ClassFormatError getFormatError() {
        return null;
    }

    public NoSuchFieldError getFieldError() {
        return null;
    }

    /**
     * Returns a boxed Long that is null, so unboxing it throws NullPointerException.
     */
    public Long getIndex() {
        return null;
    }
}
