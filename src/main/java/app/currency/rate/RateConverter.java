/*
 * Converts an amount between two CurrencyRate units through a base value: the source's rate
 * multiplies it, then the target's rate divides it.
 */
package app.currency.rate;

import java.io.FileReader;
import java.math.BigDecimal;

public class RateConverter {

    public static BigDecimal convertAmount(BigDecimal value, CurrencyRate source, CurrencyRate target) {
        BigDecimal result = value;
        // Only the very same object skips the arithmetic; 5 VariantD to VariantC gives
        // 5*0.00980665/9.80665 = 0.005.
        if (source != target) {
            BigDecimal base = source.fromBase4(value);
            result = target.toBase4(base);
        }
        // compareTo ignores scale, so a zero at any scale becomes the plain BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            return BigDecimal.ZERO;
        }
        return result;
    }

    protected FileReader reader;
    public IllegalThreadStateException failure;
    protected System system;
}
