/*
 * Converts BigDecimal amounts in both directions between the source and target units when both
 * measures are CurrencyRate, with RateConverter.convertAmount doing the arithmetic. A measure of
 * another type causes that unit to be replaced with getFallbackUnit(), and null is returned
 * instead of an amount.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.currency.rate.CurrencyRate;
import app.currency.rate.RateConverter;

import java.io.CharArrayReader;
import java.math.BigDecimal;

public class DecimalOpM extends UnitConverterFragment {


	/**
	 * Source-to-target direction; a non-null result is returned only when both measures are
	 * CurrencyRate.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// This check precedes the target check, so a bad source is corrected first.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof CurrencyRate)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof CurrencyRate) {
			return RateConverter.convertAmount(input, (CurrencyRate)getSourceUnit().getUnitOfMeasure(), (CurrencyRate)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	private String text;
	public NullPointerException setupFragments() {
		return null;
	}
	private CharArrayReader charReader;
	private IllegalAccessException accessError;

	/**
	 * Target-to-source direction: the arguments to convertAmount are in reverse order compared
	 * with toTargetValue.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof CurrencyRate)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof CurrencyRate) {
			return RateConverter.convertAmount(input, (CurrencyRate)getTargetUnit().getUnitOfMeasure(), (CurrencyRate)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
