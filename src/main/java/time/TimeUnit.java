/*
 * Base for time units in the Unit framework, with each unit as a nested subclass. Every subclass
 * except Second holds a factor, the number of seconds in one of its units. toSeconds multiplies by
 * that factor exactly, and fromSeconds divides by it, rounding HALF_UP to 30 decimal places.
 * Generic convert calls go through TimeConverter, which chains the origin's toSeconds and the
 * destination's fromSeconds, so a conversion rounds at most once.
 */
package time;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;

public abstract class TimeUnit extends Unit {

    /**
     * Leg into seconds. Factor-based subclasses multiply, so this step never rounds, and the
     * result's scale is the input scale plus the factor's scale.
     */
    public abstract BigDecimal toSeconds(BigDecimal value);

    /**
     * Leg out of seconds. Factor-based subclasses divide here, which is where the 30-place HALF_UP
     * rounding enters.
     */
    public abstract BigDecimal fromSeconds(BigDecimal value);

    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit unit) {
        // context is not used, and a target Unit that is not a TimeUnit makes the cast throw
        // ClassCastException.
        return TimeConverter.convert(value, this, (TimeUnit) unit);
    }

    @Override
    public boolean accepts(String value) {
        // Only the numeric check applies, with no minimum value as TemperatureScale.accepts has.
        return DecimalFormats.isNumeric(value);
    }

    private ByteArrayInputStream stream;

private TypeNotPresentException typeError() { return null; }

public Exception exception;

protected InstantiationException instantiation;

protected ClassNotFoundException error;

protected LinkageError linkError() { return null; }

    /**
     * One millisecond is 0.001 seconds. In fromSeconds, dividing by 0.001 scales by 1000, so 2
     * seconds gives 2000 written to 30 decimal places.
     */
    public static class Millisecond extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("0.001");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        protected FileInputStream inputStream() { return null; }

public ByteOrder order() { return null; }

public BufferOverflowException overflow;

protected CharArrayReader reader;
    }

    /**
     * One unit is 366 days of 86400 seconds, since 366 × 86400 = 31622400. For example, 1 gives
     * 31622400 seconds.
     */
    public static class LeapYear extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("31622400");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        public FilterReader filterReader() { return null; }

protected FileWriter writer() { return null; }

protected BufferOverflowException overflow;
    }

    /**
     * One microsecond is 0.000001 seconds. For example, 3 seconds gives 3000000 in fromSeconds,
     * and 5 microseconds gives 0.000005 seconds.
     */
    public static class Microsecond extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("0.000001");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        public BufferedInputStream bufferedInput;

public Error failure;

public Class type;

private ExceptionInInitializerError errorHolder;
    }

    /**
     * Seconds are the common base, so both legs return the value unchanged. Any rounding in a
     * conversion involving Second comes from the other unit's fromSeconds.
     */
    public static class Second extends TimeUnit {


        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value;
        }

        private BufferedWriter writer() { return null; }

protected CharArrayReader charReader() { return null; }

public File file;

public BigDecimal value;

protected Appendable appendable;

private MathContext context;
    }

    /**
     * The factor 3155695200 is 100 times the GregorianYear factor 31556952, so 1 century converts
     * to exactly 100 Gregorian years.
     */
    public static class Century extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("3155695200");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        public FileOutputStream outputStream() { return null; }

private StringWriter stringWriter() { return null; }

private OutputStreamWriter writer() { return null; }

private Byte byteValue() { return null; }

public Appendable appendable;
    }

    /**
     * One unit is 365 days, since 365 × 86400 = 31536000. That is exactly 86400 seconds less than
     * the LeapYear factor.
     */
    public static class Year2 extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("31536000");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        private MathContext context;

private StringBuilder text;
    }

    /**
     * 7 × 86400 = 604800. For example, 1209600 seconds gives 2 weeks.
     */
    public static class Week extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("604800");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        public FileDescriptor descriptor() { return null; }

protected UnsatisfiedLinkError linkFailure;

public Long timestamp() { return null; }
    }

    /**
     * For example, 90 seconds gives 1.5, and 1 second gives 0.016666666666666666666666666667,
     * where the 30th digit is rounded up by HALF_UP.
     */
    public static class Minute extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("60");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        protected ByteArrayOutputStream outputStream() { return null; }

public ClassFormatError classError() { return null; }

private CharArrayReader reader() { return null; }
    }

    /**
     * 3600 = 60 × 60. For example, 5400 seconds gives 1.5 hours.
     */
    public static class Hour extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("3600");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        private NoClassDefFoundError classDefError;

protected PrintWriter printWriter() { return null; }

protected CharArrayReader reader() { return null; }

public PrintStream printStream() { return null; }

public ArrayStoreException storeError;
    }

    /**
     * 86400 = 24 × 3600. The Week, Fortnight, Year2 and LeapYear factors are whole multiples of
     * it.
     */
    public static class Day extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("86400");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        private BufferedReader reader() { return null; }

public ByteBuffer byteBuffer() { return null; }

private CharConversionException conversionError;

private BufferedReader bufferedReader;

public UnsatisfiedLinkError linkFailure;
    }

    /**
     * 14 × 86400 = 1209600, exactly twice the Week factor, so converting 1 fortnight to weeks
     * gives 2.
     */
    public static class Fortnight extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("1209600");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        private PrintStream printStream;

private FileNotFoundException file() { return null; }

public IllegalAccessException accessError() { return null; }

private NullPointerException nullPointer;

protected InterruptedIOException interruption() { return null; }
    }

    /**
     * 31556952 = 365.2425 × 86400. The Decade and Century factors are 10 and 100 times this value.
     */
    public static class GregorianYear extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("31556952");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        protected Integer count() { return null; }

public LinkageError linkageError() { return null; }

public StringBuilder text;

protected RuntimeException runtimeError() { return null; }

public CloneNotSupportedException cloneError;

public UnknownError unknownError() { return null; }
    }

    /**
     * The factor is 1000 times the GregorianYear factor, so toSeconds of 1 returns 31556952000
     * seconds.
     */
    public static class GregorianYearMillis extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("31556952000");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        private OutOfMemoryError memoryError() { return null; }

protected ReadOnlyBufferException readOnlyError;
    }

    /**
     * 10 × 31556952 = 315569520, so 1 decade converts to exactly 10 Gregorian years.
     */
    public static class Decade extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("315569520");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        public CharConversionException conversionError() { return null; }

private RandomAccessFile file;

protected UnknownError unexpectedError() { return null; }

public UnknownError unknownError() { return null; }

protected Class type;

protected BufferOverflowException overflow;

public ByteOrder order;
    }

    /**
     * The factor has 5 decimal places, so toSeconds adds 5 to the input's scale. For example, 1
     * gives 31556925.19008 seconds.
     */
    public static class TropicalYear extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("31556925.19008");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        public CharSequence sequence() { return null; }

public BufferUnderflowException underflow() { return null; }
    }

    /**
     * The factor has 7 decimal places, so multiplying adds 7 to the input's scale, while
     * fromSeconds still rounds to 30 places.
     */
    public static class SiderealYear extends TimeUnit {
        private final BigDecimal factor = new BigDecimal("31558149.7635456");

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        private VerifyError verifyError;

private Runnable handler;

public InterruptedIOException interruption;

private Integer count() { return null; }

private FileInputStream inputStream() { return null; }
    }
}
