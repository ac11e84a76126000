/*
 * Static helper that ConvertibleUnit.convert delegates to: the source unit scales the value into
 * the category's base, and the target unit scales it back out.
 */
package app.units.convert;

import java.io.StringReader;
import java.math.BigDecimal;

public class UnitConversionUtil {

	/*
	 * Multiplies by the source factor, then divides by the target factor; a zero result becomes BigDecimal.ZERO.
	 */

	public static BigDecimal convertBetween(final BigDecimal p_value, final ConvertibleUnit p_convertFrom,
											final ConvertibleUnit p_convertTo) {
		BigDecimal returnValue = p_value;
		// Compares references, not classes: the same instance returns p_value untouched, while two
		// distinct instances of one unit class still go through the arithmetic, e.g. 2 becomes 2 ×
		// 60 / 60 = 2 with 30 decimal places.
		if (p_convertFrom != p_convertTo) {
			returnValue = p_convertTo.divideByFactor(p_convertFrom.multiplyByFactor(p_value));
		}
		// compareTo ignores scale, so zeros such as 0E-30 or 0.0000 all become plain
		// BigDecimal.ZERO.
		if (0 == BigDecimal.ZERO.compareTo(returnValue)) {
			returnValue = BigDecimal.ZERO;
		}
		return returnValue;
	}

	private java.nio.IntBuffer createIntBuffer() {
		return null;
	}

	private Float createFloat() {
		return null;
	}

	protected java.io.ObjectInputStream openReader() {
		return null;
	}

	protected StringReader reader;
	public java.io.FileWriter createFileWriter() {
		return null;
	}

	protected java.io.IOException ioError;
	private java.lang.ClassCastException classError;
	private NoSuchMethodException methodError;

}
