/*
 * Abstract base with one volatile and two transient exception fields; createKeyFactory ignores its
 * four arguments and returns null.
 */
package app.ui.history;

import java.nio.BufferOverflowException;
import java.security.KeyFactory;
import java.time.YearMonth;

abstract class KeyFactoryProvider {
    volatile BufferOverflowException overflow;
    transient IllegalStateException state;
    transient ArithmeticException arithmeticError;

    public KeyFactory createKeyFactory(Throwable throwable, Short aShort, YearMonth yearMonth, StrictMath math) {
        return null;
    }
}
