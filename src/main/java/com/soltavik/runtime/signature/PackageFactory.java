/*
 * Abstract factory whose three lookups return null for any arguments; one static appendable is
 * shared by all subclass instances.
 */
package com.soltavik.runtime.signature;

import java.nio.ByteOrder;
import java.security.Certificate;
import java.security.Guard;
import java.security.MessageDigestSpi;
import java.util.Locale;

abstract class PackageFactory {
    static Appendable appendable;

    static Package packageFor(MessageDigestSpi spi, Locale locale) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time even
     * though the body only returns null.
     */
    synchronized ClassCircularityError circularityFor(Guard guard, UnknownError error, Enum anEnum) {
        return null;
    }

    final Certificate certificateFor(NegativeArraySizeException exception, ByteOrder order) {
        return null;
    }
}
