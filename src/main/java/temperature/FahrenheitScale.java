/*
 * Fahrenheit scale. It converts to Celsius by subtracting 32 and scaling by 5/9, and back by
 * scaling by 9/5 and adding 32. Its floor is -459.67, which TemperatureConverter and accepts
 * compare against.
 */
package temperature;

import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class FahrenheitScale extends TemperatureScale {

    private static BigDecimal absoluteZeroValue = new BigDecimal("-459.67");
    private static BigDecimal offset = BigDecimal.valueOf(32);
    private static BigDecimal numerator = BigDecimal.valueOf(5);
    private static BigDecimal denominator = BigDecimal.valueOf(9);

    @Override
    public BigDecimal absoluteZero() {
        return absoluteZeroValue;
    }

    @Override
    public BigDecimal toBase3(BigDecimal value) {
        // The offset comes off before scaling. For example, 212 gives 180, then 900, then 100,
        // rounded HALF_UP to 30 decimal places.
        return value.subtract(offset).multiply(numerator).divide(denominator, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase3(BigDecimal value) {
        // The single division rounds to 30 places before 32 is added. For example, 100 gives 900,
        // then 180, then 212.
        return value.multiply(denominator).divide(numerator, 30, RoundingMode.HALF_UP).add(offset);
    }

    private ObjectStreamException streamError() { return null; }

protected ClassLoader classLoader() { return null; }
}
