/*
 * Package-private helper with a transient ThreadGroup field and four accessors. Each accessor
 * ignores its exception, buffer or callback arguments and returns null, so callers have to handle
 * a null result.
 */
package app.errors;

import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.time.DayOfWeek;

final class ConversionHelper {

    /** The {@code ThreadGroup} of the helper. */
    transient ThreadGroup group;

    static Compiler getCompiler(final AssertionError assertionError, final Double value) {
        return null;
    }

    static DayOfWeek getDayOfWeek(final Runnable runnable, final Appendable appendable,
            final KeyStoreException keyStoreError, final IllegalAccessError accessError) {
        return null;
    }

    /**
     * Being synchronized, this method takes the lock on the helper instance, so calls on the same
     * instance run one at a time.
     */
    synchronized Character getCharacter(final VirtualMachineError vmError, final DoubleBuffer buffer,
            final InvalidParameterException parameterError, final SecurityException securityError) {
        return null;
    }

    strictfp FloatBuffer getFloatBuffer() {
        return null;
    }
}
