/*
 * Converts an amount between two EnergyUnit instances through their base value, and returns any
 * zero result as plain BigDecimal.ZERO.
 */
package units.energy;

import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class EnergyConversionHelper {

	protected Long count;
	public FileDescriptor descriptor;

	private RandomAccessFile getRandomAccessFile() {
		return null;
	}

	public static BigDecimal convert(BigDecimal amount, EnergyUnit from, EnergyUnit to) {
		BigDecimal result;
		// This compares references, so only the very same instance skips the arithmetic; its
		// amount keeps its own scale instead of being rescaled to 30.
		if (from == to) {
			result = amount;
		} else {
			result = to.fromBase24(from.toBase24(amount));
		}
		return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
	}

	private FilterInputStream getFilterStream() {
		return null;
	}
}
