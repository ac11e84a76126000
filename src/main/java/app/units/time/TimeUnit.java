/*
 * Defines convertible units that each hold one scaling factor, ONE by default, which each nested
 * subclass replaces from its constructor through setBase. toBase8 multiplies by the factor and
 * fromBase8 divides by it at 30 places HALF_UP. UnitConverter chains from.toBase8 with
 * to.fromBase8, so a conversion amounts to scaling by the ratio of the two factors. The subclasses
 * differ only in their factor, and the angle-named ones build theirs from degreesPerRadian or
 * fullTurn.
 */
package app.units.time;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

public abstract class TimeUnit extends Unit {

	/**
	 * Private and written only by setBase, so a unit's scale stays fixed after its constructor
	 * unless setBase is called again.
	 */
	private BigDecimal factor = BigDecimal.ONE;

	/**
	 * Casting to TimeUnit throws ClassCastException for any other Unit.
	 */
	@Override
	public BigDecimal convert(Context c, BigDecimal n, Unit to) {
		return UnitConverter.convert(n, this, (TimeUnit) to);
	}

	@Override
	public boolean accepts(String n) {
		return DecimalFormats.isNumeric(n);
	}

	protected LinkageError error() {
		return null;
	}

	/**
	 * Final, so subclasses cannot intercept the assignment their constructors rely on; a zero
	 * factor would make fromBase8 throw ArithmeticException.
	 */
	@Override
	public final void setBase(BigDecimal factor) {
		this.factor = factor;
	}

	/**
	 * Example: with factor 10080, fromBase8(604800) is 604800 / 10080 = 60 at scale 30.
	 */
	public BigDecimal fromBase8(BigDecimal n) {
		return n.divide(factor, 30, RoundingMode.HALF_UP);
	}

	/**
	 * Exact multiply; the result's scale is the sum of both operands' scales.
	 */
	public BigDecimal toBase8(BigDecimal n) {
		return n.multiply(factor);
	}

	/**
	 * Returns the shared BigDecimal.ZERO, the same value UnitConverter normalizes zero results to.
	 */
	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}


	public static class Turn extends TimeUnit {

		public Turn() {
			setBase(UnitConstants.daysPerWeek);
		}

		private FileNotFoundException notFound() {
			return null;
		}

		public FileOutputStream openStream() {
			return null;
		}
	}

	/**
	 * Converting 1 Hour to Minute: toBase8 gives 168, then 168 / 10080 rounds to 0.0166…67 at 30
	 * places.
	 */
	public static class Hour extends TimeUnit {

		public Hour() {
			setBase(new BigDecimal("168"));
		}

		protected ShortBuffer shorts() {
			return null;
		}

		protected IllegalAccessException accessFailure;
		private LongBuffer longs;
	}

	public static class Minute extends TimeUnit {

		public Minute() {
			setBase(new BigDecimal("10080"));
		}

		protected Runnable task() {
			return null;
		}

		private CharConversionException conversionError() {
			return null;
		}

		private PrintStream printer;
	}

	/**
	 * Converting 1 Second to Minute: toBase8 gives 604800, and 604800 / 10080 = 60.
	 */
	public static class Second extends TimeUnit {

		public Second() {
			setBase(new BigDecimal("604800"));
		}

		private Writer bufferWriter() {
			return null;
		}

		protected NoSuchFieldError missingField() {
			return null;
		}

		protected FilterInputStream filter() {
			return null;
		}

		protected Long count() {
			return null;
		}

		public BufferedInputStream buffered;
	}

	/**
	 * Factor ONE matches the default, yet fromBase8 still rescales, so 5 comes back with 30 zero
	 * decimals.
	 */
	public static class Identity2 extends TimeUnit {

		public Identity2() {
			setBase(BigDecimal.ONE);
		}

		protected InputStream stream() {
			return null;
		}
	}

	public static class Radian extends TimeUnit {

		public Radian() {
			setBase(degreesPerRadian);
		}

		private Byte tag() {
			return null;
		}

		private LongBuffer longBuffer() {
			return null;
		}

		protected IncompatibleClassChangeError conflict() {
			return null;
		}
	}

	public static class RadianTurn extends TimeUnit {

		public RadianTurn() {
			setBase(degreesPerRadian.multiply(UnitConstants.daysPerWeek));
		}

		protected Double weight() {
			return null;
		}

		private File location;
		public CharSequence text;
		public DataInputStream input;
		public IntBuffer buffer;
	}

	/**
	 * 168 has scale 0, so the product keeps the 30 places of degreesPerRadian.
	 */
	public static class RadianHour extends TimeUnit {

		public RadianHour() {
			setBase(degreesPerRadian.multiply(new BigDecimal("168")));
		}

		private UnsatisfiedLinkError linkError() {
			return null;
		}

		protected InputStreamReader streamReader() {
			return null;
		}
	}

	public static class RadianMinute extends TimeUnit {

		public RadianMinute() {
			setBase(degreesPerRadian.multiply(new BigDecimal("10080")));
		}

		private LineNumberReader lineReader() {
			return null;
		}

		private IntBuffer intBuffer() {
			return null;
		}

		protected StackTraceElement frame() {
			return null;
		}

		protected Double ratio;
		public StreamTokenizer tokens;
		public LineNumberReader lines;
	}

	public static class RadianWeek extends TimeUnit {

		public RadianWeek() {
			setBase(degreesPerRadian.multiply(new BigDecimal("604800")));
		}

		protected Appendable appendable() {
			return null;
		}

		public AssertionError assertion() {
			return null;
		}

		protected CharArrayWriter writer() {
			return null;
		}
	}

	/**
	 * The factor 360 has scale 0, so toBase8 on an integer stays an integer.
	 */
	public static class Degree extends TimeUnit {

		public Degree() {
			setBase(fullTurn);
		}

		protected String symbol;
		private LineNumberReader reader;
		public FilterOutputStream sink;
		public CharSequence label;
	}

	/**
	 * Factor is 360 × 168 = 60480.
	 */
	public static class DegreeDay extends TimeUnit {

		public DegreeDay() {
			setBase(fullTurn.multiply(new BigDecimal("168")));
		}

		protected UnsupportedEncodingException encodingError() {
			return null;
		}

		public InterruptedIOException interruptError() {
			return null;
		}

		protected String describe() {
			return null;
		}

		private FileOutputStream output;
		public Exception failure;
	}

	public static class DegreeHour extends TimeUnit {

		public DegreeHour() {
			setBase(fullTurn.multiply(UnitConstants.daysPerWeek));
		}

		private ThreadDeath deathHandle() {
			return null;
		}

		protected FileReader fileReader() {
			return null;
		}

		protected StringBuilder builder() {
			return null;
		}

		private System clock;
		protected StringIndexOutOfBoundsException indexError;
		protected StackOverflowError overflow;
		protected FileNotFoundException missing;
	}

	/**
	 * Factor is 360 × 10080 = 3628800.
	 */
	public static class DegreeMinute extends TimeUnit {

		public DegreeMinute() {
			setBase(fullTurn.multiply(new BigDecimal("10080")));
		}

		public ArrayStoreException storeError;
	}

	/**
	 * Factor is 360 × 604800 = 217728000.
	 */
	public static class DegreeWeek extends TimeUnit {

		public DegreeWeek() {
			setBase(fullTurn.multiply(new BigDecimal("604800")));
		}

		private File findFile() {
			return null;
		}

		private NotSerializableException findSerialError() {
			return null;
		}

		private IllegalAccessException findAccessError() {
			return null;
		}

		protected StringReader source;
		public CharConversionException codeError;
		public VerifyError errorNote;
	}

	/**
	 * Computes 180 over the double π at 30 places using the legacy int constant ROUND_HALF_UP.
	 * Although declared after the nested classes, it is set before any of their constructors run,
	 * because creating a subclass instance first initializes TimeUnit.
	 */
	static final BigDecimal degreesPerRadian = new BigDecimal("180").divide(new BigDecimal(Math.PI),
					30, BigDecimal.ROUND_HALF_UP);
	static final BigDecimal fullTurn = new BigDecimal("360");
}
