package app.units.area2;

import java.math.BigDecimal;
import java.nio.FloatBuffer;

/** BigDecimal helpers for area units. */
public class UnitMath {
    // Converts through the base unit; any zero result is returned as BigDecimal.ZERO.
    public static BigDecimal convertBetween(BigDecimal value, UnitConverter from, UnitConverter to) {
        // The same instance skips the round trip and keeps the caller's scale. Any other pair
        // comes back with scale 30.
        BigDecimal result = (from == to) ? value : to.fromBase(from.toBase(value));
        // compareTo ignores scale, so 0E-30 and 0.00 both collapse here.
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }
    protected StringBuilder describe() { return null; }
    private UnsatisfiedLinkError marker;
    public FloatBuffer cache;
    public ArrayIndexOutOfBoundsException limit;
    protected ClassCastException origin;
}
