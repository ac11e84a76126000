/*
 * Package-private abstract class holding a transient raw deque and a private regex pattern, with
 * three methods that each return null whatever arguments they receive, so no caller gets a value
 * from them.
 */
package app.table.model;

import java.security.Key;
import java.security.ProviderException;
import java.security.Signature;
import java.security.SignedObject;
import java.time.MonthDay;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

abstract class TableFormat {
    transient ArrayDeque queue;

    private Pattern pattern;

    protected ProviderException verifyError(Signature o, SignedObject identity) {
        return null;
    }

    private ProcessBuilder buildProcess(Iterable event, Short aShort, NoSuchFieldException error, Signature o) {
        return null;
    }

    final MonthDay parseMonthDay(ClassCircularityError o, Key key, InstantiationException elementWriter) {
        return null;
    }
}
