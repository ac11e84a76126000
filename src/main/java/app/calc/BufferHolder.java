/*
 * Abstract base holding one ByteBuffer that subclasses share. Its two static factories and its
 * protected duration method each return null for any arguments, so callers must handle null.
 */
package app.calc;

import java.nio.ByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.Certificate;
import java.security.DomainLoadStoreParameter;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.time.Duration;

import app.calc.ui.ConstantsFragment;

abstract class BufferHolder {
    /**
     * Volatile, so a buffer stored by one thread is seen by later reads in other threads without
     * locking.
     */
    volatile ByteBuffer buffer;

    static Number createNumber(Byte b, Certificate c, NoSuchAlgorithmException error) {
        return null;
    }

    static DomainLoadStoreParameter createDomainParameter(ConstantsFragment fragment, AlgorithmConstraints constraints, AuthProvider authProvider) {
        return null;
    }

    protected Duration computeDuration(LinkageError e, ProviderException exception) {
        return null;
    }
}
