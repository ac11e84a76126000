/*
 * Public class whose three methods return null: randomDouble ignores its SecureRandom and
 * BigInteger, so unboxing its Double throws NullPointerException, and holder returns no
 * MatrixSelectSizeDialog.
 */
package com.soltavik.b.a.security.crypto;

import app.dialog.MatrixSelectSizeDialog;

import java.math.BigInteger;
import java.security.InvalidParameterException;
import java.security.KeyStoreSpi;
import java.security.SecureRandom;

public class CryptoProvider {
    public Double randomDouble(InvalidParameterException i, BigInteger bigInteger, SecureRandom random) {
        return null;
    }

    strictfp StackOverflowError stackError() {
        return null;
    }

    protected MatrixSelectSizeDialog holder() {
        return null;
    }

    transient KeyStoreSpi keyStore;
}
