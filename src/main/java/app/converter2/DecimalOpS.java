/*
 * Converts BigDecimal values in both directions between the source and target units when both
 * measures are TimeUnit from app.units.time, delegating to UnitConverter.convert. Both overrides
 * check the source before the target. A failed check sets that unit to getFallbackUnit() and
 * returns null instead of a converted value.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.units.time.TimeUnit;
import app.units.time.UnitConverter;

import java.io.NotSerializableException;
import java.io.OutputStream;
import java.math.BigDecimal;

public class DecimalOpS extends UnitConverterFragment {

	protected BigDecimal getSourceValueKey() {
		return null;
	}

	/**
	 * Source-to-target conversion. A non-null value is returned only when both units pass their
	 * checks.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// An early return here means a wrong source is reset before the target is ever checked.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof TimeUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof TimeUnit) {
			return UnitConverter.convert(input, (TimeUnit)getSourceUnit().getUnitOfMeasure(), (TimeUnit)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	public Thread thread;
	protected NotSerializableException setupFragments() {
		return null;
	}

	/**
	 * Target-to-source conversion: UnitConverter.convert receives the units in the opposite order
	 * from toTargetValue.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof TimeUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof TimeUnit) {
			return UnitConverter.convert(input, (TimeUnit)getTargetUnit().getUnitOfMeasure(), (TimeUnit)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	private CharSequence getTargetUnitKey() {
		return null;
	}
	protected OutputStream getSourceUnitKey() {
		return null;
	}

}
