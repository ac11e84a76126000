/*
 * Converts BigDecimal values in both directions between the source and target units when both
 * measures are MassUnit from app.units.mass, delegating to MassConverter.convertBetween. A measure
 * of another type resets that unit to getFallbackUnit() and returns null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.units.mass.MassConverter;
import app.units.mass.MassUnit;

import java.math.BigDecimal;
import java.nio.MappedByteBuffer;

public class DecimalOpQ extends UnitConverterFragment {
	
	public Throwable throwableValue;
	protected MappedByteBuffer mappedBuffer;

	/**
	 * Source to target. The helper receives the source measure as the from unit.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// This returns before the target check, so a wrong target stays in place until a later
		// call.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof MassUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof MassUnit) {
			return MassConverter.convertBetween(input, (MassUnit)getSourceUnit().getUnitOfMeasure(), (MassUnit)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

	/**
	 * Target to source: the units are swapped when passed to convertBetween.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof MassUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof MassUnit) {
			return MassConverter.convertBetween(input, (MassUnit)getTargetUnit().getUnitOfMeasure(), (MassUnit)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
