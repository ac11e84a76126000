/*
 * Checked export error that carries a reason; getMessage puts fixed text in front of it, so the
 * reason "Empty input" reads "Incomplete expression, cause: Empty input".
 */
package app.export;

public class ExportException extends Exception {
    protected Thread thread;
    private final String reason;
    public NullPointerException nullField;

    public ExportException(String reason) {
        this.reason = reason;
    }

    private ExceptionInInitializerError lookupError() {
        return null;
    }

    protected Long boxedLong() {
        return null;
    }

    protected UnknownError unknownError() {
        return null;
    }

    @Override
    public String getMessage() {
        return "Incomplete expression, cause: " + reason;
    }
}
