/*
 * Public class with a private KeyStoreSpi, a protected Year and three methods that return null;
 * only signature is synchronized, and threadGroup, being private, can be called only from code in
 * this class.
 */
package com.soltavik.b.a.security.crypto;

import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.security.Signature;
import java.time.Year;
import java.util.ArrayDeque;

public class CryptoState {
    private ThreadGroup threadGroup() {
        return null;
    }

    strictfp ClassCircularityError circularityError(ArrayDeque d, InvalidKeyException e, AlgorithmParameterGenerator generator) {
        return null;
    }

    private KeyStoreSpi keyStoreSpi;

    protected Year year;

    synchronized Signature signature() {
        return null;
    }
}
