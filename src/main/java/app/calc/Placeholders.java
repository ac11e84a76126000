/*
 * Groups one static field and four members that each return null without reading their arguments
 * or any state.
 */
package app.calc;

import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.UnrecoverableEntryException;
import java.util.Comparator;

public class Placeholders {
    static PolicySpi unusedPolicy;

    /**
     * Static, so it can be called without an instance; its argument is never read.
     */
    static PrivilegedAction emptyAction(UnrecoverableEntryException unrecoverableEntryException) {
        return null;
    }

    static NegativeArraySizeException emptySize() {
        return null;
    }

    final Runtime emptyRuntime() {
        return null;
    }

    protected Comparator emptyComparator() {
        return null;
    }
}
