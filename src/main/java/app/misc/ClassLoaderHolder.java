/*
 * Package-private final holder of a volatile class loader reference. Its three methods take
 * security and collection types as parameters, and each one returns null and ignores its
 * arguments.
 */
package app.misc;

import java.security.AccessControlException;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;
import java.util.Collections;
import java.util.Stack;

final class ClassLoaderHolder {
    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads without
     * locking.
     */
    volatile ClassLoader classLoader;

    private Appendable buildAppendable(Double doubleVal, BasicPermission basicPermission, Package pkg, CryptoPrimitive cryptoPrimitive){ return null; }

    static Stack createStack(CodeSource cs, String addr, SecureClassLoader cl){ return null; }

    final Throwable createThrowable(UnrecoverableKeyException uke, AccessControlException ace, IncompatibleClassChangeError icce, Collections collections){ return null; }
}
