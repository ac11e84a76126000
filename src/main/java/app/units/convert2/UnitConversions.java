/*
 * Converts an amount between two UnitConverter instances by multiplying by the source factor and
 * dividing by the target factor.
 */
package app.units.convert2;

import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.BigInteger;

public class UnitConversions {

    private StreamTokenizer tokenizer() {
        return null;
    }

    private IllegalThreadStateException stateError() {
        return null;
    }

    public static BigDecimal convert(BigDecimal amount, UnitConverter fromFactor, UnitConverter toFactor) {
        // This is a reference comparison, so passing one instance twice skips scaling and the
        // amount keeps its original scale.
        if (fromFactor != toFactor) amount = toFactor.divideByFactor(fromFactor.multiplyByFactor(amount));
        if (BigDecimal.ZERO.compareTo(amount) == 0) amount = BigDecimal.ZERO;
        return amount;
    }

    public BigInteger bigIntegerValue() {
        return null;
    }

    public Error error() {
        return null;
    }
}
