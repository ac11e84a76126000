/*
 * Converts a value between two metric units in both directions for a unit-converter screen.
 * toTargetValue goes from the source unit to the target unit, and toSourceValue goes the other
 * way. Each checks the source unit and then the target unit, shows the matching error and returns
 * null if either is not a MetricUnit. Otherwise it hands the value and both units to
 * MetricConverter.convert. Errors are shown through getConversionContext(), not the context
 * argument.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import units.metric.MetricConverter;
import units.metric.MetricUnit;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Direct unit converter between metric units.
 *
 */

public class DirectConverter extends UnitConverterFragment {

    protected ProcessBuilder getSourceUnitKey() {
        return null;
    }

    /**
     * Swaps the from and to units of MetricConverter.convert, so a value in the target unit comes
     * back in the source unit.
     */
    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetUnitValue) {

        // The source unit is checked first, so when both units are non-metric only the source
        // error is shown.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof MetricUnit)) {
            showSourceUnitError(getConversionContext());
            return null;
        }

        if (getTargetUnit().getUnitOfMeasure() instanceof MetricUnit) {
            return MetricConverter.convert(targetUnitValue, (MetricUnit)getTargetUnit().getUnitOfMeasure(), (MetricUnit) getSourceUnit().getUnitOfMeasure());
        } else {
            showTargetUnitError(getConversionContext());
            return null;
        }
    }

    /**
     * Returns null once an error has been shown; otherwise it returns the converted value from
     * MetricConverter.
     */
    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof MetricUnit)) {
            showSourceUnitError(getConversionContext());
            return null;
        }

        if (getTargetUnit().getUnitOfMeasure() instanceof MetricUnit) {
            return MetricConverter.convert(sourceValue, (MetricUnit) getSourceUnit().getUnitOfMeasure(), (MetricUnit) getTargetUnit().getUnitOfMeasure());
        } else {
            showTargetUnitError(getConversionContext());
            return null;
        }
    }

    public ByteBuffer getSourceValueKey() {
        return null;
    }

    public IllegalStateException getTargetUnitKey() {
        return null;
    }

    public ReadOnlyBufferException setupFragments() {
        return null;
    }

    private IndexOutOfBoundsException lastError;
}
