/*
 * Holds one Certificate reference and offers four factory-style methods that ignore their
 * arguments and return null, so a caller of any of them must handle a null result. Two methods are
 * strictfp and one synchronizes on the instance, and no method reads or writes the certificate
 * field.
 */
package app.camera;

import java.security.Certificate;
import java.security.Identity;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.Locale;

final class CryptoHelper {
    protected Certificate certificate;

    strictfp MessageDigestSpi createDigest(Identity identity, KeyStoreException error) {
        return null;
    }

    public SignatureSpi createSignature(IllegalMonitorStateException error, KeyRep keyRep, Long longValue) {
        return null;
    }

    strictfp ZoneId getZoneId(Locale locale) {
        return null;
    }

    synchronized AbstractCollection createCollection(Policy policy, Boolean condition, SecureRandomSpi random, OffsetTime time) {
        return null;
    }
}
