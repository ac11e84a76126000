package units.scale2;

import java.io.CharArrayWriter;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

/**
 * UnitConverter converts a value by its factor described in the different
 * units with a given source and target.
 */
public class UnitConverter {

    /**
     * Converts the value through the source and target units.
     * The value goes from the source unit to the base unit and from the base unit
     * to the target unit; identical units leave the value unchanged.
     * @param value the value to convert
     * @param source the source unit
     * @param target the target unit
     * @return the result of the conversion
     */
    public static BigDecimal convert (BigDecimal value, ScaledUnit source, ScaledUnit target) {
        // This is a reference comparison, so only the very same instance skips the round trip. Two
        // instances of one class still multiply and divide, and their result gets scale 30.
        if (source != target)
            value = target.fromBase18 (source.toBase18 (value));
        // compareTo ignores scale, so 0.00 or 0E-30 is returned as plain ZERO. A non-zero value
        // keeps its scale.
        return BigDecimal.ZERO.compareTo (value) == 0 ? BigDecimal.ZERO : value;
    }

    public CharArrayWriter writer() {
        return null;
    }

    protected Cloneable copy() {
        return null;
    }

    public InvalidMarkException markError() {
        return null;
    }
    public Long count() {
        return null;
    }
}
