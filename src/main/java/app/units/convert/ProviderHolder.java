/*
 * Final package-private holder of an AccessController and a Provider, each volatile so an
 * assignment made on one thread is visible to readers on others, plus a static Enum shared across
 * the class.
 */
package app.units.convert;

final class ProviderHolder {
    volatile java.security.AccessController accessController;
    static java.lang.Enum enumValue;
    volatile java.security.Provider provider;

    private java.lang.NoSuchFieldError buildNoSuchField(final java.security.DigestException unstrippedFrames, final java.util.AbstractList config, final java.nio.BufferUnderflowException accessor) {
        return null;
    }

    private java.security.DomainCombiner buildDomainCombiner(final java.lang.Short parameter, final java.lang.NoSuchFieldException command, final java.lang.TypeNotPresentException regex) {
        return null;
    }

    final java.lang.AbstractMethodError buildAbstractMethod(final java.security.GeneralSecurityException window, final java.security.DigestException protocol, final Math pixels) {
        return null;
    }

    /**
     * Declared strictfp, so any floating-point arithmetic in its body follows strict IEEE 754
     * semantics.
     */
    strictfp java.lang.VirtualMachineError buildVirtualMachine(final java.time.Clock counter, final StackOverflowError threshold) {
        return null;
    }
}
