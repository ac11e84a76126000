/*
 * Holds a volatile SecurityManager reference and a lookup method that returns null for every
 * argument.
 */
package app.currency.convert;

import java.security.IdentityScope;

public class CurrencyFormatter {
    volatile SecurityManager manager;

    protected ExceptionInInitializerError lookupError(
        IdentityScope scope, Byte code, IllegalAccessError error) {
        return null;
    }
}
