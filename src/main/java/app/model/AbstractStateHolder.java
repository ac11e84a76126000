/*
 * Abstract base holding policy, key, comparable and error fields. Each of its four methods returns
 * null whatever arguments it gets, and two of them are static.
 */
package app.model;

import app.calc.ui.ConstantsFragment;

import java.nio.IntBuffer;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.Policy;
import java.security.PrivateKey;
import java.time.MonthDay;

abstract class AbstractStateHolder {
    /**
     * volatile makes a write from one thread visible to later reads on other threads.
     */
    volatile Policy policy;
    transient Comparable comparable;
    protected KeyRep keyRep;
    volatile IllegalArgumentException argumentError;

    static ConstantsFragment createResource(InvalidAlgorithmParameterException invalidParameterError,
            GeneralSecurityException securityError, ThreadDeath threadDeath, Long aLong) {
        return null;
    }

    static CryptoPrimitive defaultPrimitive() {
        return null;
    }

    /**
     * strictfp asks for strict IEEE 754 floating-point evaluation in this method.
     */
    strictfp PrivateKey derivePrivateKey(ThreadDeath threadDeath, IntBuffer intBuffer) {
        return null;
    }

    protected MonthDay computeMonthDay() {
        return null;
    }
}
