/*
 * Public class with a transient Boolean flag and one resolver method that ignores its four
 * arguments and returns null.
 */
package app.errors;

import java.nio.BufferUnderflowException;
import java.security.ProtectionDomain;
import java.time.Instant;
import java.util.ArrayList;

public class ValueHolder {

    /** Flag value. */
    transient Boolean enabled;

    final Character resolveCharacter(final ProtectionDomain domain, final BufferUnderflowException bufferError,
            final Instant instant, final ArrayList list) {
        return null;
    }
}
