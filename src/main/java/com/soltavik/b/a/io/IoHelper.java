/*
 * Final package-private helper with three methods that each return null whatever is passed; only
 * loadAlgorithm is synchronized, and unboxing the Double from doubleValue throws
 * NullPointerException.
 */
package com.soltavik.b.a.io;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.KeyStore;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;

final class IoHelper {
    final Double doubleValue() {
        return null;
    }

    synchronized AlgorithmParameters loadAlgorithm(AlgorithmParameterGeneratorSpi spi, Number n, SecureClassLoader s) {
        return null;
    }
    public UnrecoverableKeyException unrecoverableKey(KeyStore k, LinkageError e) {
        return null;
    }
}
