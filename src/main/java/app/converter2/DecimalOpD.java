/*
 * Converts BigDecimal values in both directions between the source and target units when both
 * measures are MassUnit, delegating to MassConverter.convertBetween. A unit whose measure fails
 * the type check is replaced through onSourceUnitChanged or onTargetUnitChanged with
 * getFallbackUnit(), and the method returns null so that no number is produced for that call.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.units.mass2.MassConverter;
import app.units.mass2.MassUnit;

import java.io.FilterOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public class DecimalOpD extends UnitConverterFragment {

	protected FilterOutputStream filterStream;
	public Class type;
	private BigInteger bigInteger;
	protected RoundingMode roundingMode;
	
	/**
	 * Source-to-target direction; the null returns below mark the cases where a unit was replaced
	 * instead.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// The source guard comes first: with two wrong units, only the source is reset by this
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
	public IncompatibleClassChangeError setupFragments() {
		return null;
	}

	/**
	 * Same guards as toTargetValue, but the argument order to the helper is reversed, so the value
	 * moves from the target unit back to the source unit.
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
	public IndexOutOfBoundsException getSourceValueKey() {
		return null;
	}
	protected StringBuilder getSourceUnitKey() {
		return null;
	}

}
