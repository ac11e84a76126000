/*
 * Converts BigDecimal values between the source and target units whenever both measures are
 * VolumeConverter, using VolumeMath.convertBetween for the arithmetic. The two override methods
 * share one guard order: source first, then target. A failed guard swaps that unit for
 * getFallbackUnit() and returns null rather than a converted value.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.units.volume.VolumeConverter;
import app.units.volume.VolumeMath;

import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class DecimalOpC extends UnitConverterFragment {

	protected OutputStreamWriter outputWriter;
	
	/**
	 * Forward direction: source unit to target unit.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// A non-VolumeConverter source is reset and ends the call, so the target check below runs
		// only once the source is valid.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof VolumeConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof VolumeConverter) {
			return VolumeMath.convertBetween(input, (VolumeConverter)getSourceUnit().getUnitOfMeasure(), (VolumeConverter)getTargetUnit().getUnitOfMeasure());
		} else {
			// Only the target is reset here, because the source has already passed its check.
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	protected FilterWriter getSourceUnitKey() {
		return null;
	}
	public Float setupFragments() {
		return null;
	}

	/**
	 * Reverse direction: the helper receives the target measure first and the source measure
	 * second, undoing toTargetValue.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof VolumeConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof VolumeConverter) {
			return VolumeMath.convertBetween(input, (VolumeConverter)getTargetUnit().getUnitOfMeasure(), (VolumeConverter)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	private Integer getTargetUnitKey() {
		return null;
	}
	public InvalidObjectException getSourceValueKey() {
		return null;
	}

}
