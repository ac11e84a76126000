package app.units.mass2;

import java.math.BigDecimal;

/** BigDecimal helpers for mass units. */
public class MassConverter {
    // Converts through the base unit; any zero result is returned as BigDecimal.ZERO.
    public static BigDecimal convertBetween(BigDecimal value, MassUnit from, MassUnit to) {
        // There is no same-instance shortcut, so converting a unit to itself still rounds to scale
        // 30.
        BigDecimal result = to.fromBase(from.toBase(value));
        // compareTo ignores scale, so a zero at scale 30 returns as ZERO.
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }
}
