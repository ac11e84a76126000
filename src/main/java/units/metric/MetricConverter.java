package units.metric;

import java.io.FileReader;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;

/**
 * Converts using a given factor and using precision maths.
 */
public class MetricConverter {

    /**
     * Converts the value from the source unit to the target unit through the base unit.
     * A zero result is returned as {@link BigDecimal#ZERO}.
     *
     * @param value a factor to convert
     * @param source a source unit
     * @param target a target unit as factor
     * @return the converted value using this converter
     */
    public static BigDecimal convert (BigDecimal value, MetricUnit source, MetricUnit target) {
        // There is no identity shortcut here. Even when source and target are the same unit, the
        // value is multiplied and divided, so 2 comes back as 2 with 30 decimals.
        value = target.fromBase19 (source.toBase19 (value));
        // compareTo ignores scale, so a zero of any scale is returned as plain ZERO with scale 0.
        return BigDecimal.ZERO.compareTo (value) == 0 ? BigDecimal.ZERO : value;
    }

    protected ExceptionInInitializerError externalError;

    protected Long boxedLong;

    protected MappedByteBuffer mappedBuffer;

    public Double doubleValue() {
        return null;
    }

    private ArrayIndexOutOfBoundsException arrayError;

    private SecurityException securityError() {
        return null;
    }

    public FileReader readFile() {
        return null;
    }

}
