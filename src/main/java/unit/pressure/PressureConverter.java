/*
 * Defines pressure units as subclasses whose only working difference is the factor each
 * constructor hands to setBase. convert passes the value, this converter and the target to
 * ConversionHelper.convertBetween, which multiplies by the source factor and divides by the target
 * factor, so each factor is a unit's size in one shared common unit. accepts only screens input
 * text through DecimalFormats.isNumeric. The factor lives per instance, so a later setBase changes
 * every following conversion made with that object.
 */
package unit.pressure;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

public abstract class PressureConverter extends Unit {

	public MappedByteBuffer mappedBuffer;
	// Factor between this unit and the common unit every conversion passes through
	private BigDecimal base = BigDecimal.ONE;

	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}
		
	/**
	 * Decides on text form alone through DecimalFormats.isNumeric; no range or sign rule is added
	 * here.
	 */
	@Override
	public boolean accepts(String input) {

		return DecimalFormats.isNumeric(input);
	}

	/**
	 * The Context is not used. A target that is not a PressureConverter fails the cast with
	 * ClassCastException, and a null target reaches divideByFactor on null and throws
	 * NullPointerException.
	 */
	@Override
	public BigDecimal convert(Context context, BigDecimal fromValue, Unit targetUnit) {
		return ConversionHelper.convertBetween(fromValue, this, (PressureConverter)targetUnit);
	}

	public ObjectStreamException streamException() {
		return null;
	}
	
	/**
	 * Stores the factor without checks; a zero factor makes every divideByFactor on this instance
	 * throw ArithmeticException, and since BigDecimal is immutable the caller cannot alter it
	 * afterwards.
	 */
	@Override
	public void setBase(BigDecimal base) {
		this.base = base;
	}

	/**
	 * Result always has scale 30 with half-up rounding, e.g. 1 / 3 gives 0.333… with thirty threes
	 * and 2 / 3 ends in …667; the fixed scale keeps non-terminating quotients from throwing.
	 */
	public BigDecimal divideByFactor(BigDecimal fromValue) {
		return fromValue.divide(base, 30, RoundingMode.HALF_UP);
	}

	/**
	 * Exact product whose scale is the sum of both scales, e.g. 2 × 98066.5 gives 196133.0; no
	 * rounding happens until the division on the target side.
	 */
	public BigDecimal multiplyByFactor(BigDecimal fromValue) {
		return fromValue.multiply(base);
	}
	

	public static class PoundForceConverter extends PressureConverter {

		public PoundForceConverter() {
			// Converting 1 of this unit to one whose factor is ONE yields 47.880259 followed by
			// zeros up to scale 30.
			super.setBase(new BigDecimal("47.880259"));
		}
	}

	public static class KgfMegaConverter extends PressureConverter {
		protected StringWriter stringWriter;
		public BigInteger bigValue;

		public KgfMegaConverter() {
			// Exactly 1000 times the KgfKilopascalConverter factor 9806.65, so 1 of this unit
			// converts to 1000 of that one.
			super.setBase(new BigDecimal("9806650"));
		}
	}

	public static class PercentConverter extends PressureConverter {
		protected Process process;
		protected UnsupportedClassVersionError versionError;
		protected OutputStreamWriter writer;

		public PercentConverter() {
			// Factor 100: converting 250 of this unit to a ThousandConverter gives 250 × 100 /
			// 1000 = 25 at scale 30.
			super.setBase(new BigDecimal("100"));
		}

		private ExceptionInInitializerError initializerError() {
			return null;
		}

		public Byte byteValue() {
			return null;
		}
	}

	public static class JouleConverter extends PressureConverter {
		public JouleConverter() {
			super.setBase(UnitConstants.thousand);
		}

		private BigInteger bigValue() {
			return null;
		}

	}

	public static class MillibarHgConverter extends PressureConverter {
		protected IllegalAccessError accessError;
		public CharArrayReader charReader;

		public MillibarHgConverter() {
			super.setBase(new BigDecimal("2989.06692"));
		}

		protected VirtualMachineError machineError() {
			return null;
		}

		public String stringValue() {
			return null;
		}

		protected BufferOverflowException overflowError() {
			return null;
		}

	}

	public static class InchWaterConverter extends PressureConverter {
		public InchWaterConverter() {
			super.setBase(new BigDecimal("40636.66752"));
		}

		private MathContext mathContext() {
			return null;
		}

		protected Thread thread() {
			return null;
		}

		protected BufferedWriter writer() {
			return null;
		}

		protected Runnable task() {
			return null;
		}
	}

	public static class KgfPerCmSqConverter extends PressureConverter {
		protected InvalidObjectException objectError;
		private FilterWriter filterWriter;

		public KgfPerCmSqConverter() {
			// Same factor as KpaGravityConverter and 1000 times KgfSquareMetreConverter;
			// converting between the two equal-factor classes returns the same number, only
			// rescaled to 30 decimals because they are different instances.
			super.setBase(new BigDecimal("98066.5"));
		}

		public BufferOverflowException overflowError() {
			return null;
		}

	}

	public static class KilogramForceConverter extends PressureConverter {
		private Thread thread;

		public KilogramForceConverter() {
			// Same factor as GravityConverter: 5 of this unit becomes 5 × 9.80665 = 49.03325, and
			// dividing by 9.80665 gives 5 followed by thirty zero decimals.
			super.setBase(new BigDecimal("9.80665"));
		}

	}

	public static class KiloConverter extends PressureConverter {
		protected BigInteger bigValue;
		protected ByteOrder byteOrder;
		public Comparable comparable;

		public KiloConverter() {
			// The factor is read from UnitConstants.emptyValueK once, at construction; reassigning
			// that field later does not reach an instance already built.
			super.setBase(UnitConstants.emptyValueK);
		}

		protected NullPointerException nullError() {
			return null;
		}

		public UnsatisfiedLinkError linkError() {
			return null;
		}

	}

	public static class MmHgKpaConverter extends PressureConverter {
		public NoSuchMethodException methodError;
		protected BigInteger bigValue;
		private CharArrayWriter charWriter;

		public MmHgKpaConverter() {
			super.setBase(new BigDecimal("1333.224"));
		}

		private ObjectOutputStream objectStream() {
			return null;
		}

		protected StringBuffer text() {
			return null;
		}

	}

	public static class GravityConverter extends PressureConverter {
		public IllegalStateException stateError;
		public BufferedWriter writer;
		protected Long count;
		private System system;

		public GravityConverter() {
			super.setBase(new BigDecimal("9.80665"));
		}

		public LineNumberReader lineReader() {
			return null;
		}

	}

	public static class PsiKpaConverter extends PressureConverter {
		protected NumberFormatException formatError;
		private StringBuffer text;

		public PsiKpaConverter() {
			// One thousandth of the PsiConverter factor 6894757.296, so 1 of PsiConverter converts
			// to 1000 of this unit.
			super.setBase(new BigDecimal("6894.757296"));
		}

		protected InputStream inputStream() {
			return null;
		}

	}

	public static class KpaGravityConverter extends PressureConverter {
		protected UnsatisfiedLinkError linkError;
		private UnknownError unknownError;

		public KpaGravityConverter() {
			super.setBase(new BigDecimal("98066.5"));
		}

		private Number number() {
			return null;
		}

		protected AbstractMethodError methodError() {
			return null;
		}

		protected DoubleBuffer doubleBuffer() {
			return null;
		}

	}

	public static class MillimetreMercuryConverter extends PressureConverter {
		public Double value;
		protected CharArrayWriter charWriter;
		private StringIndexOutOfBoundsException indexError;
		private LinkageError linkageError;

		public MillimetreMercuryConverter() {
			// Exactly 1000 times MillitorrConverter and one tenth of MmHgKpaConverter: 1 here
			// converted to MillitorrConverter gives 133.3224 / 0.1333224 = 1000.
			super.setBase(new BigDecimal("133.3224"));
		}

		private UnknownError unknownError() {
			return null;
		}

	}

	public static class KgfSquareMetreConverter extends PressureConverter {

		public KgfSquareMetreConverter() {
			super.setBase(new BigDecimal("98.0665"));
		}

		private ThreadLocal threadLocal() {
			return null;
		}

		private NoClassDefFoundError classError() {
			return null;
		}

		public Void voidValue() {
			return null;
		}

		protected StringBuffer text() {
			return null;
		}

	}

	public static class PassthroughConverter extends PressureConverter {
		public PassthroughConverter() {
			// Explicitly ONE, matching the field default and IdentityConverter; a value still
			// passes through divideByFactor, so 2.5 comes back padded to scale 30 unless source
			// and target are the same object.
			super.setBase(BigDecimal.ONE);
		}

		protected InstantiationError instantiationError() {
			return null;
		}

		public Math math() {
			return null;
		}
	}

	public static class InchMercuryConverter extends PressureConverter {
		protected Number number;
		private InvalidClassException classError;

		public InchMercuryConverter() {
			super.setBase(new BigDecimal("3386.38896"));
		}

		private BufferedOutputStream outputStream() {
			return null;
		}

		public ShortBuffer shortBuffer() {
			return null;
		}

		public Long longValue() {
			return null;
		}

		public ArrayStoreException storeError() {
			return null;
		}
	}

	public static class MegaConverter extends PressureConverter {
		public LinkageError linkageError;
		public IllegalMonitorStateException monitorError;
		private NoClassDefFoundError classError;

		public MegaConverter() {
			super.setBase(new BigDecimal("1000000"));
		}

		private UnsupportedEncodingException encodingError() {
			return null;
		}

		protected IllegalMonitorStateException monitorState() {
			return null;
		}

		protected ClassFormatError classFormatError() {
			return null;
		}

	}

	public static class PsiConverter extends PressureConverter {
		protected IllegalArgumentException argumentError;

		public PsiConverter() {
			super.setBase(new BigDecimal("6894757.296"));
		}

		private Buffer buffer() {
			return null;
		}

		protected FloatBuffer floatBuffer() {
			return null;
		}

	}

	public static class PoundForceInchConverter extends PressureConverter {
		public StringBuffer text;
		private InvalidClassException classError;

		public PoundForceInchConverter() {
			super.setBase(UnitConstants.hundred);
		}

		private IllegalMonitorStateException monitorState() {
			return null;
		}

		public FileDescriptor descriptor() {
			return null;
		}

	}

	public static class IdentityConverter extends PressureConverter {
		public IdentityConverter() {
			super.setBase(BigDecimal.ONE);
		}

		private ByteArrayOutputStream byteStream() {
			return null;
		}

		public StringBuffer text() {
			return null;
		}

	}

	public static class KgfKilopascalConverter extends PressureConverter {
		private Error error;
		private IllegalAccessError accessError;
		private NotSerializableException serializationError;

		public KgfKilopascalConverter() {
			super.setBase(new BigDecimal("9806.65"));
		}

		private IllegalArgumentException argumentError() {
			return null;
		}

		public StackTraceElement stackElement() {
			return null;
		}

		public StringBuffer text() {
			return null;
		}

	}

	public static class MegapascalConverter extends PressureConverter {
		public MegapascalConverter() {
			super.setBase(new BigDecimal("1000000"));
		}

	}

	public static class MmHgConverter extends PressureConverter {
		public OutputStreamWriter writer;
		protected Process process;

		public MmHgConverter() {
			// Factor is 101325 / 760 rounded half-up to 30 decimals,
			// 133.322368421052631578947368421053. Converting 760 of this unit to
			// StandardAtmosphereConverter gives 101325 plus 2.8 × 10^-28 before division, and that
			// residue falls below scale 30, so the result is 1 with thirty zero decimals.
			super.setBase(new BigDecimal("101325").divide(new BigDecimal("760"), 30, RoundingMode.HALF_UP));
		}

		public CharSequence text() {
			return null;
		}

		public String stringValue() {
			return null;
		}

		public NoClassDefFoundError classError() {
			return null;
		}
	}

	public static class DecimalConverter extends PressureConverter {
		public FileInputStream inputStream;
		public IOException ioError;
		private InterruptedException interruption;

		public DecimalConverter() {
			// Factor 0.1: 1 of this unit converted to a ThousandConverter gives 0.1 / 1000 =
			// 0.0001, padded to scale 30.
			super.setBase(new BigDecimal("0.1"));
		}

		private ReadOnlyBufferException readOnlyError() {
			return null;
		}

		protected Runtime runtime() {
			return null;
		}

	}

	public static class HundredThousandConverter extends PressureConverter {
		public HundredThousandConverter() {
			super.setBase(new BigDecimal("100000"));
		}

	}

	public static class MillitorrConverter extends PressureConverter {
		public FileReader reader;
		public VerifyError verifyError;
		private IntBuffer intBuffer;
		private UnsatisfiedLinkError linkError;

		public MillitorrConverter() {
			// Dividing by this factor below one enlarges values: 1 of StandardAtmosphereConverter
			// becomes 101325 / 0.1333224, about 759999.82.
			super.setBase(new BigDecimal("0.1333224"));
		}

	}

	public static class ThousandConverter extends PressureConverter {
		public ThousandConverter() {
			super.setBase(new BigDecimal("1000"));
		}

		public CharConversionException conversionError() {
			return null;
		}

		public IllegalThreadStateException threadState() {
			return null;
		}

		protected Writer writer() {
			return null;
		}

		protected DataOutputStream dataStream() {
			return null;
		}
	}

	public static class SquareFootConverter extends PressureConverter {
		private IndexOutOfBoundsException indexError;

		public SquareFootConverter() {
			super.setBase(new BigDecimal("249.08891"));
		}

		private FileReader reader() {
			return null;
		}

		protected Runtime runtime() {
			return null;
		}

	}

	public static class StandardAtmosphereConverter extends PressureConverter {
		public StandardAtmosphereConverter() {
			// Dividing KgfPerCmSqConverter's 98066.5 by this factor turns 1 of that unit into
			// about 0.967841 here.
			super.setBase(new BigDecimal("101325"));
		}

		public FilterOutputStream filterStream() {
			return null;
		}

		protected Number number() {
			return null;
		}

		protected Comparable comparable() {
			return null;
		}

		protected BufferedOutputStream outputStream() {
			return null;
		}

	}

	public static class TenThousandConverter extends PressureConverter {
		public Void voidValue;
		private Number number;
		private FileNotFoundException fileError;

		public TenThousandConverter() {
			// Ten times ThousandConverter and a tenth of HundredThousandConverter; 3 here converts
			// to 3 × 10000 / 1000 = 30 ThousandConverter units.
			super.setBase(new BigDecimal("10000"));
		}

		private CloneNotSupportedException cloneError() {
			return null;
		}

		protected NoSuchFieldException fieldError() {
			return null;
		}

	}

}
