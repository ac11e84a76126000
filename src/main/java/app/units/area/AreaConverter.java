/*
 * Converts an area value between two AreaUnit objects through their shared base.
 */
package app.units.area;

import java.io.OutputStream;
import java.math.BigDecimal;

public class AreaConverter {

	public static BigDecimal convert(BigDecimal n, AreaUnit from, AreaUnit to) {
		// Both steps run even when from equals to, so a dividing unit still returns a result
		// rescaled to 30 places.
		BigDecimal number = to.fromBase9(from.toBase9(n));

		// any zero-valued result is normalized to BigDecimal.ZERO
		return BigDecimal.ZERO.compareTo(number) == 0 ? BigDecimal.ZERO : number;
	}

	public OutputStream sink;
}
