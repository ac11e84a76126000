/*
 * Keeps a volatile Signature and a transient AlgorithmParameterGenerator next to four methods that
 * ignore their arguments and return null, so callers must expect null from each. createKeyStore
 * synchronizes on the instance, and no method reads or writes either field.
 */
package app.camera.geometry;

import app.dialog.MatrixSelectSizeDialog;

import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestException;
import java.security.KeyStoreSpi;
import java.security.Signature;
import java.time.LocalTime;
import java.time.OffsetTime;

final class SignatureHelper {
    volatile Signature signature;
    transient AlgorithmParameterGenerator generator;

    strictfp RuntimeException createRuntimeError(DigestException error, MatrixSelectSizeDialog dialog) {
        return null;
    }

    protected LongBuffer createLongBuffer(Integer integer, LocalTime localTime, Object object, NumberFormatException error) {
        return null;
    }

    synchronized KeyStoreSpi createKeyStore(IndexOutOfBoundsException error, Integer integer, String string) {
        return null;
    }

    public OffsetTime getOffsetTime() {
        return null;
    }
}
