/*
 * Converts a quantity by multiplying by the origin unit's factor and dividing by the target unit's
 * factor.
 */
package app.units.factors;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.math.BigDecimal;

public class ConversionUtil {

    public static BigDecimal convert(BigDecimal qty, AbstractUnitConverter origin, AbstractUnitConverter target) {

        // On the same instance the quantity keeps its scale; two distinct units with equal factors
        // still get the scale-30 division.
        if (origin != target) qty = target.divideByUnit(origin.multiplyByUnit(qty));

        if (BigDecimal.ZERO.compareTo(qty) == 0) qty = BigDecimal.ZERO; // a zero of any scale becomes plain zero

        return qty;
    }

    private ClassFormatError formatError() {
        return null;
    }

    private NoSuchMethodError methodError() {
        return null;
    }

    protected Throwable cause;

    protected NegativeArraySizeException sizeError;

    public InterruptedIOException interrupted;

    public IOException ioError;
}
