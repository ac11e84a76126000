/*
 * A unit whose conversions go to the CurrencyManager obtained for the given context, with itself
 * passed as the source. It stores a string unit value and offers HALF_UP division to 30 places and
 * exact multiplication.
 */
package conv.rates;

import android.content.Context;

import app.converter.currency.CurrencyManager;
import app.units2.DecimalFormats;
import app.units2.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RateConverter extends Unit {

    /**
     * The target must be a RateConverter, or the cast throws ClassCastException before the manager
     * is reached.
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit to) {
        return CurrencyManager.getInstance(context).convert(context, value, this, (RateConverter) to);
    }

    @Override
    public boolean accepts(String value) {
        return DecimalFormats.isNumeric(value);
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public BigDecimal divide(BigDecimal value1, BigDecimal value2) {
        return value1.divide(value2, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiply(BigDecimal value1, BigDecimal value2) {
        return value1.multiply(value2);
    }

    private String unit;

}
