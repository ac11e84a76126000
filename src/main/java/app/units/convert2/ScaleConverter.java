/*
 * Converts values between ScaleUnit objects by multiplying by the source rate and dividing by the
 * target rate.
 */
package app.units.convert2;

import java.io.InvalidClassException;
import java.math.BigDecimal;

public class ScaleConverter {
    protected String label;

    public static BigDecimal convert(BigDecimal val, ScaleUnit fromUnit, ScaleUnit toUnit) {
        if (fromUnit != toUnit) {
            val = fromUnit.multiplyByRate(val);
            val = toUnit.divideByRate(val);
        }

        // A zero of any scale, such as 0E-30, is normalised to BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(val) == 0 ? BigDecimal.ZERO : val;
    }

    protected InvalidClassException classError;

    protected IncompatibleClassChangeError getIncompatible()
    {
        return null;
    }
}
