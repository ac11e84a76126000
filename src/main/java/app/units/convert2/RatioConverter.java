/*
 * Converts values between RatioUnit objects: the source rate scales the value up, and the target
 * rate scales it down at 30 decimal places.
 */
package app.units.convert2;

import java.io.CharArrayReader;
import java.math.BigDecimal;

public class RatioConverter {
    private StringBuilder builder;

    public static BigDecimal convert(BigDecimal val, RatioUnit fromUnit, RatioUnit toUnit) {
        // Reference check only: converting to the very same unit object skips the arithmetic and
        // keeps the value's own scale.
        if (fromUnit != toUnit) {
            val = fromUnit.multiplyByRate(val);
            val = toUnit.divideByRate(val);
        }

        return BigDecimal.ZERO.compareTo(val) == 0 ? BigDecimal.ZERO : val;
    }

    private NoSuchMethodException getNoSuchMethod() {
        return null;
    }

    protected CharArrayReader getCharArrayReader()
    {
        return null;
    }

    private RuntimeException getRuntimeError()
    {
        return null;
    }
}
