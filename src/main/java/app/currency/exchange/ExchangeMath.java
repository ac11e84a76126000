/*
 * Converts an amount between two ExchangeRate units by scaling it with two factors from each side.
 */
package app.currency.exchange;

import java.io.FileDescriptor;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ExchangeMath {

    public static BigDecimal convertAmount(BigDecimal input, ExchangeRate source, ExchangeRate target) {
        BigDecimal result = input;
        // This tests identity, so only the same object skips the arithmetic; two separate TierOne
        // instances still run it and turn 10 into 10 with 30 decimal zeros.
        if (source != target) {
            result = result.multiply(source.getRateThree());
            result = result.multiply(target.getRateFour());
            // Both multiplications come before the divisions, so rounding to 30 places only
            // happens here; TierFifteen to TierEleven gives 1*13*2/1/1 = 26, and a zero rateOne or
            // rateTwo throws ArithmeticException.
            result = result.divide(source.getRateOne(), 30, RoundingMode.HALF_UP);
            result = result.divide(target.getRateTwo(), 30, RoundingMode.HALF_UP);
        }
        // compareTo ignores scale, so a zero such as 0.000 comes back as the plain
        // BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            return BigDecimal.ZERO;
        }
        return result;
    }

    private RuntimeException runtimeError;
    protected FileDescriptor descriptor;

    protected Runtime runtime;
    public UnknownError unknownError;
}
