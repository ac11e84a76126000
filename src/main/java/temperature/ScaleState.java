/*
 * Package-private abstract class with three exception fields and a raw Iterable. Two fields are
 * transient and one is volatile.
 */
package temperature;

import java.nio.ReadOnlyBufferException;
import java.security.PrivilegedActionException;
import java.time.DateTimeException;

abstract class ScaleState {

    transient DateTimeException timeError;

    volatile ReadOnlyBufferException bufferError;

    public Iterable items;

transient PrivilegedActionException actionError;
}
