/*
 * Defines the units that UnitConverter works on: each Unit holds a BigDecimal factor and an
 * inverted flag. The nested subclasses set the factor in their constructors in one of three ways:
 * from UnitConstants values, from a literal number, or by building another nested unit, copying
 * its factor and marking themselves inverted. LenFootUnit keeps the default. convert hands the
 * work to UnitConverter.convert. That method calls back into toBaseInverse or fromBaseInverse on
 * the source and into toBase2 or fromBase2 on the target, depending on each side's flag.
 * Multiplication here is exact, while every division rounds HALF_UP to 30 decimal places.
 */
package app.currency.model;

import android.content.Context;
import app.units2.DecimalFormats;
import app.units2.UnitConstants;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;

public abstract class Unit extends app.units2.Unit {
    public ArithmeticException arithmeticException;
    public InvalidObjectException invalidObjectException;
    /**
     * Multiplier for the to-base methods and divisor for the from-base methods. It starts at one
     * and is replaced through setBase, so a unit whose code never calls setBase, such as
     * LenFootUnit, converts at a factor of exactly one.
     */
    private BigDecimal factor;
    /**
     * Chooses which of the two method pairs UnitConverter calls on this unit, and, compared with
     * the other unit's flag, whether a reciprocal is taken; it is false unless a constructor calls
     * setInverted(true).
     */
    private boolean inverted;

    /**
     * Java runs this before each nested unit's constructor body, so the setBase and setInverted
     * calls made there overwrite these defaults rather than being overwritten by them.
     */
    public Unit() {
        factor = BigDecimal.ONE;
        inverted = false;
    }

    /**
     * Returns the stored reference itself; because BigDecimal is immutable, the inverted units can
     * take another unit's factor through this getter and hold the same object.
     */
    public BigDecimal getFactor() {
        return factor;
    }

    public boolean isInverted() {
        return inverted;
    }

    /**
     * Delegates to UnitConverter.convert with this unit as the source. The cast means target must
     * be an app.currency.model.Unit: any other app.units2.Unit subtype throws ClassCastException.
     * A null target passes the cast but fails with NullPointerException once its flag is read.
     * When target is this same object, the value comes back unchanged, except that a value equal
     * to zero is returned as BigDecimal.ZERO.
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal value, app.units2.Unit target) {
        return UnitConverter.convert(value, this, (Unit) target);
    }

    /**
     * Whether a string is accepted as an amount is decided wholly by DecimalFormats.isNumeric;
     * this class adds no check of its own.
     */
    @Override
    public boolean accepts(String value) {
        return DecimalFormats.isNumeric(value);
    }

    /**
     * Returns the scale-0 BigDecimal.ZERO, the same instance UnitConverter.convert returns for any
     * result that compares equal to zero.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private IllegalAccessException illegalAccessException() {
        return null;
    }

    private Cloneable cloneable() {
        return null;
    }

    private FilterInputStream filterInputStream() {
        return null;
    }

    /**
     * Non-inverted unit whose factor is UnitConstants.centimeter itself; MonthUnit and WeekUnit
     * multiply that same constant by minutesPerHour and secondsPerHour. Its two methods return
     * null.
     */
    public static class YearUnit extends Unit {
        public YearUnit() {
            setBase(UnitConstants.centimeter);
        }

        private Thread thread() {
            return null;
        }

        public ObjectInputStream objectInputStream() {
            return null;
        }
    }

    public static class MonthUnit extends Unit {
        public UnknownError unknownError;
        private MappedByteBuffer mappedByteBuffer;
        private Iterable iterable;
        private NoSuchMethodException noSuchMethodException;

        public MonthUnit() {
            // BigDecimal.multiply is exact, so this factor keeps every digit of both constants and
            // its scale is the sum of their scales; no rounding happens until a conversion divides
            // by it.
            setBase(UnitConstants.centimeter.multiply(UnitConstants.minutesPerHour));
        }

        protected ByteBuffer byteBuffer() {
            return null;
        }

        public SecurityException securityException() {
            return null;
        }

        protected MappedByteBuffer mappedByteBuffer() {
            return null;
        }

        public String text() {
            return null;
        }
    }

    /**
     * Third unit on the centimeter base, scaled by secondsPerHour; its text() returns null.
     */
    public static class WeekUnit extends Unit {
        protected OutputStreamWriter outputStreamWriter;

        public WeekUnit() {
            setBase(UnitConstants.centimeter.multiply(UnitConstants.secondsPerHour));
        }

        public String text() {
            return null;
        }
    }

    public static class DayUnit extends Unit {
        public Exception exception;

        public DayUnit() {
            // SecondUnit builds a DayUnit just to read this factor, so changing this line also
            // changes SecondUnit.
            setBase(UnitConstants.foot);
        }

        private FileWriter fileWriter() {
            return null;
        }

        protected MappedByteBuffer mappedByteBuffer() {
            return null;
        }
    }

    public static class HourUnit extends Unit {
        public Byte byteValue;
        private CharConversionException charConversionException;
        private VerifyError verifyError;
        private Number number;

        public HourUnit() {
            // Product of foot and minutesPerHour; AreaHectareUnit copies this value and inverts
            // it.
            setBase(UnitConstants.foot.multiply(UnitConstants.minutesPerHour));
        }

        public UnsupportedClassVersionError unsupportedClassVersionError() {
            return null;
        }

        public OutputStream outputStream() {
            return null;
        }

        public FileNotFoundException fileNotFoundException() {
            return null;
        }
    }

    public static class MinuteUnit extends Unit {
        protected StringBuilder builder;

        public MinuteUnit() {
            // Product of foot and secondsPerHour; VolumeOunceUnit copies this value and inverts
            // it.
            setBase(UnitConstants.foot.multiply(UnitConstants.secondsPerHour));
        }
    }

    public static class SecondUnit extends Unit {
        protected InterruptedException interruptedException;
        protected InstantiationError instantiationError;
        private Runtime runtime;

        public SecondUnit() {
            // The DayUnit is created only to read its factor and is then discarded. With the same
            // factor f on both sides, converting an amount a from DayUnit gives a·f, then the
            // reciprocal 1/(a·f) rounded to 30 places, then that times f, which is about 1/a: an
            // amount of 4 comes out as 0.25, up to that rounding.
            setBase(new DayUnit().getFactor());
            setInverted(true);
        }
    }

    public static class KelvinUnit extends Unit {
        protected IntBuffer intBuffer;
        protected CloneNotSupportedException cloneNotSupportedException;

        public KelvinUnit() {
            // Borrows MilliliterUnit's factor, UnitConstants.kilometer, so MilliliterUnit and
            // KelvinUnit convert into each other as a value and its reciprocal, the same pairing
            // as DayUnit and SecondUnit.
            setBase(new MilliliterUnit().getFactor());
            setInverted(true);
        }

        protected ExceptionInInitializerError exceptionInInitializerError() {
            return null;
        }
    }

    /**
     * Converting an amount of 4 from this unit to TonUnit gives 4 at scale 30, then the reciprocal
     * 0.25, then 0.25 divided by 1852, about 0.000135.
     */
    public static class CelsiusUnit extends Unit {
        protected SequenceInputStream sequenceInputStream;
        protected NoSuchFieldError noSuchFieldError;
        private CharArrayReader charArrayReader;

        public CelsiusUnit() {
            // Factor one and inverted, so converting here from a non-inverted unit yields one over
            // that unit's base value. An amount of zero from such a unit stays zero.
            setBase(BigDecimal.ONE);
            setInverted(true);
        }

        private IndexOutOfBoundsException indexOutOfBoundsException() {
            return null;
        }

        public NoSuchMethodException noSuchMethodException() {
            return null;
        }

        public Integer integerValue() {
            return null;
        }
    }

    public static class FahrenheitUnit extends Unit {
        public ThreadDeath threadDeath;
        public LinkageError linkageError;
        private ProcessBuilder processBuilder;

        public FahrenheitUnit() {
            // Builds a LenFurlongUnit to take UnitConstants.mile as its factor; any change to
            // LenFurlongUnit's constructor carries over to this unit.
            setBase(new LenFurlongUnit().getFactor());
            setInverted(true);
        }

        private VerifyError verifyError() {
            return null;
        }

        protected UnknownError unknownError() {
            return null;
        }

        protected ObjectOutputStream objectOutputStream() {
            return null;
        }

        public Appendable appendable() {
            return null;
        }
    }

    /**
     * Non-inverted unit on UnitConstants.inch; GramUnit and KilogramUnit scale the same constant
     * by minutesPerHour and secondsPerHour. Its three methods return null.
     */
    public static class MilligramUnit extends Unit {
        public MilligramUnit() {
            setBase(UnitConstants.inch);
        }

        private NullPointerException nullPointerException() {
            return null;
        }

        protected NoSuchMethodError noSuchMethodError() {
            return null;
        }

        protected NoSuchMethodError otherNoSuchMethodError() {
            return null;
        }
    }

    public static class GramUnit extends Unit {
        public GramUnit() {
            // Product of inch and minutesPerHour, computed exactly on each construction.
            setBase(UnitConstants.inch.multiply(UnitConstants.minutesPerHour));
        }

        protected IllegalArgumentException illegalArgumentException() {
            return null;
        }

        protected IllegalThreadStateException illegalThreadStateException() {
            return null;
        }

        public MappedByteBuffer mappedByteBuffer() {
            return null;
        }
    }

    public static class KilogramUnit extends Unit {
        private UnsatisfiedLinkError unsatisfiedLinkError;
        private FileDescriptor fileDescriptor;

        public KilogramUnit() {
            // Product of inch and secondsPerHour; its three methods return null.
            setBase(UnitConstants.inch.multiply(UnitConstants.secondsPerHour));
        }

        private RandomAccessFile randomAccessFile() {
            return null;
        }

        private BufferedWriter bufferedWriter() {
            return null;
        }

        private NotSerializableException notSerializableException() {
            return null;
        }
    }

    public static class MilliliterUnit extends Unit {
        protected IllegalAccessException illegalAccessException;
        public ExceptionInInitializerError exceptionInInitializerError;
        public NumberFormatException numberFormatException;
        public OutOfMemoryError outOfMemoryError;

        public MilliliterUnit() {
            // UnitConstants.kilometer alone; KelvinUnit builds a MilliliterUnit to copy this
            // factor.
            setBase(UnitConstants.kilometer);
        }

        protected Appendable appendable() {
            return null;
        }

        protected PrintWriter printWriter() {
            return null;
        }
    }

    public static class LiterUnit extends Unit {
        public CharConversionException charConversionException;
        protected RuntimeException runtimeException;
        private String text;
        private InputStream inputStream;

        public LiterUnit() {
            // Product of kilometer and minutesPerHour; AreaAreUnit copies it as its inverted
            // factor.
            setBase(UnitConstants.kilometer.multiply(UnitConstants.minutesPerHour));
        }

        private DataInputStream dataInputStream() {
            return null;
        }

        private RoundingMode roundingMode() {
            return null;
        }

        public IOException ioException() {
            return null;
        }

        public StackTraceElement stackTraceElement() {
            return null;
        }
    }

    public static class StoneUnit extends Unit {
        protected NumberFormatException numberFormatException;
        private FilterInputStream filterInputStream;
        private Buffer buffer;

        public StoneUnit() {
            // Product of kilometer and secondsPerHour; VolumePoundUnit copies it as its inverted
            // factor.
            setBase(UnitConstants.kilometer.multiply(UnitConstants.secondsPerHour));
        }

        private RuntimeException runtimeException() {
            return null;
        }
    }

    public static class TonUnit extends Unit {
        public ByteArrayInputStream byteArrayInputStream;

        public TonUnit() {
            // The string constructor keeps 1852 exact at scale 0. Converting 2 from here to
            // LenFootUnit gives 2 × 1852 = 3704, then 3704 divided by one at scale 30; converting
            // 3704 back divides by 1852 and yields 2 at scale 30.
            setBase(new BigDecimal("1852"));
        }

        private BufferedReader bufferedReader() {
            return null;
        }

        protected OutputStreamWriter outputStreamWriter() {
            return null;
        }

        protected IllegalStateException illegalStateException() {
            return null;
        }

        public StringBuffer stringBuffer() {
            return null;
        }
    }

    public static class LenInchUnit extends Unit {
        public UnsupportedClassVersionError unsupportedClassVersionError;

        public LenInchUnit() {
            // A very large factor: fromBase2 divides by it at 30 decimal places. A base value of 1
            // therefore comes out near 9.27e-13 with 18 significant digits left, and base values
            // below about 5.4e-19 round to zero.
            setBase(new BigDecimal("1079252848800"));
        }

        private DataOutputStream dataOutputStream() {
            return null;
        }

        public Buffer buffer() {
            return null;
        }

        protected IllegalAccessException illegalAccessException() {
            return null;
        }
    }

    // keeps the default factor of one
    public static class LenFootUnit extends Unit {
        /**
         * With a factor of one, toBaseInverse returns the amount as is, so converting from here to
         * another non-inverted unit just divides by that unit's factor at 30 places.
         */
        public NegativeArraySizeException negativeArraySizeException;
        private Long longValue;

        private IOException ioException() {
            return null;
        }

        protected Buffer buffer() {
            return null;
        }

        public ClassCastException classCastException() {
            return null;
        }
    }

    public static class LenYardUnit extends Unit {
        public FileReader fileReader;
        protected MappedByteBuffer mappedByteBuffer;
        protected Long longValue;
        public RoundingMode roundingMode;

        public LenYardUnit() {
            // Factor is minutesPerHour on its own; VolumeTablespoonUnit builds a LenYardUnit to
            // copy it.
            setBase(UnitConstants.minutesPerHour);
        }

        private InstantiationError instantiationError() {
            return null;
        }
    }

    public static class LenMileUnit extends Unit {
        public LenMileUnit() {
            // Factor is secondsPerHour on its own; VolumeCupUnit copies it, and VolumeQuartUnit,
            // VolumeGallonUnit and VolumeBushelUnit multiply it by literal numbers.
            setBase(UnitConstants.secondsPerHour);
        }
    }

    public static class LenFurlongUnit extends Unit {
        public InputStreamReader inputStreamReader;

        public LenFurlongUnit() {
            // UnitConstants.mile, copied by FahrenheitUnit. The bigDecimal() method below returns
            // null; getFactor is the accessor that yields this value.
            setBase(UnitConstants.mile);
        }

        private BigDecimal bigDecimal() {
            return null;
        }

        protected CharArrayWriter charArrayWriter() {
            return null;
        }
    }

    public static class LenChainUnit extends Unit {
        protected Number number;
        private ObjectInputStream objectInputStream;
        private ExceptionInInitializerError exceptionInInitializerError;

        public LenChainUnit() {
            // Product of mile and minutesPerHour; VolumeTeaspoonUnit copies it as its inverted
            // factor.
            setBase(UnitConstants.mile.multiply(UnitConstants.minutesPerHour));
        }

        private ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException() {
            return null;
        }

        public ClassNotFoundException classNotFoundException() {
            return null;
        }

        protected NotActiveException notActiveException() {
            return null;
        }
    }

    public static class LenRodUnit extends Unit {
        protected BufferedReader bufferedReader;
        protected AssertionError assertionError;
        public SecurityException securityException;
        private ArrayStoreException arrayStoreException;

        public LenRodUnit() {
            // Product of mile and secondsPerHour; VolumePintUnit copies it as its inverted factor.
            setBase(UnitConstants.mile.multiply(UnitConstants.secondsPerHour));
        }
    }

    public static class LenFathomUnit extends Unit {
        public BufferedWriter bufferedWriter;

        public LenFathomUnit() {
            // UnitConstants.millimeter alone; LenLinkUnit and AreaAcreUnit multiply the same
            // constant by minutesPerHour and secondsPerHour. Its four methods return null.
            setBase(UnitConstants.millimeter);
        }

        private AbstractMethodError abstractMethodError() {
            return null;
        }

        public InternalError internalError() {
            return null;
        }

        public AssertionError assertionError() {
            return null;
        }

        public ArrayStoreException arrayStoreException() {
            return null;
        }
    }

    public static class LenLinkUnit extends Unit {
        public LenLinkUnit() {
            // Product of millimeter and minutesPerHour.
            setBase(UnitConstants.millimeter.multiply(UnitConstants.minutesPerHour));
        }

        private FilterWriter filterWriter() {
            return null;
        }

        public IOException ioException() {
            return null;
        }
    }

    public static class AreaAcreUnit extends Unit {
        protected FilterReader filterReader;
        protected BufferUnderflowException bufferUnderflowException;
        public Error error;
        private DataOutputStream dataOutputStream;

        public AreaAcreUnit() {
            // Product of millimeter and secondsPerHour; all four of its methods return null.
            setBase(UnitConstants.millimeter.multiply(UnitConstants.secondsPerHour));
        }

        private Appendable appendable() {
            return null;
        }

        private SecurityException securityException() {
            return null;
        }

        public FloatBuffer floatBuffer() {
            return null;
        }

        public BufferedWriter bufferedWriter() {
            return null;
        }
    }

    public static class AreaHectareUnit extends Unit {
        public AreaHectareUnit() {
            // Each new AreaHectareUnit also constructs an HourUnit, running Unit() and HourUnit's
            // constructor, only to keep the factor; the HourUnit object itself is not stored.
            setBase(new HourUnit().getFactor());
            setInverted(true);
        }

        private InternalError internalError() {
            return null;
        }

        protected ByteArrayOutputStream byteArrayOutputStream() {
            return null;
        }
    }

    public static class AreaAreUnit extends Unit {
        protected UnknownError unknownError;
        private Process process;
        private PrintWriter printWriter;

        public AreaAreUnit() {
            // Borrows LiterUnit's factor and inverts it, so a LiterUnit amount a converts here to
            // about 1/a.
            setBase(new LiterUnit().getFactor());
            setInverted(true);
        }

        private ByteArrayOutputStream byteArrayOutputStream() {
            return null;
        }

        private OutputStreamWriter outputStreamWriter() {
            return null;
        }
    }

    public static class VolumeTablespoonUnit extends Unit {
        public Long longValue;
        protected Character character;
        private CharSequence charSequence;

        public VolumeTablespoonUnit() {
            // Inverted partner of LenYardUnit. Converting a from this unit to LenYardUnit divides
            // by f, takes the reciprocal f/a, then divides by f again, giving about 1/a; an amount
            // of zero skips the reciprocal and stays zero.
            setBase(new LenYardUnit().getFactor());
            setInverted(true);
        }

        protected FilterOutputStream filterOutputStream() {
            return null;
        }

        protected NoSuchMethodException noSuchMethodException() {
            return null;
        }

        public CloneNotSupportedException cloneNotSupportedException() {
            return null;
        }

        public Appendable appendable() {
            return null;
        }
    }

    public static class VolumeTeaspoonUnit extends Unit {
        protected MappedByteBuffer mappedByteBuffer;
        public InputStream inputStream;
        public UnknownError unknownError;
        public BufferUnderflowException bufferUnderflowException;

        public VolumeTeaspoonUnit() {
            // Inverted partner of LenChainUnit, sharing the mile times minutesPerHour factor.
            setBase(new LenChainUnit().getFactor());
            setInverted(true);
        }

        protected NoSuchFieldException noSuchFieldException() {
            return null;
        }
    }

    public static class VolumeOunceUnit extends Unit {
        public UnsatisfiedLinkError unsatisfiedLinkError;
        private Boolean flag;

        public VolumeOunceUnit( ) {
            // Inverted partner of MinuteUnit, sharing the foot times secondsPerHour factor.
            setBase(new MinuteUnit().getFactor());
            setInverted(true);
        }

        private Long longValue() {
            return null;
        }

        public FilterOutputStream filterOutputStream() {
            return null;
        }

        protected Process process() {
            return null;
        }
    }

    public static class VolumePoundUnit extends Unit {
        public InvalidClassException invalidClassException;
        public BigInteger bigInteger;
        private NoClassDefFoundError noClassDefFoundError;

        public VolumePoundUnit() {
            // Inverted partner of StoneUnit, sharing the kilometer times secondsPerHour factor.
            setBase(new StoneUnit().getFactor());
            setInverted(true);
        }

        private Short shortValue() {
            return null;
        }

        protected MappedByteBuffer mappedByteBuffer() {
            return null;
        }

        public CharSequence charSequence() {
            return null;
        }

        public IllegalArgumentException illegalArgumentException() {
            return null;
        }
    }

    public static class VolumeCupUnit extends Unit {
        public StringBuilder builder;
        public Throwable throwable;

        public VolumeCupUnit() {
            // Inverted partner of LenMileUnit, whose factor is secondsPerHour alone.
            setBase(new LenMileUnit().getFactor());
            setInverted(true);
        }

        private Long longValue() {
            return null;
        }

        private UnsupportedClassVersionError unsupportedClassVersionError() {
            return null;
        }

        protected MappedByteBuffer mappedByteBuffer() {
            return null;
        }
    }

    public static class VolumePintUnit extends Unit {
        protected StringWriter stringWriter;
        protected Cloneable cloneable;
        protected IllegalAccessError illegalAccessError;
        private NoClassDefFoundError noClassDefFoundError;

        public VolumePintUnit() {
            // Inverted partner of LenRodUnit, sharing the mile times secondsPerHour factor.
            setBase(new LenRodUnit().getFactor());
            setInverted(true);
        }
    }

    public static class VolumeQuartUnit extends Unit {
        public Runnable runnable;
        public Short shortValue;
        private CharArrayWriter charArrayWriter;
        private IncompatibleClassChangeError incompatibleClassChangeError;

        public VolumeQuartUnit() {
            // Non-inverted; the string literal keeps 340.29 exact, so the factor's scale is that
            // of secondsPerHour plus two.
            setBase(UnitConstants.secondsPerHour.multiply(new BigDecimal("340.29")));
        }
    }

    public static class VolumeGallonUnit extends Unit {
        public Boolean flag;
        private OutOfMemoryError outOfMemoryError;

        public VolumeGallonUnit() {
            // Non-inverted; secondsPerHour times the exact literal 5960. Its four methods return
            // null.
            setBase(UnitConstants.secondsPerHour.multiply(new BigDecimal("5960")));
        }

        private ShortBuffer shortBuffer() {
            return null;
        }

        protected StreamTokenizer streamTokenizer() {
            return null;
        }

        public File file() {
            return null;
        }

        public Cloneable cloneable() {
            return null;
        }
    }

    public static class VolumeBushelUnit extends Unit {
        protected Boolean flag;
        private System system;

        public VolumeBushelUnit() {
            // Non-inverted; secondsPerHour times 1482. type() and its other methods return null.
            setBase(UnitConstants.secondsPerHour.multiply(new BigDecimal("1482")));
        }

        public ByteOrder byteOrder() {
            return null;
        }

        protected AbstractMethodError abstractMethodError() {
            return null;
        }

        protected Class type() {
            return null;
        }

        protected BufferedOutputStream bufferedOutputStream() {
            return null;
        }
    }

    protected StringIndexOutOfBoundsException stringIndexOutOfBoundsException() {
        return null;
    }

    /**
     * Exact multiply with no rounding; UnitConverter applies it to an inverted target as the last
     * step. For example, 0.5 with a factor of 1852 gives 926.0, whose scale of 1 is the sum of the
     * operands' scales.
     */
    public BigDecimal toBase2(BigDecimal value) {
        return value.multiply(factor);
    }

    /**
     * Divides, rounding HALF_UP to exactly 30 decimal places; UnitConverter applies it to a
     * non-inverted target. A value of 1 with a factor of 3 gives 0.333… with thirty 3s, and a zero
     * factor makes the division throw ArithmeticException.
     */
    public BigDecimal fromBase2(BigDecimal fromInvBaseValue) {
        return fromInvBaseValue.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Same arithmetic as fromBase2; UnitConverter calls this one when the source is inverted, so
     * CelsiusUnit turns 4 into 4 at scale 30.
     */
    public BigDecimal fromBaseInverse(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Same exact multiply as toBase2; UnitConverter calls this one when the source is not
     * inverted, so TonUnit turns 2 into 3704.
     */
    public BigDecimal toBaseInverse(BigDecimal value) {
        return value.multiply(factor);
    }

    /**
     * Being final, this cannot be overridden by the nested units whose constructors call it. The
     * reference is stored as given, and a null factor makes later conversions through this unit
     * throw NullPointerException.
     */
    @Override
    public final void setBase(BigDecimal factor) {
        this.factor = factor;
    }

    /**
     * Changes only the flag and does not touch the factor, so it may be called before or after
     * setBase; unlike setBase it is not final.
     */
    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
