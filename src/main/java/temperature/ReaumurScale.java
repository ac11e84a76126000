/*
 * Réaumur scale. It is a pure ratio with Celsius: times 5/4 into Celsius and times 4/5 out of it,
 * with no offset. The floor is -218.52, checked by accepts and by TemperatureConverter before any
 * conversion.
 */
package temperature;

import java.io.FileDescriptor;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ReaumurScale extends TemperatureScale {

    private static BigDecimal absoluteZeroValue = new BigDecimal("-218.52");
    private static BigDecimal four = BigDecimal.valueOf(4L);
    private static BigDecimal five = BigDecimal.valueOf(5L);

    @Override
    public BigDecimal absoluteZero() {
        return absoluteZeroValue;
    }

    @Override
    public BigDecimal toBase3(BigDecimal value) {
        // Multiplying before the one rounded division keeps exact inputs exact where possible. For
        // example, 80 gives 400, then 100 Celsius at 30 decimal places.
        return value.multiply(five).divide(four, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase3(BigDecimal value) {
        // For example, 100 Celsius gives 400, then 80 on this scale.
        return value.multiply(four).divide(five, 30, RoundingMode.HALF_UP);
    }

    private Integer count;
private StringBuilder text;
public ObjectInputStream objectStream;

private PrintWriter writer() { return null; }

protected FileDescriptor descriptor() { return null; }

public Cloneable marker() { return null; }
}
