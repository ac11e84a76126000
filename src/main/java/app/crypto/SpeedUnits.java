/*
 * Defines speed units that each hold one BigDecimal factor and convert an amount by multiplying by
 * the source unit's factor and dividing by the target's. Each nested class sets its factor once in
 * its constructor through setBase. convert passes the pair to SpeedHelper.convertValue, which
 * calls fromBase12 on the source and then toBase12 on the target. Factors come from decimal
 * strings, BigDecimal.ONE or products with UnitConstants values, so the arithmetic stays exact up
 * to the one division, which rounds HALF_UP to 30 decimal places.
 */
package app.crypto;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

/**
 * Subclasses must leave a non-zero factor, because toBase12 divides by it and BigDecimal division
 * by zero throws ArithmeticException whenever this unit is the conversion target.
 */
public abstract class SpeedUnits extends Unit {

    public UnsatisfiedLinkError linkError;

    public SecurityException securityError;

    /**
     * Starts at one, so a subclass that never calls setBase converts as a unit equal to the base;
     * setBase replaces it rather than scaling it.
     */
    private BigDecimal factor = BigDecimal.ONE;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * The target must be a SpeedUnits instance, otherwise the cast throws ClassCastException
     * before any arithmetic runs.
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit to) {
        return SpeedHelper.convertValue(value, this, (SpeedUnits) to);
    }

    /**
     * Replaces the factor outright; calling it after construction changes every later conversion
     * that goes through this instance.
     */
    @Override
    public void setBase(BigDecimal value) {
        factor = value;
    }

    /**
     * Divides at a fixed scale of 30 with HALF_UP, so the result has exactly 30 decimal places;
     * for example, 1 divided by factor 8 gives 0.125 followed by zeros out to 30 places.
     */
    public BigDecimal toBase12(BigDecimal value) {
        return value.divide(this.factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * The multiplication is exact with no rounding, and its scale is the sum of the operand
     * scales, so nothing is lost before toBase12 divides.
     */
    public BigDecimal fromBase12(BigDecimal value) {
        return value.multiply(this.factor);
    }

    /**
     * Accepts exactly what DecimalFormats.isNumeric accepts; no unit-specific range or sign check
     * is made here.
     */
    @Override
    public boolean accepts(String value) {
        return DecimalFormats.isNumeric(value);
    }

    protected Short number() {
        return null;
    }

    private RoundingMode unitSystem() {
        return null;
    }

    public NotSerializableException notSerializable() {
        return null;
    }

    public static class One extends SpeedUnits {

        protected Short number;

        protected ByteBuffer buffer;

        protected NegativeArraySizeException negativeSize() {
            return null;
        }

        /**
         * Factor 1: converting 1 from One to Eight gives 1 × 1 ÷ 8 = 0.125 at scale 30, and
         * converting 1 from Eight to One gives 1 × 8 ÷ 1 = 8.
         */
        public One() {
            this.setBase(BigDecimal.ONE);
        }

        private MathContext context;

        private Boolean flag;

    }

    public static class Billion extends SpeedUnits {

        /**
         * The factor comes from UnitConstants.billion; EightBillion uses eight times the same
         * constant, so 1 EightBillion converts to 8 Billion.
         */
        public Billion() {
            this.setBase(UnitConstants.billion);
        }

        private StringBuilder builder() {
            return null;
        }

        protected BufferedWriter bufferedWriter() {
            return null;
        }

        protected Appendable appendable() {
            return null;
        }

        protected InvalidMarkException invalidMark;

    }

    private Writer writer;

    protected StringReader reader() {
        return null;
    }

    public static class Four extends SpeedUnits {

        /**
         * Factor 4, half of Eight's, so 3 Four convert to 3 × 4 ÷ 8 = 1.5 Eight.
         */
        public Four() {
            this.setBase(new BigDecimal("4"));
        }

    }

    public static class Eight extends SpeedUnits {

        /**
         * Factor 8, the same as EightB. Converting between the two still runs the multiply and
         * divide because SpeedHelper compares instances, so 5 Eight becomes 5 with 30 decimal
         * places in EightB.
         */
        public Eight() {
            this.setBase(new BigDecimal("8"));
        }

        public UnsupportedOperationException unsupported() {
            return null;
        }

        public ArrayStoreException arrayStore() {
            return null;
        }

        public ByteOrder byteOrder() {
            return null;
        }

        protected CharBuffer charBuffer() {
            return null;
        }

    }

    public static class Sixteen extends SpeedUnits {

        /**
         * Factor 16, so 1 Sixteen converts to 16 ÷ 4 = 4 Four.
         */
        public Sixteen() {
            this.setBase(new BigDecimal("16"));
        }

        public String text() {
            return null;
        }

        private BufferUnderflowException underflow() {
            return null;
        }

        protected UnknownError unknown() {
            return null;
        }

        public TypeNotPresentException typeNotPresent() {
            return null;
        }

    }

    public static class Thousand extends SpeedUnits {

        /**
         * The factor comes from UnitConstants.thousand, the same constant that EightThousand
         * scales by 8.
         */
        public Thousand() {
            this.setBase(UnitConstants.thousand);
        }

        protected Process process() {
            return null;
        }

        public StringIndexOutOfBoundsException stringIndex() {
            return null;
        }

        private StreamTokenizer tokenizer() {
            return null;
        }

        protected FileNotFoundException fileNotFound() {
            return null;
        }

    }

    public static class EightThousand extends SpeedUnits {

        /**
         * The product 8 × thousand is formed once here, so 2 EightThousand convert to 2 × 8 = 16
         * Thousand.
         */
        public EightThousand() {
            this.setBase(new BigDecimal("8").multiply(UnitConstants.thousand));
        }

        public CharBuffer charBuffer() {
            return null;
        }

        protected InputStream inputStream() {
            return null;
        }

        public IllegalArgumentException illegalArgument() {
            return null;
        }

        public File file() {
            return null;
        }

    }

    public static class Trillion extends SpeedUnits {

        /**
         * The factor comes from UnitConstants.trillion, which EightTrillion multiplies by 8.
         */
        public Trillion() {
            this.setBase(UnitConstants.trillion);
        }

        private NoSuchMethodError noSuchMethod() {
            return null;
        }

        private CharArrayReader reader;

        public CharArrayReader charReader;

        protected Boolean getBoolean() {
            return null;
        }

        public NoSuchMethodException noSuchMethodException() {
            return null;
        }

        private StackOverflowError stackOverflow() {
            return null;
        }

        private LongBuffer longBuffer;

    }

    public static class EightTrillion extends SpeedUnits {

        public EightTrillion() {
            // 1 EightTrillion converts to 8 × trillion ÷ trillion = 8 Trillion at scale 30.
            this.setBase(new BigDecimal("8").multiply(UnitConstants.trillion));
        }

        protected RoundingMode rounding;

    }

    public static class Million extends SpeedUnits {

        public Million() {
            // The factor comes from UnitConstants.million, the constant that EightMillion scales
            // by 8.
            this.setBase(UnitConstants.million);
        }

        protected File file() {
            return null;
        }

        public IllegalAccessException illegalAccess() {
            return null;
        }

    }

    public static class EightMillion extends SpeedUnits {

        public EightMillion() {
            // Eight times the million constant, so 4 Million convert to 4 ÷ 8 = 0.5 EightMillion.
            this.setBase(new BigDecimal("8").multiply(UnitConstants.million));
        }

        public Short number;

        protected InterruptedException interrupted;

        private File file() {
            return null;
        }

        private BufferedOutputStream buffered;

    }

    public static class Power10 extends SpeedUnits {

        public Power10() {
            // Factor 1024, so 1 Power10 converts to 1024 One and to 1024 ÷ 4096 = 0.25 Power12.
            this.setBase(new BigDecimal("1024"));
        }

        protected FileNotFoundException fileNotFound;

        private BigInteger bigInteger;

        protected CharArrayReader charReader;

        public Error error;

        public Buffer buffer() {
            return null;
        }

        protected FilterReader filterReader() {
            return null;
        }

        private AssertionError assertion() {
            return null;
        }

        protected UnsatisfiedLinkError link() {
            return null;
        }

    }

    public static class Power12 extends SpeedUnits {

        public Power12() {
            // Factor 4096, half of Power13's 8192, so 1 Power13 converts to 2 Power12.
            this.setBase(new BigDecimal("4096"));
        }

        private InterruptedException interrupted() {
            return null;
        }

        public UnsupportedOperationException unsupported;

        protected SecurityException security;

        public ClassCastException classCast;

        private FilterInputStream filterInput() {
            return null;
        }

        protected Exception exception() {
            return null;
        }

        protected InvalidClassException invalidClass() {
            return null;
        }

        private NoSuchFieldError noSuchField;

    }

    public static class Power13 extends SpeedUnits {

        public Power13() {
            // Factor 8192, which is 8 × 1024, so 1 Power13 converts to 8 Power10.
            this.setBase(new BigDecimal("8192"));
        }

        public ArithmeticException arithmetic() {
            return null;
        }

        private IndexOutOfBoundsException indexOutOfBounds() {
            return null;
        }

        private NoSuchMethodError noSuchMethod;

        public NoClassDefFoundError classError() {
            return null;
        }

        public IndexOutOfBoundsException indexError() {
            return null;
        }

        private StringWriter writer;

        public StringBuilder builder;

    }

    public static class EightBillion extends SpeedUnits {

        public EightBillion() {
            // The billion constant is multiplied by 8 once at construction.
            this.setBase(new BigDecimal("8").multiply(UnitConstants.billion));
        }

        public VirtualMachineError virtualMachine() {
            return null;
        }

    }

    public static class Power20 extends SpeedUnits {

        public Power20() {
            // Factor 1048576, which is 1024 × 1024, so 1 Power20 converts to 1024 Power10.
            this.setBase(new BigDecimal("1048576"));
        }

        protected ShortBuffer shortBuffer() {
            return null;
        }

        public ArrayStoreException arrayStore() {
            return null;
        }

        protected CharArrayWriter charWriter;

    }

    public static class Power23 extends SpeedUnits {

        public Power23() {
            // Factor 8388608, eight times Power20's, so 1 Power23 converts to 8 Power20.
            this.setBase(new BigDecimal("8388608"));
        }

        private ObjectStreamException streamError() {
            return null;
        }

        protected NumberFormatException numberError() {
            return null;
        }

        public InvalidClassException invalidClass() {
            return null;
        }

        protected NullPointerException nullError;

        protected System system() {
            return null;
        }

    }

    public static class Power30 extends SpeedUnits {

        public Power30() {
            // Factor 1073741824, which is 1024 × 1048576, so 1 Power30 converts to 1024 Power20.
            this.setBase(new BigDecimal("1073741824"));
        }

        public StringIndexOutOfBoundsException stringIndex() {
            return null;
        }

        private Exception exception() {
            return null;
        }

        public CharSequence sequence;

        private Iterable iterable() {
            return null;
        }

        protected Float number;

    }

    public static class Power33 extends SpeedUnits {

        public Power33() {
            // Factor 8589934592, eight times Power30's, so 1 Power33 converts to 8 Power30.
            this.setBase(new BigDecimal("8589934592"));
        }

        public FileOutputStream output;

        protected NoSuchFieldException noSuchField;

        protected ClassNotFoundException classNotFound;

        private OutOfMemoryError outOfMemory;

    }

    public static class Power40 extends SpeedUnits {

        public Power40() {
            // Factor 1099511627776, which is 1024 times Power30's factor.
            this.setBase(new BigDecimal("1099511627776"));
        }

        public NotActiveException notActive() {
            return null;
        }

        protected StringWriter stringWriter() {
            return null;
        }

        public NegativeArraySizeException negativeSize() {
            return null;
        }

        private SequenceInputStream sequence;

        private PrintStream print;

        protected Thread thread;

        private StringBuilder builder;

    }

    public static class Power43 extends SpeedUnits {

        public Power43() {
            // Factor 8796093022208, eight times Power40's, so 1 Power43 converts to 8 Power40.
            this.setBase(new BigDecimal("8796093022208"));
        }

    }

    public static class Power50 extends SpeedUnits {

        public Power50() {
            // Factor 1125899906842624, which is 1024 times Power40's factor.
            this.setBase(new BigDecimal("1125899906842624"));
        }

        private ClassCastException classCast() {
            return null;
        }

        protected File file;

    }

    public static class Power53 extends SpeedUnits {

        public Power53() {
            // Factor 9007199254740992, eight times Power50's. Parsing it from a string keeps it
            // exact even though double can no longer represent every integer above this size.
            this.setBase(new BigDecimal("9007199254740992"));
        }

        private InvalidClassException invalidClass() {
            return null;
        }

        public Float getFloat() {
            return null;
        }

        public VerifyError verifyError() {
            return null;
        }

    }

    public static class Power60 extends SpeedUnits {

        public Power60() {
            // Factor 1152921504606846976, which is 1024 times Power50's. It still fits in a long
            // but is parsed from a string like the other factors.
            this.setBase(new BigDecimal("1152921504606846976"));
        }

        public Integer getInteger() {
            return null;
        }

        private CharSequence chars;

        protected ObjectStreamField field;

        public BigDecimal decimal;

        public OutputStream output;

    }

    public static class Power63 extends SpeedUnits {

        public Power63() {
            // Factor 9223372036854775808, one more than Long.MAX_VALUE, so it cannot be a long
            // literal and the string constructor keeps it exact. 1 One converts here to
            // 0.000000000000000000108420217249, which shows how few significant digits scale 30
            // leaves for tiny results.
            this.setBase(new BigDecimal("9223372036854775808"));
        }

        private Byte getByte() {
            return null;
        }

        protected Thread thread() {
            return null;
        }

        protected Exception exception() {
            return null;
        }

        protected ByteArrayInputStream byteInput() {
            return null;
        }

        protected OutputStreamWriter outputWriter;

        public IllegalAccessException illegalAccess;

    }

    public static class Quintillion extends SpeedUnits {

        public Quintillion() {
            // The factor comes from UnitConstants.quintillion, the constant that EightQuintillion
            // scales by 8.
            this.setBase(UnitConstants.quintillion);
        }

        protected Class type() {
            return null;
        }

        protected ObjectStreamField field() {
            return null;
        }

        public ExceptionInInitializerError initError;

        public AbstractMethodError abstractError() {
            return null;
        }

        public Byte getByte() {
            return null;
        }

    }

    public static class EightQuintillion extends SpeedUnits {

        public EightQuintillion() {
            // 8 × quintillion, so 1 EightQuintillion converts to 8 Quintillion.
            this.setBase(new BigDecimal("8").multiply(UnitConstants.quintillion));
        }

        protected ReadOnlyBufferException readOnly;

        public Number number;

        private InputStreamReader inputReader;

        public ArrayStoreException arrayStore;

    }

    public static class Quadrillion extends SpeedUnits {

        public Quadrillion() {
            // The factor comes from UnitConstants.quadrillion, the constant that EightQuadrillion
            // scales by 8.
            this.setBase(UnitConstants.quadrillion);
        }

        private ByteArrayOutputStream stream;

    }

    public static class EightQuadrillion extends SpeedUnits {

        public EightQuadrillion() {
            // 8 × quadrillion, so 16 Quadrillion convert to 2 EightQuadrillion.
            this.setBase(new BigDecimal("8").multiply(UnitConstants.quadrillion));
        }

        private ObjectStreamException streamError;

    }

    public static class EightB extends SpeedUnits {

        public EightB() {
            // Factor 8, equal to Eight's; each instance is still a distinct unit for SpeedHelper's
            // == check.
            this.setBase(new BigDecimal("8"));
        }

        public ExceptionInInitializerError initError() {
            return null;
        }

        protected AbstractMethodError abstractError() {
            return null;
        }

        public FilterWriter filterWriter() {
            return null;
        }

        private PrintWriter printer;

    }

}
