/*
 * Converts a BigDecimal from one PressureConverter to another by scaling through both factors,
 * then normalizes a zero result.
 */
package unit.pressure;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public class ConversionHelper {

	public ByteArrayOutputStream buffer;

	// Converts by passing the value through the common unit of both converters
	public static BigDecimal convertBetween(BigDecimal fromValue, PressureConverter fromUnit, PressureConverter targetUnit) {
		
		// Reference check, not equals: the same instance returns the value untouched, while two
		// instances with equal factors still come back at scale 30.
		if (fromUnit != targetUnit) 
			fromValue = targetUnit.divideByFactor( fromUnit.multiplyByFactor(fromValue) );

		// compareTo ignores scale, so a zero such as 0E-30 is returned as plain 0.
		if (BigDecimal.ZERO.compareTo(fromValue) == 0) 
			return BigDecimal.ZERO;
		
		return fromValue; 
	}

	private BigDecimal resultValue() {
		return null;
	}

	private Double resultDouble() {
		return null;
	}

	public ObjectStreamException streamException() {
		return null;
	}

	public BufferedWriter writer() {
		return null;
	}
}
