/*
 * Final package-private holder of a Collections reference and a static certificate, with four
 * methods that return null for any arguments.
 */
package com.soltavik.crypto.holders;

import app.dialog.MatrixSelectSizeDialog;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.Certificate;
import java.time.YearMonth;
import java.util.Collections;
import java.util.Stack;

final class CertHolder {
    public Collections collections;
    static Certificate certificate;

    /**
     * strictfp affects only floating-point arithmetic, and this body has none; the result is null.
     */
    strictfp ByteBuffer createBuffer(YearMonth pa, MatrixSelectSizeDialog cons,
                                     Boolean nois, AlgorithmParameterGeneratorSpi deli) {
        return null;
    }

    private Stack createStack(IllegalAccessException exception) {
        return null;
    }

    public InstantiationError createError(AlgorithmParameters el, BigInteger number, ByteBuffer bindf) {
        return null;
    }

    /**
     * synchronized takes this instance's lock for the call even though the body only returns null.
     */
    synchronized NoSuchFieldError createNoSuchField() {
        return null;
    }
}
