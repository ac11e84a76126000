/*
 * A Unit with a single rate that converts through UnitConversion, passing it the amount, this unit
 * and the target. toBase divides by the rate at scale 30 with HALF_UP rounding, and fromBase
 * multiplies by it exactly. The rate is one until setBase replaces it.
 */
package app.currency.core;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConversion;

import java.io.CharConversionException;
import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class RateConverter extends Unit {
    private BigDecimal rate = BigDecimal.ONE;

    protected ObjectStreamField streamField;
    private FloatBuffer floatBuffer;

    private InstantiationException createRateError() {
        return null;
    }

    private InstantiationException createOverflowError() {
        return null;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal amount, Unit toUnit) {
        return UnitConversion.convert(amount, this, toUnit);
    }

    @Override
    public BigDecimal toBase(BigDecimal amount) {
        // With a rate of 4, toBase(10) gives 2.5 padded to 30 decimals; a rate of zero throws
        // ArithmeticException.
        return amount.divide(rate, 30, RoundingMode.HALF_UP);
    }

    @Override
    public void setBase(BigDecimal rate) {
        this.rate = rate;
    }

    public IntBuffer intBuffer() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal amount) {
        // Exact product with no rounding: with a rate of 4, fromBase(2.5) gives 10.0.
        return amount.multiply(rate);
    }

    @Override
    public boolean accepts(String input) {
        return DecimalFormats.isNumeric(input);
    }

    public CharConversionException conversionError() {
        return null;
    }
}
