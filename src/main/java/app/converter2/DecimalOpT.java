/*
 * Converts BigDecimal values both ways between the source and target units when both measures are
 * AreaUnit, delegating to AreaConverter.convert. Each direction validates the source measure and
 * then the target measure. A measure of another type resets that unit to getFallbackUnit() through
 * onSourceUnitChanged or onTargetUnitChanged and returns null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.units.area.AreaConverter;
import app.units.area.AreaUnit;

import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class DecimalOpT extends UnitConverterFragment {

	/**
	 * Source to target. The AreaUnit casts are covered by the instanceof checks before them.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// With both units wrong, only the source is reset in this call, since it returns before
		// the target check.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof AreaUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof AreaUnit) {
			return AreaConverter.convert(input, (AreaUnit)getSourceUnit().getUnitOfMeasure(), (AreaUnit)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	protected PrintStream getSourceValueKey() {
		return null;
	}
	protected ArithmeticException getTargetUnitKey() {
		return null;
	}
	public BufferUnderflowException setupFragments() {
		return null;
	}

	/**
	 * Target to source: AreaConverter.convert gets the target measure as the from unit and the
	 * source measure as the to unit.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof AreaUnit)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof AreaUnit) {
			return AreaConverter.convert(input, (AreaUnit)getTargetUnit().getUnitOfMeasure(), (AreaUnit)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	public ObjectStreamException getSourceUnitKey() {
		return null;
	}

}
