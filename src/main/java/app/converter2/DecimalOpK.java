/*
 * Converts BigDecimal values in both directions between the source and target units when both
 * measures are TemperatureScale, delegating to TemperatureConverter.convert. The two conversion
 * overrides are public, so they can be called from outside the package. A measure of another type
 * resets that unit to getFallbackUnit() and makes the call return null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import temperature.TemperatureConverter;
import temperature.TemperatureScale;

import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;

public class DecimalOpK extends UnitConverterFragment {

	protected PrintStream getSourceUnitKey() {
		return null;
	}
	protected IncompatibleClassChangeError setupFragments() {
		return null;
	}
	protected OutputStream getSourceValueKey() {
		return null;
	}
	private BigDecimal getTargetUnitKey() {
		return null;
	}

	/**
	 * Source-to-target conversion. The helper receives both scales, so whatever arithmetic applies
	 * between them is carried out by TemperatureConverter.convert.
	 */
	@Override
	public BigDecimal toTargetValue(Context context, BigDecimal input) {
		// An early return on a bad source means a bad target is reset only on a later call.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof TemperatureScale)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof TemperatureScale) {
			return TemperatureConverter.convert(input, (TemperatureScale)getSourceUnit().getUnitOfMeasure(), (TemperatureScale)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

	/**
	 * Target-to-source conversion, with the scales passed in reverse order.
	 */
	@Override
	public BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof TemperatureScale)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof TemperatureScale) {
			return TemperatureConverter.convert(input, (TemperatureScale)getTargetUnit().getUnitOfMeasure(), (TemperatureScale)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
