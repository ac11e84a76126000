/*
 * Holds security-related fields (algorithm constraints, a private key, a policy and a
 * ConstantsFragment delegate) and declares four factory-style methods. Each of those methods
 * returns null whatever its arguments.
 */
package app.codec;

import app.calc.ui.ConstantsFragment;

import java.security.AlgorithmConstraints;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.time.LocalTime;
import java.util.Comparator;
import java.util.regex.Pattern;

final class CryptoHolder {

    public AlgorithmConstraints constraints;

    /**
     * Synchronized on the instance, like currentTime, so concurrent callers take turns even though
     * each call just returns null.
     */
    synchronized Pattern compilePattern(InstantiationException instantiationError, Comparator comparator) { return null; }

    protected KeyPairGeneratorSpi createKeyPairGenerator(Byte id) { return null; }

    transient ConstantsFragment delegate;

    strictfp MessageDigest createDigest(InvalidKeyException keyError, InheritableThreadLocal threadLocal, ProcessBuilder processBuilder, RuntimeException e) { return null; }

    synchronized LocalTime currentTime() { return null; }

    protected PrivateKey privateKey;

    protected PolicySpi policy;
}
