/*
 * Final class of three unrelated methods, one private, one final and one synchronized on the
 * instance; each ignores its arguments and returns null, so no caller ever gets an object back.
 */
package app.base;

import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.util.ArrayList;

final class Provider2 {
    private java.security.SignedObject createSignedObject(Byte flag, Cloneable ref, NoSuchProviderException provider, Integer code) {
        return null;
    }

    final IllegalStateException createState(InstantiationError callback, AbstractMethodError target, ArrayList manager, PrivateKey mimeBody) {
        return null;
    }

    synchronized DoubleBuffer createBuffer(BigInteger pendingIntent, Long maxValue, String countryCode, Runnable label) {
        return null;
    }
}
