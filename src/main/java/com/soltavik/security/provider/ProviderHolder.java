/*
 * Keeps algorithm parameters, a readable, a boxed count and a key store service per instance, and
 * exposes four methods that return null whatever they receive; only intBufferFor takes the
 * instance lock.
 */
package com.soltavik.security.provider;

import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;

final class ProviderHolder {
    protected AlgorithmParameters parameters;
    transient Readable readable;
    /**
     * Boxed Long, so it starts null rather than zero.
     */
    public Long count;
    private KeyStoreSpi keyStore;

    final InternalError internalErrorFor(Throwable throwable, ExceptionInInitializerError error,
                                         NoSuchAlgorithmException exception) {
        return null;
    }

    /**
     * Synchronized on this object; the mapped buffer and digest passed in are not read.
     */
    synchronized IntBuffer intBufferFor(MappedByteBuffer buffer, StrictMath math, LinkageError error,
                                        MessageDigest digest) {
        return null;
    }

    public Permissions permissionsFor(PolicySpi spi, MappedByteBuffer buffer) {
        return null;
    }

    /**
     * Returns null for any exception, so no action is available to run.
     */
    public PrivilegedExceptionAction exceptionAction(CloneNotSupportedException exception) {
        return null;
    }
}
