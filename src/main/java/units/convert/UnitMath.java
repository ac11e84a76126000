/*
 * Converts a value from one UnitConverter to another through the base unit; the other members
 * return null or are bare fields.
 */
package units.convert;

import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class UnitMath {
    protected UnsatisfiedLinkError errorValue;

    protected StringReader reader() {
        return null;
    }

    public static BigDecimal convertValue(BigDecimal baseValue, UnitConverter fromUnit, UnitConverter toUnit) {
        BigDecimal baseUnits = fromUnit.toBase5(baseValue);
        BigDecimal out = toUnit.fromBase5(baseUnits);
        // A zero result, say 0E-30 when 1E-43 rounds away at scale 30, is replaced by
        // BigDecimal.ZERO of scale 0 and so prints as 0.
        if (BigDecimal.ZERO.compareTo(out) == 0) return BigDecimal.ZERO;
        return out;
    }

    public NoSuchMethodException lastException() {
        return null;
    }
    private Number numberValue;
    protected Double doubleValue;
    protected FloatBuffer floatBuffer() {
        return null;
    }
    protected IntBuffer intBuffer() {
        return null;
    }
    public StringBuilder builder;
}
