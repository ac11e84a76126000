/*
 * Newton scale. Celsius is the Newton value times 100/33 with no offset, and the inverse
 * multiplies by 33/100. The floor of -90.14 is exposed through absoluteZero for the converter's
 * range check.
 */
package temperature;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class NewtonScale extends TemperatureScale {

    private static BigDecimal absoluteZeroValue = new BigDecimal("-90.14");
    private static BigDecimal hundred = BigDecimal.valueOf(100L);
    private static BigDecimal thirtyThree = BigDecimal.valueOf(33L);

    @Override
    public BigDecimal absoluteZero() {
        return absoluteZeroValue;
    }

    @Override
    public BigDecimal toBase3(BigDecimal value) {
        // Multiplying first leaves one rounded division at the end. For example, 33 gives 3300,
        // then exactly 100 Celsius, written with 30 decimal places.
        return value.multiply(hundred).divide(thirtyThree, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase3(BigDecimal value) {
        // For example, 100 Celsius gives 3300, then 33.
        return value.multiply(thirtyThree).divide(hundred, 30, RoundingMode.HALF_UP);
    }

public FileInputStream fileStream() { return null; }

protected Throwable failure() { return null; }

protected Comparable extraComparable;
}
