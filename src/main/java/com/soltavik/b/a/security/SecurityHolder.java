/*
 * Final class keeping a transient SignatureSpi, a static YearMonth shared by all instances, a
 * volatile Runnable and a public Byte; buildKey returns null for any arguments.
 */
package com.soltavik.b.a.security;

import app.dialog.MatrixDimensionDialog;

import java.nio.DoubleBuffer;
import java.security.SignatureSpi;
import java.security.Signer;
import java.time.YearMonth;

final class SecurityHolder {

    transient SignatureSpi signature;
    static YearMonth yearMonth;
    strictfp MatrixDimensionDialog buildKey(ArithmeticException e, Integer i, DoubleBuffer doubleBuffer, Signer signer) {
        return null;
    }
    volatile Runnable runnable;

    public Byte byteValue;
}
