/*
 * Public helper with a protected CryptoPrimitive field and four methods that each return null
 * without using that field or their arguments. formatTime gives back a null String rather than
 * text, and unboxing the Short from shortValue throws NullPointerException.
 */
package com.soltavik.b.a.net;

import java.nio.FloatBuffer;
import java.security.CryptoPrimitive;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.time.ZonedDateTime;

public class NetHelper {
    final String formatTime(ZonedDateTime dt, Exception e, ProviderException e1) {
        return null;
    }

    public PrivateKey privateKey(Short s, InternalError e, InstantiationError e1, Package p) {
        return null;
    }

    protected CryptoPrimitive primitive;

    strictfp Exception buildException(System s, FloatBuffer f, NoSuchProviderException ex, Byte b) {
        return null;
    }

    strictfp Short shortValue() {
        return null;
    }
}
