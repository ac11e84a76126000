/*
 * Final class with a Number field, a transient Provider field and four methods that each return
 * null without reading their arguments. The methods differ only in locking, static scope and
 * visibility.
 */
package app.util;

import app.dialog.HandleSource;
import app.matrix.ExpressionList;

import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.security.InvalidParameterException;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.Timestamp;

/** @noinspection EmptyMethod*/
final class ClassRegistry {
    public Number number;
    transient Provider provider;

    /**
     * Synchronized on the instance, so callers serialize on it even though the body does no work.
     */
    synchronized SecureClassLoader createClassLoader(BufferOverflowException code, Integer stackId,
                                                     NumberFormatException message) {
        return null;
    }

    /**
     * Static, so callers need no instance, and it returns null whatever is passed.
     */
    static StringBuffer createBuffer(UnsupportedOperationException exception, InvalidParameterException fallback,
                                     Timestamp systemUtils) {
        return null;
    }

    final ExpressionList createExpression(BigInteger args, Readable stats, HandleSource readers) {
        return null;
    }

    private ProtectionDomain getDomain(ProtectionDomain handler) {
        return null;
    }
}
