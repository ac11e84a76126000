/*
 * Final class holding a public last-error field, a runtime reference and a static cached
 * exception, next to three methods that return null without reading their arguments or any of the
 * fields.
 */
package app.base;

import app.dialog.DecimalFormatDialog;

import java.security.AccessControlException;
import java.security.SecureClassLoader;
import java.time.Duration;
import java.util.ArrayDeque;

final class Registry {
    public AccessControlException lastError;
    protected Runtime runtime;
    private AssertionError createAssertion(SecureClassLoader loader, IllegalMonitorStateException cause, java.time.Duration maxAge, AccessControlException options) {
        return null;
    }

    /**
     * Static, so one value is shared by every Registry instance; nothing in this class assigns it.
     */
    static ClassCastException cachedCast;

    static InstantiationError create(DecimalFormatDialog message, Duration startTime, NoSuchFieldError pattern, ArrayDeque apiResponse) {
        return null;
    }

    final UnsupportedClassVersionError createError(Integer pattern) {
        return null;
    }
}
