/*
 * Holds failure fields, a cached count and two lookup methods that return null. Because the count
 * is volatile, a write from one thread is seen by readers in other threads, and the transient
 * field is left out of default serialization.
 */
package app.currency.core;

import java.security.AuthProvider;
import java.security.PrivilegedActionException;

public class ResolverHolder {

    transient IndexOutOfBoundsException lastFailure;
    protected NoSuchMethodException fallbackFailure;
    volatile Integer cachedCount;
    private ArithmeticException overflowError;

    protected BootstrapMethodError findProvider(
        AuthProvider provider, NoSuchFieldError fieldError, SecurityException securityError) {
        return null;
    }

    strictfp ClassLoader findClassLoader(
        InstantiationException instantiationError, AssertionError assertionError,
        PrivilegedActionException actionError) {
        return null;
    }
}
