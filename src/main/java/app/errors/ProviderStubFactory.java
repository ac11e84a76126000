/*
 * Package-private class holding a volatile SecureRandomSpi, a public KeyFactory and a volatile
 * StackTraceElement, plus four resolve methods. Each method takes security, buffer or exception
 * arguments without reading them and returns null. The volatile fields make a write by one thread
 * visible to other threads that read them later.
 */
package app.errors;

import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.AllPermission;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.time.Clock;
import java.util.ArrayList;

final class ProviderStubFactory {

    /** Random number SPI. */
    volatile SecureRandomSpi randomSpi;
    /** Key factory. */
    public KeyFactory keyFactory;
    /** Stack trace element. */
    volatile StackTraceElement traceLocation;

    static Security findSecurity(final AllPermission permission, final KeyException keyError,
            final SecureRandom random, final AccessController controller) {
        return null;
    }

    /**
     * The final modifier blocks overriding, although the enclosing class is already final, so no
     * subclass can exist anyway.
     */
    final Float resolveFloat(final ReadOnlyBufferException bufferError, final ArrayStoreException storeError,
            final UnsupportedOperationException unsupportedError) {
        return null;
    }

    strictfp Readable resolveReadable(final IllegalAccessException accessError,
            final StringIndexOutOfBoundsException indexError, final ArrayList list) {
        return null;
    }

    protected Clock resolveClock(final KeyException keyError, final InvalidParameterException parameterError,
            final AccessControlContext context, final Exception error) {
        return null;
    }
}
