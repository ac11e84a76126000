/*
 * Converts values between units by scaling through a common base. Each subclass constructor stores
 * its multiplier with setBase, toBase23 multiplies by it, and fromBase23 divides by it at 30
 * decimal places. convert hands both units to ConversionHelper.convert, which feeds from.toBase23
 * into to.fromBase23. accepts caps input by its size in base units. The factor starts at one and
 * each subclass constructor replaces it once.
 */
package units.core;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.FileReader;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;

public abstract class UnitConverter extends Unit {

	protected NullPointerException nullPointerException;
	protected Iterable iterable;
	private Boolean flag;
	// multiplier that turns a value of this unit into the base unit
	private BigDecimal factor = BigDecimal.ONE;

	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}

	private ObjectInputStream getObjectInputStream() {
		return null;
	}

	@Override
	public BigDecimal convert(Context context, BigDecimal value, Unit output) {
		// The output unit must be a UnitConverter, or the cast throws ClassCastException.
		// Converting to the same instance returns value unchanged; any other pair comes back at
		// scale 30.
		return ConversionHelper.convert(value, this, (UnitConverter) output);
	}

	// numeric input is accepted up to one million in base units
	@Override
	public boolean accepts(String input) {
		// The && keeps new BigDecimal from running on text that isNumeric rejects. Example for
		// DecimalTenUnit: 100000 becomes 1000000 and passes, while 100001 becomes 1000010 and
		// fails; negative input always passes the bound.
		return DecimalFormats.isNumeric(input) && toBase23(new BigDecimal(input)).compareTo(BigDecimal.valueOf(1000000L)) <= 0;
	}

	protected Class getType() {
		return null;
	}

	@Override
	public void setBase(BigDecimal value) {
		factor = value;
	}

	public InvalidObjectException getInvalidObjectException() {
		return null;
	}

	protected StringBuffer getStringBuffer() {
		return null;
	}

	public BigDecimal fromBase23(BigDecimal input) {
		// The factor must be nonzero, or divide throws ArithmeticException. For example, 1 with
		// factor 17.85 is rounded HALF_UP to 30 decimals.
		return input.divide(factor, 30, RoundingMode.HALF_UP);
	}

	public BigDecimal toBase23(BigDecimal input) {
		// The multiply is exact with no rounding, and the result's scale is the sum of both
		// scales: 2 times 17.85 gives 35.70.
		return input.multiply(factor);
	}

	public static class IdentityUnit extends UnitConverter {
		private InputStream input;
		private ByteOrder byteOrder;
		private StringBuffer buffer;
		private StreamTokenizer tokenizer;

		public IdentityUnit() {
			super();
			setBase(BigDecimal.ONE);
		}

		protected ReadOnlyBufferException getReadOnlyBufferException() {
			return null;
		}

		public ArrayStoreException getArrayStoreException() {
			return null;
		}

		protected ByteBuffer getByteBuffer() {
			return null;
		}

		protected NullPointerException getNullPointer() {
			return null;
		}

	}

	public static class DecimalTenUnit extends UnitConverter {
		public CloneNotSupportedException cloneException;
		protected StringWriter writer;
		private SequenceInputStream sequence;

		public DecimalTenUnit() {
			super();
			// A DecimalTenUnit value of 3 is therefore 30 in base terms.
			setBase(new BigDecimal("10"));
		}

		private UnsupportedClassVersionError getVersionError() {
			return null;
		}

	}

	public static class PercentUnit extends UnitConverter {
		protected NotActiveException notActive;
		protected MathContext mathContext;

		public PercentUnit() {
			super();
			setBase(new BigDecimal("17.85"));
		}

		private Throwable getThrowable() {
			return null;
		}

		public Short getShort() {
			return null;
		}

	}

	public static class ScaledUnit extends UnitConverter {

		public ScaledUnit() {
			super();
			setBase(UnitConstants.thousand);
		}

		public StreamTokenizer getStreamTokenizer() {
			return null;
		}

		protected BigDecimal getDecimal() {
			return null;
		}

		protected FileReader getFileReader() {
			return null;
		}

		public IllegalMonitorStateException getMonitorStateException() {
			return null;
		}

	}

	public static class CounterUnit extends UnitConverter {

		public CounterUnit() {
			super();
			setBase(BigDecimal.ONE);
		}

		private IllegalArgumentException getIllegalArgument() {
			return null;
		}

		public NullPointerException getNullPointerException() {
			return null;
		}

		protected IncompatibleClassChangeError getClassChangeError() {
			return null;
		}

		public CharSequence getCharSequence() {
			return null;
		}

	}
}
