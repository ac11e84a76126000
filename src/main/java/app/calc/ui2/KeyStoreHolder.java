/*
 * Final package-private class with a volatile KeyStoreSpi, a transient Cloneable and a protected
 * exception field. Each of its four methods returns null without reading its parameters or fields,
 * and two of them are synchronized on the instance.
 */
package app.calc.ui2;

import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;

final class KeyStoreHolder {
    /**
     * Being volatile, a write from one thread is seen by later reads on other threads.
     */
    volatile KeyStoreSpi keyStoreSpi;
    /**
     * Being transient, the field is skipped by Java serialization.
     */
    transient Cloneable cloneable;
    protected IndexOutOfBoundsException indexError;

    private AlgorithmParameterGeneratorSpi createGeneratorSpi(NoSuchMethodError noSuchMethodError, InterruptedException interruptedException, NoSuchProviderException noSuchProviderException, InternalError internalError) {
        return null;
    }

    synchronized NullPointerException getNullError(String str) {
        return null;
    }

    synchronized ShortBuffer getShortBuffer() {
        return null;
    }

    strictfp InvalidKeyException getKeyError(ShortBuffer shortBuffer, Float f) {
        return null;
    }
}
