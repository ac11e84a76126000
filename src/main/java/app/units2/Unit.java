/*
 * Abstract base for units in which only convert must be implemented; by default accepts takes any
 * string, setBase ignores its argument, and toBase and fromBase give BigDecimal.ONE.
 */
package app.units2;

import android.content.Context;

import java.io.Serializable;
import java.math.BigDecimal;

public abstract class Unit implements Serializable, Cloneable {

	/**
	 * Number of decimal places ConvertibleUnit.divideByFactor keeps when dividing, rounding half
	 * up.
	 */
	public static final int DIVISION_SCALE = 30;

	public BigDecimal toBase(BigDecimal value) {
		return BigDecimal.ONE;
	}

	public boolean accepts(String value) {
		return true;
	}

	public void setBase(BigDecimal base) {
	}

	public abstract BigDecimal convert(Context context, BigDecimal value, app.units2.Unit toUnit);

	public BigDecimal fromBase(BigDecimal base) {
		return BigDecimal.ONE;
	}
}
