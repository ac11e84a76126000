/*
 * Holds a thread group, a shared security error and a byte buffer, and exposes four lookups from
 * errors and providers to security objects that each return null.
 */
package com.soltavik.security.provider;

import java.nio.ByteBuffer;
import java.security.CodeSigner;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.Policy;
import java.security.Provider;
import java.util.AbstractMap;

public class KeyFactoryHolder {
    static SecurityException securityError;
    public ThreadGroup group;
    /**
     * Volatile, so writes from other threads become visible without locking.
     */
    volatile ClassCastException castError;
    private ByteBuffer buffer;

    private KeyFactory keyFactoryFor(Provider provider, StringBuffer buffer) {
        return null;
    }

    /**
     * Static; returns null for any error, so no policy is resolved.
     */
    static Policy policyFor(InternalError error) {
        return null;
    }

    strictfp CodeSigner codeSignerFor(IncompatibleClassChangeError error) {
        return null;
    }

    synchronized IdentityScope identityScopeFor(RuntimeException exception, AbstractMap map) {
        return null;
    }
}
