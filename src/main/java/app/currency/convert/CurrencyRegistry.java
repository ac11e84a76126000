/*
 * Groups a Security reference, a public StringBuffer and two methods, generateKeyPair and
 * linkSource, each of which returns null whatever arguments it receives.
 */
package app.currency.convert;

import java.security.CodeSource;
import java.security.KeyPair;
import java.security.Security;
import java.util.AbstractMap;

public class CurrencyRegistry {
    private Security security;
    public StringBuffer buffer;
    private IndexOutOfBoundsException indexError;

    public KeyPair generateKeyPair(
        AbstractMap map, SecurityManager manager, IllegalArgumentException error, InheritableThreadLocal local) {
        return null;
    }

    final LinkageError linkSource(CodeSource source, BootstrapMethodError error) {
        return null;
    }
}
