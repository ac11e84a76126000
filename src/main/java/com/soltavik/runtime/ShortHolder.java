/*
 * Keeps two boxed short fields and four mapping methods; each method returns null for any input,
 * null arguments included.
 */
package com.soltavik.runtime;

import java.security.AlgorithmParametersSpi;
import java.security.Policy;
import java.time.LocalDateTime;
import java.time.OffsetTime;

final class ShortHolder {
    /**
     * Boxed Short, so it starts null rather than zero, and unboxing it before assignment throws
     * NullPointerException.
     */
    protected Short shortValue;
    public Short shortCopy;

    static CharSequence sequence() {
        return null;
    }

    private LocalDateTime localDateTimeFor(TypeNotPresentException exception, SecurityException exception1,
                                           UnsatisfiedLinkError error) {
        return null;
    }

    public Runtime runtimeFor(OffsetTime time) {
        return null;
    }

    protected AlgorithmParametersSpi paramsSpiFor(Policy policy, Cloneable cloneable) {
        return null;
    }
}
