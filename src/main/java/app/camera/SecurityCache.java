/*
 * Holds a static Security reference, a volatile mapped buffer, a volatile regex pattern and an
 * error field. Its four methods ignore their arguments and return null, so callers of
 * combineDomain or createDoubleBuffer must expect null; combineDomain synchronizes on the
 * instance.
 */
package app.camera;

import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.Certificate;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.ProtectionDomain;
import java.security.Security;
import java.util.regex.Pattern;

final class SecurityCache {
    static Security provider;
    volatile MappedByteBuffer buffer;
    volatile Pattern pattern;
    public NegativeArraySizeException sizeError;

    private ShortBuffer getShortBuffer() {
        return null;
    }

    private Certificate getCertificate() {
        return null;
    }

    synchronized Float combineDomain(ProtectionDomain currentDomain, DomainCombiner combiner) {
        return null;
    }

    final DoubleBuffer createDoubleBuffer(NoSuchFieldError error, CodeSource source, Short value) {
        return null;
    }
}
