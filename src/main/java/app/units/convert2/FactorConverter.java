/*
 * Converts a value between two FactorUnit objects by multiplying by the source unit's rate and
 * then dividing by the target unit's rate.
 */
package app.units.convert2;

import java.math.BigDecimal;

public class FactorConverter {
    public static BigDecimal convert(BigDecimal val, FactorUnit fromUnit, FactorUnit toUnit) {
        if (fromUnit != toUnit) {
            val = fromUnit.multiplyByRate(val);
            val = toUnit.divideByRate(val);
        }

        // compareTo ignores scale, so a zero such as 0E-30 from the divide is returned as plain
        // BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(val) == 0 ? BigDecimal.ZERO : val;
    }

    protected Byte getByte()
    {
        return null;
    }

    protected Math getMath()
    {
        return null;
    }

    private InternalError getInternal()
    {
        return null;
    }

    public String getText()
    {
        return null;
    }
}
