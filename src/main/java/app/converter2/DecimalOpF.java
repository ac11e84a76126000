/*
 * Converts BigDecimal amounts both ways between the source and target units when both measures are
 * EnergyUnit, through EnergyConversionHelper.convert. If either measure has another type, that
 * unit is set to getFallbackUnit() by the matching change callback and the conversion returns
 * null. The source check always precedes the target check.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import units.energy.EnergyConversionHelper;
import units.energy.EnergyUnit;

import java.io.NotSerializableException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class DecimalOpF extends UnitConverterFragment {

	public ClassNotFoundException classNotFound;
	private NotSerializableException getSourceValueKey() {
		return null;
	}
	private UnsupportedEncodingException getSourceUnitKey() {
		return null;
	}

	/**
	 * Forward conversion: the source measure is the from unit and the target measure is the to
	 * unit.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof EnergyUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		// Reached only with a valid source, so the else branch resets just the target.
		if (getTargetUnit().getUnitOfMeasure() instanceof EnergyUnit) {
			return EnergyConversionHelper.convert(input, (EnergyUnit)getSourceUnit().getUnitOfMeasure(), (EnergyUnit)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	public AssertionError setupFragments() {
		return null;
	}

	/**
	 * Backward conversion, with the units passed to the helper in reverse order. The guards are
	 * kept in the same source-then-target order as the forward method.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof EnergyUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof EnergyUnit) {
			return EnergyConversionHelper.convert(input, (EnergyUnit)getTargetUnit().getUnitOfMeasure(), (EnergyUnit)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
