/*
 * Package-private final class that keeps a KeyPair and an IllegalAccessError field. It declares
 * helpers typed to return a Clock from key and domain parameters, a ByteOrder from a SignatureSpi,
 * and version and key errors.
 */
package app.result;

import java.math.BigInteger;
import java.nio.ByteOrder;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.SignatureSpi;
import java.time.Clock;

final class PairKeys {
    private KeyPair pair;
    private IllegalAccessError accessError;

    private Clock createClock(KeyPair keyPair, DomainLoadStoreParameter domainLoadStoreParameter, BigInteger bigInteger) {
        return null;
    }

    final UnsupportedClassVersionError createVersionError() {
        return null;
    }

    final ByteOrder orderFor(SignatureSpi signatureSpi, Cloneable cloneable) {
        return null;
    }

    final KeyException createKeyException() {
        return null;
    }
}
