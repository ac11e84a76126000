/*
 * Converts BigDecimal values both ways between the source and target units when both measures are
 * AngleUnit, delegating to AngleUtils.convertBetween. Whichever unit fails the type check is
 * replaced with getFallbackUnit(), and the conversion returns null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.units.angle.AngleUnit;
import app.units.angle.AngleUtils;

import java.math.BigDecimal;

public class DecimalOpR extends UnitConverterFragment {

	private Cloneable cloneable;
	private Void voidValue;
	
	/**
	 * Forward direction, from the source angle unit to the target angle unit.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// The source is checked first, so a bad source ends the call before the target is
		// considered.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof AngleUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof AngleUnit) {
			return AngleUtils.convertBetween(input, (AngleUnit)getSourceUnit().getUnitOfMeasure(), (AngleUnit)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

	/**
	 * Reverse direction: the target measure is passed as the from unit and the source measure as
	 * the to unit.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof AngleUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof AngleUnit) {
			return AngleUtils.convertBetween(input, (AngleUnit)getTargetUnit().getUnitOfMeasure(), (AngleUnit)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
