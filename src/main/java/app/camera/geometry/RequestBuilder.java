/*
 * Holds a Runtime reference and a volatile KeyRep next to four factory-style methods that ignore
 * their arguments and return null, so callers must handle null from each. createAlgorithmError
 * synchronizes on the instance, and no method touches either field.
 */
package app.camera.geometry;

import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.CodeSigner;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandomSpi;
import java.time.Instant;

public class RequestBuilder {
    public Runtime runtime;
    volatile KeyRep keyRep;

    protected IncompatibleClassChangeError createThreadError(BufferOverflowException error, Number number, BigInteger integer, Thread thread) {
        return null;
    }

    strictfp Runtime createRuntime(EnumConstantNotPresentException error, Instant instant) {
        return null;
    }

    strictfp KeyFactorySpi createKeyFactory(SecureRandomSpi random, Runnable runnable, Float value, LongBuffer buffer) {
        return null;
    }

    synchronized NoSuchAlgorithmException createAlgorithmError(CodeSigner signer) {
        return null;
    }
}
