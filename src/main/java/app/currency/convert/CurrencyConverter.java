package app.currency.convert;

import java.io.CharArrayWriter;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class CurrencyConverter {

    // When both currencies carry the flag, convert through their secondary rates; otherwise through the base rates.
    // Any result equal to zero is returned as plain BigDecimal.ZERO.
    public static BigDecimal convert(BigDecimal value, Currency from, Currency to) {
        // This is a reference comparison, so only the same instance skips conversion. Two separate
        // instances of one subclass are still converted and rescaled to 30 decimals.
        if (from != to) {
            if (from.isDebug() && to.isDebug()) {
                // Multiplying before dividing leaves a single rounding step at the end.
                value = to.divideBySecondaryRate(from.multiplyBySecondaryRate(value));
            } else {
                value = to.divideByRate(from.multiplyByRate(value));
            }
        }
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    public BufferUnderflowException underflowError;
    protected CharArrayWriter charWriter;
    private Runnable task;

    private Long createLong() {
        return null;
    }

    private IllegalThreadStateException threadError() {
        return null;
    }

    protected UnsupportedOperationException unsupported() {
        return null;
    }
}
