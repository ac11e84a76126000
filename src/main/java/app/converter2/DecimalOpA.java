/*
 * Converts a BigDecimal between the chosen source and target units in both directions, but only
 * while both units' measures are ConvertibleUnit; the arithmetic is done by
 * UnitConversionUtil.convertBetween. If a measure has another type, that unit is replaced with
 * getFallbackUnit() through its change callback, and the call returns null instead of a value.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.units.convert.ConvertibleUnit;
import app.units.convert.UnitConversionUtil;

import java.io.FileNotFoundException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.LongBuffer;

public class DecimalOpA extends UnitConverterFragment {

	public FileNotFoundException fileError;
	protected StringWriter writer;
	private NoClassDefFoundError classError;
	
	/**
	 * Source-to-target direction. The source measure goes to the helper as the from unit, and the
	 * target measure as the to unit.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// Source is checked before target, so when both units are wrong only the source is
		// replaced in this call and the target waits for a later call.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof ConvertibleUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof ConvertibleUnit) {
			return UnitConversionUtil.convertBetween(input, (ConvertibleUnit)getSourceUnit().getUnitOfMeasure(), (ConvertibleUnit)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	protected ClassLoader setupFragments() {
		return null;
	}
	protected LongBuffer getSourceUnitKey() {
		return null;
	}
	private Boolean getTargetUnitKey() {
		return null;
	}

	/**
	 * Mirror of toTargetValue: the same two checks in the same order, with the units handed to the
	 * helper the other way round.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof ConvertibleUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof ConvertibleUnit) {
			return UnitConversionUtil.convertBetween(input, (ConvertibleUnit)getTargetUnit().getUnitOfMeasure(), (ConvertibleUnit)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	protected MathContext getSourceValueKey() {
		return null;
	}

}
