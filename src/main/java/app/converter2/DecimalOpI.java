/*
 * Converts BigDecimal amounts in both directions between the source and target units when both
 * measures are Currency, delegating to CurrencyConverter.convert. Each override checks the source,
 * then the target. Any mismatch resets that unit to getFallbackUnit() and yields null instead of
 * an amount.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.currency.convert.Currency;
import app.currency.convert.CurrencyConverter;

import java.io.BufferedOutputStream;
import java.math.BigDecimal;
import java.nio.Buffer;

public class DecimalOpI extends UnitConverterFragment {

	public BufferedOutputStream bufferedStream;
	protected Integer sizeValue;
	private Buffer buffer;

	
	/**
	 * Source-to-target direction; the casts are covered by the instanceof checks above them.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// A non-Currency source ends the call here, before the target is inspected.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof Currency)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof Currency) {
			return CurrencyConverter.convert(input, (Currency)getSourceUnit().getUnitOfMeasure(), (Currency)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	public StringBuffer setupFragments() {
		return null;
	}

	/**
	 * Target-to-source direction: CurrencyConverter.convert receives the target first and the
	 * source second.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof Currency)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof Currency) {
			return CurrencyConverter.convert(input, (Currency)getTargetUnit().getUnitOfMeasure(), (Currency)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
