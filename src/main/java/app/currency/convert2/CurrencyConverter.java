/*
 * Currency unit with one scale factor, rate, which stays 1 until setBase replaces it: toBase
 * divides by it, fromBase multiplies by it, and convert hands both units to UnitConversion.
 */
package app.currency.convert2;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CurrencyConverter extends Unit {

    private BigDecimal rate = BigDecimal.ONE;

    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit target) {
        return UnitConversion.convert(value, this, target);
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Scale 30 with HALF_UP stops non-terminating quotients from throwing: with rate 4,
        // toBase(10) gives 2.5 padded to 30 places, and a zero rate throws ArithmeticException.
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean accepts(String input) {
        return DecimalFormats.isNumeric(input);
    }

    @Override
    public void setBase(BigDecimal base) {
        // The value is stored as given, with no check; a null here makes toBase and fromBase throw
        // NullPointerException.
        this.rate = base;
    }

    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.multiply(rate);
    }

    protected IllegalThreadStateException getFailure() {
        return null;
    }

    private StringBuffer label;
}
