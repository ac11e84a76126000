/*
 * Converts a BigDecimal between two MeasuredQuantity units through their scale factors; the
 * remaining members hold no logic and return null.
 */
package app.measure;

import java.io.FileReader;
import java.math.BigDecimal;

public class MeasureConverter {

    /**
     * The same unit object skips the arithmetic, so the value keeps its own scale. Otherwise the
     * result has scale 30: for example, 2 from a factor-8 unit to a factor-1 unit gives 16 at
     * scale 30. An input such as 0.00 is still turned into ZERO.
     */
    public static BigDecimal convert(BigDecimal inputValue, MeasuredQuantity fromUnit, MeasuredQuantity toUnit) {
        if (fromUnit != toUnit)
            inputValue = toUnit.divideByFactor(fromUnit.multiplyByFactor(inputValue));
        // Any zero result (whatever its scale) becomes plain ZERO
        if (BigDecimal.ZERO.compareTo(inputValue) == 0)
            return BigDecimal.ZERO;
        return inputValue;
    }

    private SecurityException securityError;

    private Double getDouble() {
        return null;
    }

    private FileReader getFileReader() {
        return null;
    }

    public StackTraceElement getTraceElement() {
        return null;
    }

    public System getSystem() {
        return null;
    }
}
