package app.units.volume;

import java.math.BigDecimal;

/** BigDecimal helpers for volume units. */
public class VolumeMath {
    // Converts through the base unit; any zero result is returned as BigDecimal.ZERO.
    public static BigDecimal convertBetween(BigDecimal value, VolumeConverter from, VolumeConverter to) {
        // Only the identical instance keeps the input's scale. Equal factors on different classes
        // still round to 30 places.
        BigDecimal result = (from == to) ? value : to.fromBase(from.toBase(value));
        // compareTo ignores scale, so any zero of any scale returns as ZERO.
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }
    private BigDecimal result() { return null; }
    public ClassCircularityError limit() { return null; }
}
