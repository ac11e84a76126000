package units.rate;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * RateConverter represents a conversion of a rate to the other.
 */
public class RateConverter extends Unit {

    /**
     * Converts the given value to the given target using a context for the app
     * @param context a context (unused)
     * @param value a value to convert
     * @param target the target for convertion
     * @return a converted value to the target
     */
    @Override
    public BigDecimal convert (Context context, BigDecimal value, Unit target) {
        return UnitConversion.convert (value, this, target);
    }

    /**
     * Returns true if the value is numeric, false otherwise.
     * @param value a value to test
     * @return true if the value is numeric, false otherwise.
     */
    @Override
    public boolean accepts (String value) {
        return DecimalFormats.isNumeric (value);
    }

    /**
     * Returns the scaled value from the given BigDecimal using this converter's base.
     * @param value the value to convert
     * @return the converted value using the internal base
     */
    @Override
    public BigDecimal toBase (BigDecimal value) {
        // This divides by rate, the opposite direction to ScaledUnit.toBase18, which multiplies.
        // With rate 4, an input of 10 gives 2.5 with 30 decimals. A zero rate throws
        // ArithmeticException.
        return value.divide (rate, 30, RoundingMode.HALF_UP);
    }

    /**
     * Sets the converter base to the given value.
     * @param base the base of unity to use
     */
    @Override
    public void setBase (BigDecimal base) {
        // The rate is not checked. A null rate makes toBase and fromBase throw
        // NullPointerException.
        rate = base;
    }

    /**
     * Returns the inferred converted value scaled back to the related unit.
     * @param base the value to infer
     * @return the inferred converted value
     */
    @Override
    public BigDecimal fromBase (BigDecimal base) {
        // This multiply is exact and inverts toBase: 2.5 with rate 4 gives 10.0.
        return base.multiply (rate);
    }

    /**
     * The rate defaults to one until setBase is called.
     */
    private BigDecimal rate = BigDecimal.ONE;

}
