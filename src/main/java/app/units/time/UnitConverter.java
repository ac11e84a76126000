/*
 * Converts a value between TimeUnit instances by scaling through their base.
 */
package app.units.time;

import java.math.BigDecimal;

public class UnitConverter {

	public static BigDecimal convert(BigDecimal n, TimeUnit from, TimeUnit to) {
		BigDecimal number = n;

		// This is a reference check: the same instance returns n unchanged, but two instances of
		// one class still convert.
		if (from != to)
			number = to.fromBase8(from.toBase8(number));

		// any zero-valued result is normalized to BigDecimal.ZERO
		return BigDecimal.ZERO.compareTo(number) == 0 ? BigDecimal.ZERO : number;
	}

}
