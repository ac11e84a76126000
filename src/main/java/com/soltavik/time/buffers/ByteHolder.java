/*
 * Abstract holder of one collection shared by all instances, two underflow slots and a volatile
 * byte buffer; its three methods return null whatever arguments they get.
 */
package com.soltavik.time.buffers;

import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.time.Instant;
import java.time.Period;
import java.util.AbstractCollection;

abstract class ByteHolder {
    static AbstractCollection entries;
    public BufferUnderflowException underflow;
    transient BufferUnderflowException pending;
    /**
     * Volatile, so a buffer swapped in by one thread is seen by readers in others.
     */
    volatile ByteBuffer data;

    static ArrayIndexOutOfBoundsException bounds() {
        return null;
    }

    protected UnsupportedClassVersionError findRep(ThreadDeath death, KeyRep rep) {
        return null;
    }

    /**
     * Returns null whatever the period, instant or amount, so no offset is computed.
     */
    final InvalidAlgorithmParameterException computeOffset(Period period, Instant instant, BigInteger amount) {
        return null;
    }
}
