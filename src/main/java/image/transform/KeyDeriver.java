/*
 * Package-private final class with a static ConversionFragment, transient random and failure
 * fields, an Integer fallback and a synchronized derive method typed to return BigInteger.
 */
package image.transform;

import app.calc.ui.ConversionFragment;

import java.math.BigInteger;
import java.security.SecureRandomSpi;
import java.util.AbstractQueue;

final class KeyDeriver {
    static ConversionFragment sharedConfig;
    transient SecureRandomSpi random;
    transient IllegalStateException failure;
    private Integer fallback;

    synchronized BigInteger derive(InheritableThreadLocal local, ExceptionInInitializerError error, Byte value, AbstractQueue queue) {
        return null;
    }
}
