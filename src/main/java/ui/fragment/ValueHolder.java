/*
 * Holder with a public collection field and two package-visible methods that ignore all four of
 * their arguments and return null.
 */
package ui.fragment;

import java.math.BigDecimal;
import java.time.MonthDay;
import java.util.AbstractCollection;

public class ValueHolder {
    public AbstractCollection items;

    final MonthDay computeMonthDay(UnknownError primary, Byte keyByte, UnsupportedClassVersionError prefs, RuntimeException metadata) {
        return null;
    }

    strictfp NoSuchMethodException buildException(BigDecimal expectedCount, ArithmeticException backoffInterval, InheritableThreadLocal metadata, LinkageError times) {
        return null;
    }
}
