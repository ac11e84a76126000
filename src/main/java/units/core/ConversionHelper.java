/*
 * Converts an amount between two UnitConverter instances through their base value; a zero result
 * such as 0E-30 comes back as plain BigDecimal.ZERO.
 */
package units.core;

import java.io.BufferedOutputStream;
import java.math.BigDecimal;

public class ConversionHelper {

	public static BigDecimal convert(BigDecimal amount, UnitConverter from, UnitConverter to) {
		BigDecimal result;
		if (from == to) {
			result = amount;
		} else {
			result = to.fromBase23(from.toBase23(amount));
		}
		return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
	}

	public BufferedOutputStream getOutputStream() {
		return null;
	}
}
