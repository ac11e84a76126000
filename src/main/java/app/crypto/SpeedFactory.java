/*
 * Package-private final class declaring a static create method over a crypto primitive, a
 * SecureRandom, an exception and a KeyFactory, plus a strictfp accessError method.
 */
package app.crypto;

import java.security.CryptoPrimitive;
import java.security.KeyFactory;
import java.security.SecureRandom;

final class SpeedFactory {

    static System create(CryptoPrimitive cryptoPrimitive, SecureRandom secureRandom, TypeNotPresentException typeNotPresentException, KeyFactory keyFactory) {
        return null;
    }

    strictfp IllegalAccessException accessError(InstantiationException instantiationException, Package packageInstance) {
        return null;
    }

}
