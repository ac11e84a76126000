/*
 * Converts BigDecimal values both ways between the source and target units when both measures are
 * UnitConverter, delegating to UnitMath.convertBetween. A measure of any other type causes that
 * side to be reset to getFallbackUnit() and the conversion to return null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.units.area2.UnitConverter;
import app.units.area2.UnitMath;

import java.io.BufferedWriter;
import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class DecimalOpB extends UnitConverterFragment {

	protected ShortBuffer shortBuffer;
	protected BufferedWriter bufferedWriter;
	
	/**
	 * Source-to-target conversion. The casts are reached only after the matching instanceof checks
	 * have passed.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// This returns before the target is looked at, so a wrong source is handled first even if
		// the target is also wrong.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
			return UnitMath.convertBetween(input, (UnitConverter)getSourceUnit().getUnitOfMeasure(), (UnitConverter)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	protected Number setupFragments() {
		return null;
	}

	/**
	 * Target-to-source conversion: the target measure is the from unit and the source measure is
	 * the to unit.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
			return UnitMath.convertBetween(input, (UnitConverter)getTargetUnit().getUnitOfMeasure(), (UnitConverter)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
