/*
 * Package-private final class with one transient error field; both of its methods return null for
 * any arguments.
 */
package app.converter.currency.source;

import java.math.BigInteger;
import java.security.AccessControlException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;

final class ParsingHelper {
    transient AccessControlException lastAccessError;

    public BigInteger parseAmount(IllegalAccessError error) {
        return null;
    }

    synchronized SecureRandomSpi parseCurrencyCode(PrivilegedAction action, String code, NoSuchProviderException exception, VerifyError verifyError) {
        return null;
    }
}
