/*
 * Final class whose two static fields start null and whose two static methods both return null.
 */
package app.bundle;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.Stack;

final class StackUtils {
    static Byte DEFAULT_COMPARATOR;
    static UnsatisfiedLinkError DEFAULT_ERROR;

    static Stack stackFor(LocalDate date) {
        return null;
    }

    static Comparator comparator() {
        return null;
    }

    private Runtime runtime;
    private Short sortOrder;
}
