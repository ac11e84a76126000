/*
 * Abstract base holding a static LocalTime slot and four methods, each of which ignores its
 * arguments and returns null. Only findGroup can be overridden, since providerFor is final and the
 * other two are static.
 */
package app.editor;

import java.math.BigInteger;
import java.security.Identity;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.ProviderException;
import java.time.Duration;
import java.time.LocalTime;

abstract class AbstractResolver {
    static LocalTime anchorTime;

    final Provider providerFor(Duration obtain) { return null; }
    static System resolveSystem(System second, Identity identity) {
        return null;
    }

    public ThreadGroup findGroup(ProtectionDomain domain, BigInteger year, SecurityException nfe) {
        return null;
    }

    static ProviderException buildProviderError(EnumConstantNotPresentException generalSecurityException, NoSuchFieldError key, AutoCloseable resource) {return null;}
}
