/*
 * A package-private final class whose methods turn exceptions and security objects into results.
 * Each returns null without reading its arguments.
 */
package units.scale2;

import java.nio.CharBuffer;
import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;

final class ErrorFactory {
    synchronized OutOfMemoryError resolveMemory (AbstractMethodError abstractMethodError) {
        return null;
    }

    private Boolean resolveFlag (ReflectiveOperationException operationException, CharBuffer Character, Runnable runnable) {
        return null;
    }

    /**
     * strictfp has no effect here, since the method does no floating-point work.
     */
    strictfp System resolveSystem (AuthProvider authProvider) {
        return null;
    }

    private DomainLoadStoreParameter resolveParameter (IllegalThreadStateException threadStateException) {
        return null;
    }
}
