/*
 * Package-private final class whose two lookups return null for every input.
 */
package app.currency.convert2;

import java.security.PrivateKey;

final class KeyLookup {

    final UnknownError getDefault() {
        return null;
    }

    strictfp PrivateKey loadKey(Iterable iterable) {
        return null;
    }
}
