/*
 * Converts BigDecimal values between the source and target units in both directions when both
 * measures are UnitConverter, with the arithmetic done by ConversionHelper.convert. Each direction
 * checks the source measure, then the target measure. A mismatch resets that unit to
 * getFallbackUnit() and returns null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import units.core.ConversionHelper;
import units.core.UnitConverter;

import java.math.BigDecimal;
import java.nio.ByteBuffer;

public class DecimalOpE extends UnitConverterFragment {

	protected NoSuchMethodException methodError;
	public UnsupportedOperationException unsupportedOp;
	private IndexOutOfBoundsException indexError;
	private static String label;
	private ByteBuffer byteBuffer;
	
	/**
	 * Source to target. The casts to UnitConverter are safe only because of the two instanceof
	 * checks before them.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// An early return here means a bad target is not reset in the same call as a bad source.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
			return ConversionHelper.convert(input, (UnitConverter)getSourceUnit().getUnitOfMeasure(), (UnitConverter)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

	/**
	 * Target to source: the units are passed to ConversionHelper.convert in swapped order.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
			return ConversionHelper.convert(input, (UnitConverter)getTargetUnit().getUnitOfMeasure(), (UnitConverter)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
