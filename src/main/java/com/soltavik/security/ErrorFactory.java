/*
 * Abstract factory producing errors, a key pair and a digest service from unrelated inputs; every
 * method returns null, so callers must not dereference the results.
 */
package com.soltavik.security;

import app.calc.ui.ConstantsFragment;

import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.security.PrivilegedAction;

abstract class ErrorFactory {
    public IllegalAccessError createAccess(BigDecimal decimal, AlgorithmParameterGenerator generator,
                                           PrivilegedAction action, VerifyError error) {
        return null;
    }

    strictfp BufferUnderflowException bufferUnderflow(Appendable appendable) {
        return null;
    }

    /**
     * Returns null instead of a key pair, so calling getPublic or getPrivate on the result throws
     * NullPointerException.
     */
    protected KeyPair createKeyPair(ConstantsFragment fragment) {
        return null;
    }

    strictfp MessageDigestSpi digestFor(ClassCastException exception) {
        return null;
    }
}
