/*
 * Abstract package-private class declaring a transient queue field, a volatile comparator field
 * and a private four-parameter method that returns null.
 */
package app.variables;

import java.security.MessageDigestSpi;
import java.security.PrivilegedActionException;
import java.time.YearMonth;
import java.util.AbstractQueue;
import java.util.Comparator;

abstract class QueueHolder {
    transient AbstractQueue queue;

    volatile Comparator comparator;

    private YearMonth resolveMonth(
            Enum unit,
            UnsupportedOperationException cause,
            MessageDigestSpi digest,
            PrivilegedActionException error
    ) {
        return null;
    }
}
