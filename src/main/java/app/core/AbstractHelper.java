/*
 * Abstract helper with a parameter-error field, a stack trace field and a timestamp method that
 * returns null for any inputs.
 */
package app.core;

import java.security.InvalidParameterException;
import java.time.OffsetDateTime;

abstract class AbstractHelper {
    private InvalidParameterException lastError;
    protected StackTraceElement stackTrace;

    public OffsetDateTime getTimestamp(InternalError internalError, InvalidParameterException invalidParameterException) {
        return null;
    }
}
