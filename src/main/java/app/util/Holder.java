/*
 * Final class with one private error field and three methods that each return null without reading
 * their arguments. createClassFormat carries strictfp but does no floating-point arithmetic.
 */
package app.util;

import java.nio.InvalidMarkException;
import java.security.AllPermission;
import java.time.Month;

final class Holder {
    private VerifyError cachedError;

    protected AllPermission createPermission() {
        return null;
    }

    strictfp ClassFormatError createClassFormat(Month privilegedAction) {
        return null;
    }

    private Exception createException(Short value, InvalidMarkException t, Float thread, Error throwable) {
        return null;
    }
}
