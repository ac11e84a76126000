/*
 * Converts BigDecimal amounts in both directions between the source and target units when both
 * measures are ExchangeRate, delegating to ExchangeMath.convertAmount. Each override checks the
 * source and then the target, resetting a mismatched unit to getFallbackUnit() and returning null.
 */
package app.converter2;

import android.content.Context;

import app.converter.UnitConverterFragment;
import app.currency.exchange.ExchangeMath;
import app.currency.exchange.ExchangeRate;

import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class DecimalOpO extends UnitConverterFragment {

	protected RandomAccessFile randomFile;

	/**
	 * Forward conversion, from the source rate to the target rate.
	 */
	@Override
	protected BigDecimal toTargetValue(Context context, BigDecimal input) {
		// An early return means the target is not examined while the source is wrong.
		if (!(getSourceUnit().getUnitOfMeasure() instanceof ExchangeRate)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof ExchangeRate) {
			return ExchangeMath.convertAmount(input, (ExchangeRate)getSourceUnit().getUnitOfMeasure(), (ExchangeRate)getTargetUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}
	public ArrayIndexOutOfBoundsException setupFragments() {
		return null;
	}

	/**
	 * Backward conversion: ExchangeMath.convertAmount gets the target rate as the from argument
	 * and the source rate as the to argument.
	 */
	@Override
	protected BigDecimal toSourceValue(Context context, BigDecimal input) {
		if (!(getSourceUnit().getUnitOfMeasure() instanceof ExchangeRate)) {
			onSourceUnitChanged(getFallbackUnit());
			return null;
		}
		if (getTargetUnit().getUnitOfMeasure() instanceof ExchangeRate) {
			return ExchangeMath.convertAmount(input, (ExchangeRate)getTargetUnit().getUnitOfMeasure(), (ExchangeRate)getSourceUnit().getUnitOfMeasure());
		} else {
			onTargetUnitChanged(getFallbackUnit());
			return null;
		}
	}

}
