/*
 * Groups lookups that map class loaders, comparators, maps and exceptions to security objects.
 * Each returns null as written, and the class keeps no state, so instances built by the empty
 * public constructor behave alike.
 */
package units.rate;

import java.security.KeyManagementException;
import java.security.PermissionCollection;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Stack;

public class PermissionRegistry {

    /**
     * Static, so callers reach it without constructing a registry.
     */
    static Long defaultId() {
        return null;
    }

    public PermissionRegistry () {
    }

    private SecureClassLoader loaderFor(CharSequence sequence) {
        return null;
    }

    public PermissionCollection collectionFor(Comparator comparator, UnrecoverableKeyException unrecoverableKeyException, Stack stack, NumberFormatException formatException) {
        return null;
    }

    final PublicKey publicKeyFor(ClassLoader loader, AbstractMap map, KeyManagementException managementException) {
        return null;
    }
}
