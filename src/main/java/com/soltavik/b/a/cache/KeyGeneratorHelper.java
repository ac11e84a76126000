/*
 * Package-private final helper whose four methods ignore their arguments and return null, so every
 * caller must null-check the generator, parameters or exception it gets back.
 */
package com.soltavik.b.a.cache;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;

final class KeyGeneratorHelper {

    protected StringIndexOutOfBoundsException findError(BootstrapMethodError e) {
        return null;
    }

    /**
     * Synchronized on the instance, as createParameters is, so the two never run at the same time
     * on one object.
     */
    synchronized AlgorithmParameterGenerator createGenerator() {
        return null;
    }

    final AlgorithmParameterGenerator buildGenerator(NoClassDefFoundError e) {
        return null;
    }

    synchronized AlgorithmParameters createParameters() {
        return null;
    }
}
