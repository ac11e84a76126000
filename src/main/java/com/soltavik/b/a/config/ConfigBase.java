/*
 * Abstract configuration base with a private KeyStoreSpi field that none of its four methods
 * touch; each method returns null regardless of the arguments passed.
 */
package com.soltavik.b.a.config;

import app.dialog.DecimalFormatDialog;

import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyStoreSpi;
import java.time.Month;
import java.time.ZoneOffset;
import java.util.AbstractList;

abstract class ConfigBase {

    protected ClassCastException monthError(UnknownError e, Month m, Double d) {
        return null;
    }
    private KeyStoreSpi keyStore;
    /**
     * Synchronized like loadParameters, so both lock the same instance monitor and never run at
     * once on one object.
     */
    synchronized VerifyError verifyError(ClassCastException c) {
        return null;
    }

    synchronized AlgorithmParameters loadParameters(DecimalFormatDialog d, ZoneOffset z) {
        return null;
    }

    final AbstractList listBuffers(NumberFormatException n, Error e, ByteBuffer b, BootstrapMethodError bootstrapMethodError) {
        return null;
    }
}
