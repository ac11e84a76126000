/*
 * Defines a Unit that scales amounts by one mutable BigDecimal factor per instance; the factor
 * starts at one and is replaced through setBase. Each nested subclass fixes its factor in an
 * instance initializer. That initializer runs after UnitConverter's field initializer, so the
 * subclass value overrides the default. convert passes this unit and the other unit to
 * UnitConversions.convert, which calls multiplyByFactor on this unit and divideByFactor on the
 * other. The result is the amount times this factor, divided by the other unit's factor.
 */
package app.units.convert2;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public abstract class UnitConverter extends Unit {

    public static class NumberUnit extends UnitConverter {

        {
            this.setBase(UnitConstants.emptyValueQ);
        }

        public NumberFormatException formatError;

        public Character character() {
            return null;
        }

    }

    public static class LoaderUnit extends UnitConverter {

        {
            this.setBase(UnitConstants.emptyValueU);
        }

        private ClassLoader loader;

        private ClassNotFoundException missingClass() {
            return null;
        }

        protected LinkageError linkFailure() {
            return null;
        }

        public FileInputStream input() {
            return null;
        }

        protected NotActiveException inactive() {
            return null;
        }
    }

    public static class PrinterUnit extends UnitConverter {

        {
            // Uses the same constant as LoaderUnit, so a conversion between the two multiplies and
            // divides by the same value.
            this.setBase(UnitConstants.emptyValueU);
        }

        public Iterable items;

        private RandomAccessFile file;

        private ThreadLocal threadLocal() {
            return null;
        }

        private RuntimeException runtimeError() {
            return null;
        }

        public PrintStream printer;

        public AbstractMethodError abstractError() {
            return null;
        }

        public UnsupportedClassVersionError versionError() {
            return null;
        }

        public FileNotFoundException notFoundError;
    }

    public static class FileUnit extends UnitConverter {

        {
            // Setting one explicitly matches the field default, so this unit scales by nothing,
            // but divideByFactor still rescales results to 30 decimal places.
            this.setBase(BigDecimal.ONE);
        }

        public IllegalAccessException error;

        private PrintStream console() {
            return null;
        }

        private MappedByteBuffer mappedBuffer;

        private ByteArrayOutputStream buffer() {
            return null;
        }

        private InputStreamReader reader;
    }

    protected FileDescriptor inputDescriptor, outputDescriptor;

    public ProcessBuilder processBuilder;

    /**
     * Each instance has its own copy, and access to it is not synchronized; setBase overwrites it
     * and every later multiplyByFactor or divideByFactor call uses the new value.
     */
    private BigDecimal factor = BigDecimal.ONE;

    static public BigDecimal zero() {
        // Returns the shared BigDecimal.ZERO constant, whatever the factor.
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal amount, Unit fromUnit) {
        // The cast throws ClassCastException when fromUnit is a Unit of another family. This
        // unit's factor multiplies and fromUnit's factor divides, so with factors 100 and 1 an
        // amount of 3 becomes 300 at scale 30.
        return UnitConversions.convert(amount, this, ((UnitConverter)fromUnit));
    }

    @Override
    public boolean accepts(String value) {
        // Only the text is validated, through DecimalFormats; the factor plays no part.
        return DecimalFormats.isNumeric(value);
    }

    public static class ProcessUnit extends UnitConverter {

        {
            this.setBase(UnitConstants.milli);
        }

        public InstantiationError instantiationError;

        protected Process process;

        private InstantiationException instantiationFailure;

        private Error primaryError() {
            return null;
        }

        private InternalError internalError() {
            return null;
        }
    }

    public static class ReaderUnit extends UnitConverter {

        {
            this.setBase(UnitConstants.emptyValueK);
        }

        private FileInputStream openStream() {
            return null;
        }

        protected InputStreamReader streamReader() {
            return null;
        }

        public Runnable task() {
            return null;
        }
    }

    public static class IntegerUnit extends UnitConverter {

        {
            this.setBase(UnitConstants.thousand);
        }

        private BufferedReader lineReader() {
            return null;
        }

        private BigInteger bigValue() {
            return null;
        }

        public BigDecimal amount() {
            return null;
        }
    }

    protected UnsatisfiedLinkError lastError() {
        return null;
    }

    public StringBuffer label() {
        return null;
    }

    @Override
    public void setBase(BigDecimal value) {
        // Replaces the factor for all later conversions through this instance; the nested
        // subclasses call it from their initializers.
        factor = value;
    }

    public BigDecimal divideByFactor(BigDecimal q) {
        // Scale 30 with HALF_UP bounds the quotient, so 1 divided by 3 gives thirty 3s after the
        // point instead of throwing; a zero factor still throws ArithmeticException.
        return q.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public RoundingMode roundingMode() {
        return null;
    }

    public BigDecimal multiplyByFactor(BigDecimal q) {
        // Multiplication applies no rounding, and the product's scale is the sum of both scales,
        // so 2.5 times 24 gives 60.0.
        return q.multiply(factor);
    }

    public static class CloneUnit extends UnitConverter {

        private Cloneable cloneable;

        {
            this.setBase(BigDecimal.ONE);
        }

        private ByteOrder byteOrder() {
            return null;
        }

        public UnknownError lastError2() {
            return null;
        }
    }

    public static class WriterUnit extends UnitConverter {

        {
            this.setBase(UnitConstants.hundred);
        }

        protected BufferedWriter writer;

        private Thread worker;

        protected InterruptedIOException interruption() {
            return null;
        }

        public FilterWriter filterWriter() {
            return null;
        }

        protected ClassNotFoundException notFound() {
            return null;
        }

        protected NoSuchFieldError noFieldError;
    }
}
