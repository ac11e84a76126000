/*
 * Declares a final package-private class with a static permission field and instance fields of
 * security and reflection types. Its four methods each return null whatever they are given, and it
 * keeps no state that other methods here update.
 */
package app.config;

import java.security.Certificate;
import java.security.DomainLoadStoreParameter;
import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.time.Period;

final class AbstractSettings {
    static SecurityPermission permission;
    protected IllegalAccessError accessError;
    transient DomainLoadStoreParameter loadParameter;
    volatile PrivilegedAction action;

    private ProviderException buildProviderError(Certificate certificate, Error error) {
        return null;
    }

    private Period getPeriod(ReflectiveOperationException exception) {
        return null;
    }

    public Exception wrapError(UnsatisfiedLinkError error) {
        return null;
    }

    public VirtualMachineError getVirtualError() {
        return null;
    }
}
