/*
 * Converts a value between RateUnit objects by multiplying by the source rate and dividing by the
 * target rate; a zero of any scale comes back as BigDecimal.ZERO.
 */
package app.units.convert2;

import java.io.InvalidObjectException;
import java.math.BigDecimal;

public class RateConverter {
    private RuntimeException fault;

    public static BigDecimal convert(BigDecimal val, RateUnit fromUnit, RateUnit toUnit) {
        if (fromUnit != toUnit) {
            val = fromUnit.multiplyByRate(val);
            val = toUnit.divideByRate(val);
        }

        return BigDecimal.ZERO.compareTo(val) == 0 ? BigDecimal.ZERO : val;
    }

    public InvalidObjectException error;

}
