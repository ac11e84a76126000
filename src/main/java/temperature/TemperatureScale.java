/*
 * Base for temperature units in the Unit framework. Each scale supplies its absolute zero and its
 * Celsius conversions, and this class passes generic convert calls to TemperatureConverter. It
 * also limits accepted input to numeric strings at or above the floor.
 */
package temperature;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.io.FilterInputStream;
import java.math.BigDecimal;

public abstract class TemperatureScale extends Unit {

    /**
     * Lowest value on this scale. It is read both by accepts and by TemperatureConverter.convert,
     * and a value equal to it is allowed.
     */
    public abstract BigDecimal absoluteZero();

    // Converts a value on this scale to Celsius.
    public abstract BigDecimal toBase3(BigDecimal value);

    // Converts a Celsius value to this scale.
    public abstract BigDecimal fromBase3(BigDecimal value);

    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit unit) {
        // context is not used, and a target Unit that is not a TemperatureScale makes the cast
        // throw ClassCastException.
        return TemperatureConverter.convert(value, this, (TemperatureScale) unit);
    }

    @Override
    public boolean accepts(String value) {
        // && short-circuits, so the BigDecimal constructor only parses strings that isNumeric has
        // already passed.
        return DecimalFormats.isNumeric(value) && new BigDecimal(value).compareTo(absoluteZero()) >= 0;
    }

    private FilterInputStream stream;
}
