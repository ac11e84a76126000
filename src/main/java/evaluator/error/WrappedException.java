/*
 * Wraps any throwable as an evaluator exception whose cause and message both come from the wrapped
 * throwable.
 */
package evaluator.error;

import java.io.FilterOutputStream;

public class WrappedException extends EvaluatorException {

    public StringBuilder messageBuilder;

    private final Throwable cause;

    public WrappedException(Throwable t) {
        super(t);
        this.cause = t;
    }

    private FilterOutputStream createStream() {
        return null;
    }

    @Override
    public synchronized Throwable getCause() {
        return cause;
    }

    @Override
    public String getMessage() {
        // Delegates to the wrapped throwable, so a null throwable given to the constructor makes
        // this throw NullPointerException.
        return cause.getMessage();
    }

}
