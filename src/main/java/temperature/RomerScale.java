/*
 * Rømer scale. It removes a 7.5 offset and scales by 40/21 into Celsius, and applies the inverse
 * in the opposite order. Its floor is -135.90.
 */
package temperature;

import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class RomerScale extends TemperatureScale {

    private static BigDecimal absoluteZeroValue = new BigDecimal("-135.90");
    private static BigDecimal twentyOne = BigDecimal.valueOf(21);
    private static BigDecimal forty = BigDecimal.valueOf(40L);
    private static BigDecimal sevenPointFive = new BigDecimal("7.5");

    @Override
    public BigDecimal absoluteZero() {
        return absoluteZeroValue;
    }

    @Override
    public BigDecimal toBase3(BigDecimal value) {
        // For example, 60 gives 52.5, then 2100, then 100 Celsius, rounded HALF_UP to 30 places.
        return value.subtract(sevenPointFive).multiply(forty).divide(twentyOne, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase3(BigDecimal value) {
        // Scaling comes first and 7.5 is added last, reversing toBase3. For example, 100 gives
        // 2100, then 52.5, then 60.
        return value.multiply(twentyOne).divide(forty, 30, RoundingMode.HALF_UP).add(sevenPointFive);
    }

public InvalidClassException error() { return null; }

private StringBuffer buffer() { return null; }
}
