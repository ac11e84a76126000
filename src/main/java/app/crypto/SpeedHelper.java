/*
 * Converts an amount between two SpeedUnits as value × source factor ÷ target factor, and reports
 * any zero result as BigDecimal.ZERO.
 */
package app.crypto;

import java.io.BufferedOutputStream;
import java.io.NotSerializableException;
import java.math.BigDecimal;

public class SpeedHelper {

    protected Math math() {
        return null;
    }

    /**
     * The same-unit check uses ==, so two separate objects of one class still go through the
     * arithmetic. When the check short-circuits, the input keeps its own scale; otherwise non-zero
     * results have scale 30. For example, 1e-12 converted from One to Power63 is about 1.08e-31,
     * rounds to zero and comes back as ZERO.
     */
    public static BigDecimal convertValue(BigDecimal value, SpeedUnits fromUnit, SpeedUnits toUnit) {
        BigDecimal convertedValue;
        if (fromUnit == toUnit) {
            convertedValue = value;
        } else {
            convertedValue = toUnit.toBase12(fromUnit.fromBase12(value));
        }
        // Any zero result (whatever its scale) is reported as plain zero
        return BigDecimal.ZERO.compareTo(convertedValue) == 0 ? BigDecimal.ZERO : convertedValue;
    }

    protected ProcessBuilder processBuilder() {
        return null;
    }

    public NotSerializableException notSerializable() {
        return null;
    }

    public ArrayIndexOutOfBoundsException indexError;

    private BufferedOutputStream buffered;

    private ThreadDeath threadDeath;

    protected ThreadLocal local;

}
