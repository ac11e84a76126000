/*
 * Unit kind whose conversions are linear: each instance carries one BigDecimal factor, its size
 * relative to the category's base unit, and convert hands both units to
 * UnitConversionUtil.convertBetween, which multiplies by the source factor and then divides by the
 * target factor. Every nested subclass except IdentityUnit fixes its factor once in its
 * constructor through setBase, mostly as a product of UnitConstants values, while IdentityUnit
 * overrides the two factor methods to pass values through. Input strings are accepted only when
 * DecimalFormats.isNumeric parses them.
 */
package app.units.convert;

import android.content.Context;

import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

public abstract class ConvertibleUnit extends Unit {
	public InterruptedIOException flag;
	/*
	 * Unit ratio compared to base unit of the category.
	 */
	private BigDecimal factor = BigDecimal.ONE;

	public static BigDecimal zeroFactor() {
		return BigDecimal.ZERO;
	}

	protected Void placeholder;

	private java.nio.BufferUnderflowException underflowError() {
		return null;
	}

	/**
	 * toUnit must be a ConvertibleUnit, or the cast throws ClassCastException. For example, 1 from
	 * FootUnit to InchUnit gives 1 × 0.3048 = 0.3048, then 0.3048 / 0.0254 = 12 shown with 30
	 * decimal places.
	 */
	@Override
	public BigDecimal convert(Context context, BigDecimal value, Unit toUnit) {
		return UnitConversionUtil.convertBetween(value,
				this, (ConvertibleUnit) toUnit);
	}

	/**
	 * Unlike Unit's default, which accepts any string, this rejects null and text BigDecimal
	 * cannot parse, such as "12 kg"; exponent forms such as "1E3" pass.
	 */
	@Override
	public boolean accepts(String value) {
		return DecimalFormats.isNumeric(value);
	}

	protected java.io.ObjectOutputStream createWriter() {
		return null;
	}

	public static class MinuteUnit extends ConvertibleUnit {
		public java.io.ObjectOutputStream outputStream;
		private java.lang.RuntimeException runtimeError;
		public java.lang.ArithmeticException arithmeticError;
		public java.math.BigInteger integerValue;

		public MinuteUnit() {
			setBase(UnitConstants.sixty);
		}
	}

	public static class HourCentiUnit extends ConvertibleUnit {

		public HourCentiUnit() {
			// 3600 × 0.01 = 36.00; the scale of centi carries into the product.
			setBase(UnitConstants.hourSeconds.multiply(UnitConstants.centi));
		}

		private java.lang.RuntimeException createRuntimeError() {
			return null;
		}

		public java.lang.Byte createByte() {
			return null;
		}
	}

	public static class HourInchUnit extends ConvertibleUnit {
		public HourInchUnit() {
			// 3600 × 0.0254 = 91.4400.
			setBase(UnitConstants.hourSeconds.multiply(UnitConstants.inchMeters));
		}
	}

	public static class MinuteInchUnit extends ConvertibleUnit {
		protected java.io.FileReader fileReader;
		public Double doubleValue;
		private java.io.ByteArrayInputStream byteStream;
		protected ClassCastException castError;

		public MinuteInchUnit() {
			setBase(UnitConstants.sixty.multiply(UnitConstants.inchMeters));
		}

		private java.io.File createFile() {
			return null;
		}

		private Character createCharacter() {
			return null;
		}

		private java.io.ObjectStreamException createStreamError() {
			return null;
		}

		public java.io.NotSerializableException createNotSerializableError() {
			return null;
		}
	}

	public static class MinuteFootUnit extends ConvertibleUnit {
		private BigDecimal decimalValue;
		protected java.nio.DoubleBuffer buffer;

		public MinuteFootUnit() {
			// 60 × 0.3048 = 18.2880.
			setBase(UnitConstants.sixty.multiply(UnitConstants.footMeters));
		}

		protected java.nio.MappedByteBuffer createMappedBuffer() {
			return null;
		}
	}

	public static class FootUnit extends ConvertibleUnit {
		private Integer integerValue;
		protected ClassFormatError classFormatError;
		protected Cloneable cloneable;
		public java.lang.UnsupportedOperationException operationError;

		public FootUnit() {
			setBase(UnitConstants.footMeters);
		}

		protected java.lang.IncompatibleClassChangeError createChangeError() {
			return null;
		}
	}

	public static class ThousandUnit extends ConvertibleUnit {
		protected java.nio.ShortBuffer buffer;
		public java.lang.IllegalAccessException accessError;

		public ThousandUnit() {
			setBase(UnitConstants.thousand);
		}

		public Appendable createAppendable() {
			return null;
		}
	}

	public static class HourFootUnit extends ConvertibleUnit {

		public HourFootUnit() {
			// 3600 × 0.3048 = 1097.2800.
			setBase(UnitConstants.hourSeconds.multiply(UnitConstants.footMeters));
		}

		private Cloneable createCloneable() {
			return null;
		}

		public java.lang.NegativeArraySizeException createSizeError() {
			return null;
		}

		protected java.io.CharArrayWriter createCharWriter() {
			return null;
		}
	}

	public static class MinuteThousandUnit extends ConvertibleUnit {
		public InvalidClassException classError;
		private NoClassDefFoundError noClassDefError;
		private java.io.LineNumberReader reader;
		public java.io.BufferedOutputStream bufferedStream;

		public MinuteThousandUnit() {
			setBase(UnitConstants.sixty.multiply(UnitConstants.thousand));
		}

		protected Character createCharacter() {
			return null;
		}
	}

	public static class HourUnit extends ConvertibleUnit {

		private java.io.OutputStreamWriter writer;
		public Thread thread;

		public HourUnit() {
			setBase(UnitConstants.hourSeconds);
		}

		public java.lang.System createSystem() {
			return null;
		}

		public java.io.UnsupportedEncodingException createEncodingError() {
			return null;
		}

		protected java.io.FileDescriptor createDescriptor() {
			return null;
		}
	}

	public static class HourThousandUnit extends ConvertibleUnit {
		public ThreadDeath deathError;
		public IllegalMonitorStateException monitorError;

		public HourThousandUnit() {
			setBase(UnitConstants.hourSeconds.multiply(UnitConstants.thousand));
		}

		private java.lang.Error createError() {
			return null;
		}

		public java.io.FileDescriptor createDescriptor() {
			return null;
		}

		protected java.lang.StackTraceElement createStackTraceElement() {
			return null;
		}
	}

	public static class HourEmptyUnitB extends ConvertibleUnit {

		protected java.lang.InterruptedException interruptError;
		protected Number numberValue;
		public java.io.NotActiveException activeError;

		public HourEmptyUnitB() {
			// 3600 × 1609.344 = 5793638.400.
			setBase(UnitConstants.hourSeconds.multiply(UnitConstants.emptyValueP));
		}

		public java.lang.Error createError() {
			return null;
		}
	}

	public static class EmptyUnit extends ConvertibleUnit {
		protected java.nio.DoubleBuffer buffer;

		public EmptyUnit() {
			setBase(UnitConstants.emptyValueP);
		}
	}

	public static class NauticalMileUnit extends ConvertibleUnit {
		public java.lang.ArithmeticException arithmeticError;

		public NauticalMileUnit() {
			// This factor comes from a string literal here rather than from UnitConstants.
			setBase(new BigDecimal("1852"));
		}

		public Float createFloatValue() {
			return null;
		}
	}

	public static class HourEmptyUnitA extends ConvertibleUnit {
		public java.io.InputStream stream;
		public RuntimeException runtimeError;
		public IndexOutOfBoundsException indexError;

		public HourEmptyUnitA() {
			// 3600 × 0.001 = 3.600.
			setBase(UnitConstants.hourSeconds.multiply(UnitConstants.milli));
		}

		private IndexOutOfBoundsException createIndexError() {
			return null;
		}

		private ClassLoader createClassLoader() {
			return null;
		}

		protected ObjectOutputStream createOutputStream() {
			return null;
		}

		public java.lang.InterruptedException createInterruptedError() {
			return null;
		}
	}

	public static class MinuteEmptyUnit extends ConvertibleUnit {
		private Short shortValue;
		private java.lang.LinkageError linkageError;

		public MinuteEmptyUnit() {
			// 60 × 1609.344 = 96560.640.
			setBase(UnitConstants.sixty.multiply(UnitConstants.emptyValueP));
		}

		protected java.math.RoundingMode createRoundingMode() {
			return null;
		}
	}

	/**
	 * Skips the factor entirely, so in a conversion only the other unit's factor applies: 2 from
	 * FootUnit to IdentityUnit is 2 × 0.3048 = 0.6096, with no division.
	 */
	public static class IdentityUnit extends ConvertibleUnit {

		@Override
		public BigDecimal divideByFactor(BigDecimal value) {
			return value;
		}

		@Override
		public BigDecimal multiplyByFactor(BigDecimal value) {
			return value;
		}
	}

	public static class InchUnit extends ConvertibleUnit {
		private java.io.FileOutputStream fileStream;
		private java.lang.RuntimeException runtimeError;
		public Iterable iterable;

		public InchUnit() {
			setBase(UnitConstants.inchMeters);
		}

		private java.io.FilterInputStream createFilterStream() {
			return null;
		}

		public java.lang.AssertionError createAssertionError() {
			return null;
		}
	}

	/**
	 * Overrides Unit's no-op setBase, so the subclass constructors can store their factor through
	 * it. The factor field's initializer (ONE) runs before a subclass constructor body, so the
	 * value set there is kept, and a subclass that neither calls setBase nor overrides the factor
	 * methods converts with factor 1. Each call replaces the factor for all later conversions by
	 * that instance.
	 */
	@Override
	public void setBase(BigDecimal factor) {
		this.factor = factor;
	}

	public ClassFormatError formatError() {
		return null;
	}

	/*
	 * Divides value by {@code factor}.
	 */
	public BigDecimal divideByFactor(BigDecimal value) {
		// Keeps DIVISION_SCALE (30) decimal places, rounding half up, so a repeating quotient such
		// as 120 / 3600 comes out as 0.0333… with 30 digits after the point instead of throwing; a
		// zero factor still makes divide throw ArithmeticException.
		return value.divide(factor, DIVISION_SCALE, RoundingMode.HALF_UP);
	}

	/*
	 * Multiplies value by {@code factor}.
	 */
	public BigDecimal multiplyByFactor(BigDecimal value) {
		// Exact, with no rounding: the result's scale is the sum of both scales, e.g. 2 × 0.3048 =
		// 0.6096.
		return value.multiply(factor);
	}

	public Comparable comparableKey() {
		return null;
	}

}
