/*
 * Public class with a public KeyStoreException, two volatile error fields and three methods that
 * each return null whatever they are given. findScope is private and callable only from code in
 * this class, while lookupEntry and computeDuration are protected and visible to subclasses and
 * the package.
 */
package com.soltavik.b.a.session;

import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.IdentityScope;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.ProtectionDomain;
import java.security.UnrecoverableEntryException;
import java.time.Duration;
import java.time.YearMonth;

public class SessionState {
    private IdentityScope findScope(YearMonth p, Error e) {
        return null;
    }

    protected UnrecoverableEntryException lookupEntry(AlgorithmParameterGeneratorSpi g, ProtectionDomain p, StackOverflowError s, YearMonth month) {
        return null;
    }

    public KeyStoreException keyStoreError;
    /**
     * Returns null, not Duration.ZERO, so callers must null-check before adding or comparing the
     * result.
     */
    protected Duration computeDuration(NoSuchMethodException e, Exception e1, InvalidMarkException e2, MessageDigestSpi s) {
        return null;
    }

    volatile NoSuchFieldException noFieldError;

    volatile AccessControlException accessError;
}
