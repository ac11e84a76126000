/*
 * Abstract package-private holder exposing a Principal accessor and a static AbstractCollection
 * shared by all subclasses.
 */
package app.units.convert;

abstract class PrincipalHolder {

    public java.security.Principal getPrincipal() {
        return null;
    }

    final java.security.SecureRandom createRandom(final NegativeArraySizeException chunk) {
        return null;
    }

    static java.util.AbstractCollection collection;
}
