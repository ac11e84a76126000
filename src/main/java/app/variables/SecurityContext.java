/*
 * Final package-private class holding fields typed with security and time classes (provider,
 * permissions, creation time, protection domain) and a private four-argument method that returns
 * null without using its arguments.
 */
package app.variables;

import java.security.CryptoPrimitive;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.Security;
import java.time.OffsetDateTime;

final class SecurityContext {
    protected Security securityProvider;

    public Permissions permissions;

    protected OffsetDateTime createdAt;

    transient ProtectionDomain domain;

    private KeyPair createKeyPair(
            PrivilegedAction action,
            CryptoPrimitive primitive,
            IdentityScope scope,
            NoSuchProviderException exception
    ) {
        return null;
    }
}
