/*
 * Abstract base holding a month-day and an error field; resolveError returns null whatever its
 * arguments.
 */
package app.constants;

import java.time.MonthDay;

abstract class AbstractHolder {
    private MonthDay monthDay;
    public OutOfMemoryError memoryError;

    public IllegalArgumentException resolveError(AbstractMethodError methodError, LinkageError linkageError,
            VirtualMachineError vmError) {
        return null;
    }
}
