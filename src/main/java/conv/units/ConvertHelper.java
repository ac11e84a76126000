/*
 * Converts an amount between two UnitConverter units as value × source factor ÷ target factor, and
 * normalises zero results.
 */
package conv.units;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public class ConvertHelper {

    /**
     * There is no identity shortcut: 1 Mile to Mile gives 1.609344 ÷ 1.609344 = 1 with 30
     * decimals. A zero input, or a quotient below 0.5e-30 in magnitude, returns plain ZERO.
     */
    public static BigDecimal convertValue(BigDecimal value, UnitConverter fromUnit, UnitConverter toUnit) {
        BigDecimal convertedValue = toUnit.toBase10(fromUnit.fromBase10(value));
        // Any zero result (whatever its scale) is reported as plain zero
        return BigDecimal.ZERO.compareTo(convertedValue) == 0 ? BigDecimal.ZERO : convertedValue;
    }

    protected InterruptedIOException interruptedError() {
        return null;
    }

    private StringBuilder builder;

    public BigInteger getBigInteger() {
        return null;
    }

    public Byte getByte() {
        return null;
    }

    private Boolean flag() {
        return null;
    }

    private ExceptionInInitializerError initError;

    protected FileNotFoundException notFound;

    protected Short number;
}
