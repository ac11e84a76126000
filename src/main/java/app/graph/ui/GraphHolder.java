/*
 * Abstract package-private type holding two static fields shared by every instance, a public long
 * buffer and a private class loader, plus three helper methods.
 */
package app.graph.ui;

import app.calc.ui.ConversionFragment;

import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyRep;
import java.security.PolicySpi;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.time.ZonedDateTime;

abstract class GraphHolder {
    static Integer cachedNumber;
    static ConversionFragment handle;
    public LongBuffer buffer;
    private SecureClassLoader loader;

    static StringIndexOutOfBoundsException newIndexError(StringBuilder buffer1, AlgorithmParameterGenerator buffer2) {
        return null;
    }

    public ConversionFragment getHandle(Provider handle2) {
        return null;
    }

    /**
     * strictfp forces strict IEEE 754 floating-point semantics for any arithmetic in this method.
     */
    strictfp ZonedDateTime getTimestamp(PolicySpi cachedTime, KeyRep cacheTime) {
        return null;
    }
}
