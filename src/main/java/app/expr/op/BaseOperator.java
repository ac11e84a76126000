/*
 * Package-private abstract base with two transient fields, which Java serialization skips, and two
 * methods that return null whatever they receive.
 */
package app.expr.op;

import java.security.Guard;
import java.security.MessageDigest;
import java.security.SecureClassLoader;

abstract class BaseOperator {
    transient MessageDigest digest;

    transient Short cachedShort;

    static SecurityException createSecurityException(Short proc) {
        return null;
    }

    strictfp Byte resolveByte(StrictMath c, SecureClassLoader thread, CloneNotSupportedException blockFlowing, Guard size) {
        return null;
    }
}
