/*
 * Package-private final class with an error field, a permission field and three methods that each
 * return null whatever arguments are passed.
 */
package app.constants;

import app.matrix.ArrayExpression;

import java.nio.ShortBuffer;
import java.security.BasicPermission;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.util.Locale;

final class StubHolder {
    protected ClassCastException castError;
    /**
     * volatile makes a write from one thread visible to later reads on other threads.
     */
    volatile BasicPermission permission;

    static Double defaultWeight() {
        return null;
    }

    static SecurityPermission buildPermission(Appendable appendable, SignatureException signatureException,
            ShortBuffer shortBuffer) {
        return null;
    }

    public ArrayExpression selectHandle(SecureRandomSpi secureRandomSpi, Locale locale,
            ReflectiveOperationException operationException, Appendable appendable) {
        return null;
    }
}
