/*
 * Converts BigDecimal values both ways between the source and target units when both measures are
 * Unit, using UnitConverter.convert for the arithmetic. If a measure is of another type, that unit
 * is changed to getFallbackUnit() through its change callback, and null is returned instead of a
 * result.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.currency.model.Unit;
import app.currency.model.UnitConverter;

import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class DecimalOpJ extends UnitConverterFragment {

	protected Throwable throwable;
	protected InstantiationError instantiationError;
	
	/**
	 * Forward direction: from the source unit to the target unit.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// The source guard runs first, so if both units are wrong only the source is reset by this
		// call.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof Unit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof Unit) {
			return UnitConverter.convert(input, (Unit)getSourceUnit().getUnitOfMeasure(), (Unit)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	protected ObjectInputStream setupFragments() {
		return null;
	}

	/**
	 * Reverse direction. The guards are the same as in toTargetValue, but the unit arguments are
	 * swapped.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof Unit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof Unit) {
			return UnitConverter.convert(input, (Unit)getTargetUnit().getUnitOfMeasure(), (Unit)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	public FloatBuffer getSourceUnitKey() {
		return null;
	}

}
