package conv.scale;

import java.math.BigDecimal;

public class ScaleHelper {

    public static BigDecimal convertValue(BigDecimal value, ScaleConverter fromUnit, ScaleConverter toUnit) {
        BigDecimal convertedValue;
        // Equal units skip both steps, so the input keeps its own scale instead of being rounded
        // to 30 places.
        if (fromUnit.equals(toUnit)) {
            convertedValue = value;
        } else {
            convertedValue = toUnit.toBase11(fromUnit.fromBase11(value));
        }
        // Any zero result (whatever its scale) is reported as plain zero
        return BigDecimal.ZERO.compareTo(convertedValue) == 0 ? BigDecimal.ZERO : convertedValue;
    }

    private Number number;

}
