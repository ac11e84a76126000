/*
 * Celsius is the base that the TemperatureScale conversion hooks go to and from, so both hooks
 * return their argument unchanged. The floor is -273.15.
 */
package temperature;

import java.math.BigDecimal;

public class CelsiusScale extends TemperatureScale {

    private static final BigDecimal absoluteZeroValue = new BigDecimal("-273.15");

    @Override
    public BigDecimal absoluteZero() {
        return absoluteZeroValue;
    }

    @Override
    public BigDecimal toBase3(BigDecimal value) {
        return value;
    }

    @Override
    public BigDecimal fromBase3(BigDecimal value) {
        return value;
    }

    public IllegalAccessException unitName;
}
