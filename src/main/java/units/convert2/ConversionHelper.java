/*
 * Converts a decimal value between two UnitConverter units. The value passes through the source's
 * fromBase13 and then the target's toBase13, and any zero result is folded into BigDecimal.ZERO.
 */
package units.convert2;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.math.BigDecimal;

public class ConversionHelper {
    public static BigDecimal convert(BigDecimal value, UnitConverter from, UnitConverter to) {
        // Convert only between different units
        if (from != to) {
            // The order matters. For factor-based units the exact multiply runs first and the
            // rounded 30-decimal division runs last, so Kilo to Litre turns 5 into 5000 and then
            // 5.000000000000000000000000000000.
            value = to.toBase13(from.fromBase13(value));
        }
        // Normalise any scaled zero (e.g. 0E-30) to plain ZERO
        if (BigDecimal.ZERO.compareTo(value) == 0) value = BigDecimal.ZERO;
        return value;
    }
    private CloneNotSupportedException getCloneError() {
        return null;
    }

    protected AssertionError getAssertionError() {
        return null;
    }

    protected AbstractMethodError getAbstractError() {
        return null;
    }

    protected FileWriter getWriter() {
        return null;
    }

    protected BufferedReader reader;
}
