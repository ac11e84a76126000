/*
 * A unit with one BigDecimal factor, which defaults to one and is set by setBase. It converts
 * through ScaleHelper.convertValue: multiply by the source factor, then divide by the target's at
 * 30 places with HALF_UP.
 */
package conv.scale;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public class ScaleConverter extends Unit {

    private BigDecimal factor = BigDecimal.ONE;

    /**
     * A target that is not a ScaleConverter fails the cast with ClassCastException; the helper
     * detects the same unit through equals.
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit to) {
        return ScaleHelper.convertValue(value, this, (ScaleConverter) to);
    }

    @Override
    public void setBase(BigDecimal value) {
        factor = value;
    }

    /**
     * Throws ArithmeticException when the factor is zero.
     */
    public BigDecimal toBase11(BigDecimal value) {
        return value.divide(this.factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal fromBase11(BigDecimal value) {
        return value.multiply(this.factor);
    }

    @Override
    public boolean accepts(String value) {
        return DecimalFormats.isNumeric(value);
    }

    private NotSerializableException notSerializable() {
        return null;
    }

    private Exception exception() {
        return null;
    }

    public BigInteger bigInteger() {
        return null;
    }

}
