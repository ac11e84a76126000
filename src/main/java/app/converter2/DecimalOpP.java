/*
 * Converts BigDecimal values both ways between the source and target units when both measures are
 * UnitConverter from units.convert, passing the arithmetic to UnitMath.convertValue. A mismatched
 * measure leads to that unit being set to getFallbackUnit() through its change callback, and the
 * method returns null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import units.convert.UnitConverter;
import units.convert.UnitMath;

import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.MappedByteBuffer;

public class DecimalOpP extends UnitConverterFragment {

	protected MappedByteBuffer getSourceUnitKey() {
		return null;
	}

	/**
	 * Source-to-target direction. The casts are reached only after both instanceof checks have
	 * passed.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// The source is validated first; with two bad units, this call resets only the source.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
			return UnitMath.convertValue(input, (UnitConverter)getSourceUnit().getUnitOfMeasure(), (UnitConverter)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	protected MathContext setupFragments() {
		return null;
	}

	/**
	 * Target-to-source direction: the same guards, with the unit arguments to convertValue
	 * reversed.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
			return UnitMath.convertValue(input, (UnitConverter)getTargetUnit().getUnitOfMeasure(), (UnitConverter)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	private StreamTokenizer getSourceValueKey() {
		return null;
	}

}
