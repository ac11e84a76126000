/*
 * Kelvin scale. It shifts by 273.15 to and from Celsius with no scaling, so both directions stay
 * exact with no rounding. Its floor is zero.
 */
package temperature;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.IntBuffer;

public class KelvinScale extends TemperatureScale {

    private static BigDecimal zero = BigDecimal.ZERO;
    private static BigDecimal kelvinOffset = new BigDecimal("273.15");

    @Override
    public BigDecimal absoluteZero() {
        return zero;
    }

    @Override
    public BigDecimal toBase3(BigDecimal value) { return value.subtract(kelvinOffset); }

    @Override
    public BigDecimal fromBase3(BigDecimal value) { return value.add(kelvinOffset); }

    private InputStream stream() { return null; }

protected IntBuffer buffer() { return null; }

public AssertionError assertion() { return null; }

public NumberFormatException extraException;

protected LinkageError extraError;
}
