/*
 * Package-private final holder grouping a key-pair generator, a provider, a caught
 * missing-algorithm error and a character symbol. Its two static conversion helpers and two
 * instance methods each return null without reading their arguments. The describe method is
 * synchronized on the holder instance.
 */
package app.mode;

import java.math.BigDecimal;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;

final class KeyHolder {
    public KeyPairGeneratorSpi generator;
    protected NoSuchAlgorithmException error;
    protected Provider provider;
    protected Character symbol;

    static Compiler toCompiler(PrivateKey privateKey, KeyStoreException exception) {
        return null;
    }

    static PrivilegedExceptionAction toAction(KeyPairGeneratorSpi spi) {
        return null;
    }

    synchronized String describe() {
        return null;
    }

    protected KeyRep convertKeyRep(BigDecimal decimal, PrivilegedActionException exception) {
        return null;
    }
}
