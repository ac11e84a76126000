/*
 * Converts an amount by applying the source unit's factor, taking a reciprocal when exactly one
 * side is inverted, then applying the target unit's factor.
 */
package app.currency.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UnitConverter {

    public static BigDecimal convert(BigDecimal amount, Unit fromUnit, Unit toUnit) {
        // Identity check, so separate instances of one unit class still run the arithmetic.
        if (fromUnit != toUnit) {
            BigDecimal value = fromUnit.isInverted()
                    ? fromUnit.fromBaseInverse(amount)
                    : fromUnit.toBaseInverse(amount);
            // an inverted unit on only one side needs the reciprocal
            if (fromUnit.isInverted() != toUnit.isInverted() && value.signum() != 0)
                value = BigDecimal.ONE.divide(value, 30, RoundingMode.HALF_UP);
            amount = toUnit.isInverted() ? toUnit.toBase2(value) : toUnit.fromBase2(value);
        }
        // Any result numerically equal to zero, whatever its scale, becomes scale-0
        // BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(amount) == 0 ? BigDecimal.ZERO : amount;
    }
}
