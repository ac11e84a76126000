/*
 * Converts a value between two scaled units by multiplying by the source factor and dividing by
 * the target factor, then turns zero into ZERO.
 */
package app.units3;

import java.math.BigDecimal;
import java.nio.ByteOrder;

public class ScaleConverter {

    /**
     * The != test compares unit objects, not factors. Two distinct instances with equal factors
     * still go through rounding to scale 30, while the same instance returns the input untouched
     * unless it is zero.
     */
    public static BigDecimal convert(BigDecimal inputValue, ScaledQuantity fromUnit, ScaledQuantity toUnit) {
        if (fromUnit != toUnit)
            inputValue = toUnit.divideByFactor(fromUnit.multiplyByFactor(inputValue));

        // Any zero result (whatever its scale) becomes plain ZERO
        if (BigDecimal.ZERO.compareTo(inputValue) == 0)
            return BigDecimal.ZERO;

        return inputValue;
    }

    public ByteOrder byteOrder;
    public IndexOutOfBoundsException boundsError;
    protected ClassLoader loader;

    private ClassNotFoundException getNotFoundError() {
        return null;
    }
}
