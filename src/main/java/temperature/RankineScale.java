/*
 * Rankine scale. It reaches Celsius by subtracting 491.67 and scaling by 5/9. It returns by adding
 * 273.15 and scaling by 9/5. Its floor is zero.
 */
package temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RankineScale extends TemperatureScale {

    private static BigDecimal zero = BigDecimal.ZERO;
    private static BigDecimal kelvinOffset = new BigDecimal("273.15");
    private static BigDecimal rankineOffset = new BigDecimal("491.67");
    private static BigDecimal five = BigDecimal.valueOf(5L);
    private static BigDecimal nine = BigDecimal.valueOf(9L);

    @Override
    public BigDecimal absoluteZero() {
        return zero;
    }

    @Override
    public BigDecimal toBase3(BigDecimal value) {
        // For example, 671.67 minus 491.67 is 180, times 5 is 900, and divided by 9 is 100
        // Celsius.
        return value.subtract(rankineOffset).multiply(five).divide(nine, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase3(BigDecimal value) {
        // For example, 100 plus 273.15 is 373.15, times 9 is 3358.35, and divided by 5 is 671.67.
        return value.add(kelvinOffset).multiply(nine).divide(five, 30, RoundingMode.HALF_UP);
    }
}
