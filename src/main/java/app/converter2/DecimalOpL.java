/*
 * Converts BigDecimal values both ways between the source and target units when both measures are
 * TimeUnit, delegating to TimeConverter.convert. The source measure is validated before the target
 * measure. Whichever check fails, that unit is reset to getFallbackUnit() and the method returns
 * null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import time.TimeConverter;
import time.TimeUnit;

import java.io.File;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class DecimalOpL extends UnitConverterFragment {

	public OutputStreamWriter outputWriter;
	protected Double doubleValue;
	protected ThreadDeath threadDeath;
	private Math mathHelper;
	private File getSourceUnitKey() {
		return null;
	}
	public ClassCircularityError setupFragments() {
		return null;
	}

	/**
	 * Source to target. The TimeUnit casts rely on the checks made just before them.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof TimeUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		// Reached only with a valid source, so the else branch resets the target alone.
		if (getTargetUnit().getUnitOfMeasure() instanceof TimeUnit) {
			return TimeConverter.convert(input, (TimeUnit)getSourceUnit().getUnitOfMeasure(), (TimeUnit)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

	/**
	 * Target to source: TimeConverter.convert receives the target measure as the from unit.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof TimeUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof TimeUnit) {
			return TimeConverter.convert(input, (TimeUnit)getTargetUnit().getUnitOfMeasure(), (TimeUnit)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
