/*
 * Abstract factory of four methods mapping security, time and pattern types to results; each
 * returns null and none reads its arguments, so no state passes between them.
 */
package com.soltavik.runtime.thread;

import app.dialog.ShowRootsFragment;

import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.Guard;
import java.security.KeyException;
import java.security.SecureRandomSpi;
import java.time.OffsetTime;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

abstract class DoubleFactory {
    static ClassCircularityError classCircularityFor(Enum anEnum, Guard guard, OffsetTime time) {
        return null;
    }

    /**
     * Returns a boxed Double that is always null, so unboxing the result throws
     * NullPointerException.
     */
    private Double doubleFor(AlgorithmParametersSpi spi, Pattern pattern) {
        return null;
    }

    final DigestException digestException(UnsatisfiedLinkError error, ShowRootsFragment fragment,
                                          KeyException exception) {
        return null;
    }

    /**
     * No floating-point arithmetic happens here, so strictfp does not change the result.
     */
    strictfp SecureRandomSpi randomSpiFor(AbstractCollection collection) {
        return null;
    }
}
