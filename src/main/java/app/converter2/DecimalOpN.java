/*
 * Converts BigDecimal values both ways between the source and target units once both measures pass
 * a CurrencyConverter type check, with the arithmetic done by UnitConversion.convert. A failed
 * check resets that unit to getFallbackUnit() and returns null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.units2.UnitConversion;
import app.currency.convert2.CurrencyConverter;

import java.io.StringWriter;
import java.math.BigDecimal;

public class DecimalOpN extends UnitConverterFragment {

	protected StringWriter setupFragments() {
		return null;
	}

	/**
	 * Source to target. After the checks, the measures are passed to UnitConversion.convert as
	 * getUnitOfMeasure() returns them, without a cast.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// With both units mismatched, only the source is reset here, because this branch returns
		// before the target is checked.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof CurrencyConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof CurrencyConverter) {
			return UnitConversion.convert(input, getSourceUnit().getUnitOfMeasure(), getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

	/**
	 * Target to source, with the measures handed to the helper in swapped order.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof CurrencyConverter)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof CurrencyConverter) {
			return UnitConversion.convert(input, getTargetUnit().getUnitOfMeasure(), getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
