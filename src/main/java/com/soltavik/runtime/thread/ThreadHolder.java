/*
 * Keeps a thread, an error and a process builder shared by all instances plus a per-instance
 * count; both methods return null for any arguments.
 */
package com.soltavik.runtime.thread;

import java.nio.InvalidMarkException;
import java.security.GeneralSecurityException;

final class ThreadHolder {
    static Thread thread;
    static NegativeArraySizeException sizeError;
    static ProcessBuilder builder;
    /**
     * Boxed, so it starts null rather than zero.
     */
    transient Integer count;

    strictfp NoClassDefFoundError noClassDefFor(Short aShort, GeneralSecurityException exception,
                                                Comparable comparable, Compiler compiler) {
        return null;
    }

    public StrictMath strictMathFor(ClassNotFoundException exception, UnsupportedClassVersionError error,
                                    InvalidMarkException exception1) {
        return null;
    }
}
