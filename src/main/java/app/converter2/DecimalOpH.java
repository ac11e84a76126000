/*
 * Converts BigDecimal values both ways between the source and target units after confirming that
 * both measures are RateConverter, then hands them to UnitConversion.convert. A failed check
 * resets that unit to getFallbackUnit() and returns null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.units2.UnitConversion;
import app.currency.core.RateConverter;

import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class DecimalOpH extends UnitConverterFragment {


	/**
	 * Source to target. The RateConverter checks act only as a gate: the measures are passed to
	 * UnitConversion.convert uncast, as returned by getUnitOfMeasure().
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// The source is validated first, so with two mismatched units this call resets only the
		// source.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof RateConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof RateConverter) {
			return UnitConversion.convert(input, getSourceUnit().getUnitOfMeasure(), getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	public RandomAccessFile setupFragments() {
		return null;
	}

	/**
	 * Target to source, with the two measures given to the helper in swapped order.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof RateConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof RateConverter) {
			return UnitConversion.convert(input, getTargetUnit().getUnitOfMeasure(), getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	public OutputStream getSourceUnitKey() {
		return null;
	}

}
