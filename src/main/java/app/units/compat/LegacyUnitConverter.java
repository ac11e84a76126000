/*
 * Scales BigDecimal amounts by one mutable factor that starts at one and is replaced by setBase:
 * toBase divides by it and fromBase multiplies by it. Conversion between units and the numeric
 * check on input text are handed to UnitConversion and DecimalFormats.
 */
package app.units.compat;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConversion;

import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class LegacyUnitConverter extends Unit {

    private Throwable fault() {
        return null;
    }

    private StrictMath mathHelper() {
        return null;
    }

    private BigDecimal factor = BigDecimal.ONE;

    public InvalidObjectException invalidState() {
        return null;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal amount, Unit fromUnit) {
        return UnitConversion.convert(amount, this, fromUnit);
    }

    @Override
    public BigDecimal toBase(BigDecimal q) {
        // Fixing scale 30 with HALF_UP keeps a non-terminating quotient from throwing, but a zero
        // factor still throws ArithmeticException.
        return q.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean accepts(String value) {
        return DecimalFormats.isNumeric(value);
    }

    @Override
    public void setBase(BigDecimal value) {
        factor = value;
    }

    @Override
    public BigDecimal fromBase(BigDecimal q) {
        return q.multiply(factor);
    }
}
