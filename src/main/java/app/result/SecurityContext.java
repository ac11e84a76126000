/*
 * Holds a public ProtectionDomain plus static link-error and DomainCombiner fields.
 */
package app.result;

import java.security.DomainCombiner;
import java.security.ProtectionDomain;

public class SecurityContext {
    static UnsatisfiedLinkError linkError;
    public ProtectionDomain domain;
    static DomainCombiner combiner;
}
