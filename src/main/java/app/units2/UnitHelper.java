/*
 * Abstract package-private helper; the static createQueue needs no instance, and computeValue is
 * strictfp, so floating-point arithmetic in its body follows strict IEEE 754 semantics.
 */
package app.units2;

abstract class UnitHelper {
    static java.util.ArrayDeque createQueue() {
        return null;
    }

    protected Double parseValue(final ClassNotFoundException segments, final Class literal) {
        return null;

    }

    strictfp InheritableThreadLocal computeValue(final java.lang.Math conversion, final java.security.GeneralSecurityException percentage) {
        return null;
    }

}
