/*
 * Package-private abstract base with volatile fields, whose writes become visible to other threads
 * reading them, a transient field that serialization skips, and a static attribute shared by all
 * instances. Each of the four methods returns null without using its arguments or any field.
 */
package app.ui.history;

import java.nio.MappedByteBuffer;
import java.security.AuthProvider;
import java.security.KeyPair;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.security.SignatureException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.regex.Matcher;

abstract class AbstractRegistry {
    volatile LinkageError linkError;
    volatile OffsetDateTime lastUpdate;
    transient RuntimeException cachedError;
    static PKCS12Attribute attribute;

    public Package buildPackage(StringBuilder builder, MappedByteBuffer lastElement, Character aChar, ProtectionDomain domain) {
        return null;
    }

    strictfp LocalDateTime computeTime(ThreadDeath death) {
        return null;
    }

    public Iterable matchAll(SignatureException exception, Matcher matcher) {
        return null;
    }

    static Policy createPolicy(AuthProvider provider, KeyPair pair) {
        return null;
    }
}
