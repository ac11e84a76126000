/*
 * Converts BigDecimal values in both directions between the source and target units when both
 * measures are PressureConverter, delegating to ConversionHelper.convertBetween. A measure of
 * another type leads to that unit being replaced with getFallbackUnit(), and the method returns
 * null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import unit.pressure.ConversionHelper;
import unit.pressure.PressureConverter;

import java.math.BigDecimal;
import java.nio.DoubleBuffer;

public class DecimalOpG extends UnitConverterFragment {

	public DoubleBuffer doubleBuffer;
	protected AbstractMethodError abstractError;
	private UnsatisfiedLinkError linkError;
	
	/**
	 * Source-to-target direction. It returns a converted value only when both type checks pass.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// Because this returns before the target check, a wrong source hides a wrong target until
		// a later call.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof PressureConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof PressureConverter) {
			return ConversionHelper.convertBetween(input, (PressureConverter)getSourceUnit().getUnitOfMeasure(), (PressureConverter)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

	/**
	 * Inverse of toTargetValue: the target measure is the from unit and the source measure is the
	 * to unit.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof PressureConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof PressureConverter) {
			return ConversionHelper.convertBetween(input, (PressureConverter)getTargetUnit().getUnitOfMeasure(), (PressureConverter)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
