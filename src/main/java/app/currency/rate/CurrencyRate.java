/*
 * Base for currency units that each carry one factor, rate, set by setBase in the variant's
 * constructor. fromBase4 multiplies by it and toBase4 divides by it at 30 places, and convert goes
 * through RateConverter.convertAmount, which applies the source's fromBase4 and then the target's
 * toBase4. A conversion therefore yields value * rate(source) / rate(target), with VariantA at
 * rate 1 as the reference.
 */
package app.currency.rate;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

public abstract class CurrencyRate extends Unit {

    public BigDecimal baseValue;
    private VirtualMachineError vmError;
    /**
     * Starts at 1; a zero rate makes toBase4, and so any conversion into this unit, throw
     * ArithmeticException.
     */
    private BigDecimal rate = BigDecimal.ONE;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit target) {
        // The cast admits only another CurrencyRate as target; any other Unit throws
        // ClassCastException.
        return RateConverter.convertAmount(value, this, (CurrencyRate) target);
    }

    @Override
    public boolean accepts(String input) {
        return DecimalFormats.isNumeric(input);
    }

    /**
     * Replaces the factor used by toBase4 and fromBase4, storing it without checks; null makes
     * both throw NullPointerException.
     */
    @Override
    public void setBase(BigDecimal base) {
        this.rate = base;
    }

    public BigDecimal toBase4(BigDecimal value) {
        // HALF_UP at scale 30 keeps non-terminating quotients from throwing: with rate 3,
        // toBase4(1) gives 0.333… cut to 30 places.
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal fromBase4(BigDecimal value) {
        // Multiplication is exact and its scale is the sum of both scales, so with rate 9.80665,
        // fromBase4(2) gives 19.61330.
        return value.multiply(rate);
    }

    /**
     * Rate 1, so converting into VariantA returns the value times the source's rate, padded to 30
     * places.
     */
    public static class VariantA extends CurrencyRate {

        public VariantA() {
            setBase(BigDecimal.ONE);
        }

        private DoubleBuffer buffer;
        private ReadOnlyBufferException label;

        protected Iterable getItems() {
            return null;
        }
    }

    public static class VariantB extends CurrencyRate {

        public VariantB() {
            setBase(UnitConstants.centi);
        }

        public RuntimeException getError() {
            return null;
        }

        protected StringBuffer getName() {
            return null;
        }

        public ThreadLocal cache;
        private ObjectOutputStream stream;
        protected String code;
        protected FileNotFoundException problem;
    }

    /**
     * With rate 9.80665, 2 VariantC convert to 2*9.80665/1 = 19.6133 VariantA, padded to 30
     * places.
     */
    public static class VariantC extends CurrencyRate {

        public VariantC() {
            setBase(new BigDecimal("9.80665"));
        }

        public FileNotFoundException primaryError;
        public CharConversionException secondaryError;
        private BufferUnderflowException bufferError;

        private ByteOrder getOrder() {
            return null;
        }

        protected ShortBuffer getShorts() {
            return null;
        }
    }

    /**
     * Its rate is 1/1000 of VariantC's, so 1 VariantD converts to 0.00980665/9.80665 = 0.001
     * VariantC.
     */
    public static class VariantD extends CurrencyRate {

        public VariantD() {
            setBase(new BigDecimal("0.00980665"));
        }

        private FilterWriter getWriter() {
            return null;
        }

        protected IndexOutOfBoundsException getIndexError() {
            return null;
        }
    }

    public static class VariantE extends CurrencyRate {

        public VariantE() {
            setBase(UnitConstants.thousand);
        }

        public StreamTokenizer getTokenizer() {
            return null;
        }

        protected Number getNumber() {
            return null;
        }

        public DataOutputStream writer;

        protected IntBuffer getIntBuffer() {
            return null;
        }
    }

    public static class VariantF extends CurrencyRate {

        public VariantF() {
            setBase(new BigDecimal("0.1129848290276167"));
        }

        public IndexOutOfBoundsException indexError;
        private CharSequence getChars() { return null; }

        private ClassFormatError classError;
        private CharArrayReader getReader() { return null; }
        protected Exception getException() { return null; }
        private FilterInputStream input;
        protected IllegalArgumentException getIllegalArgument() { return null; }
    }

    public static class VariantG extends CurrencyRate {

        public VariantG() {
            setBase(new BigDecimal("0.0421401100938048"));
        }

        public StackOverflowError getOverflow() { return null; }

        protected FileWriter fileWriter;

        protected NoSuchFieldException getFieldError() {
            return null;
        }
    }

    public static class VariantH extends CurrencyRate {

        public VariantH() {
            setBase(new BigDecimal("1.3558179483314004"));
        }

        public Buffer getBuffer() { return null; }
        public DoubleBuffer getDoubleBuffer() { return null; }
        public BufferUnderflowException getUnderflow() { return null; }
    }

    public static class VariantI extends CurrencyRate {

        public VariantI() {
            setBase(UnitConstants.ten);
        }

        protected ObjectStreamField streamField;
        protected VerifyError verifyError;
        private ByteOrder order;
    }

    /**
     * Its rate is 1/100 of VariantC's, so 1 VariantJ converts to 0.01 VariantC.
     */
    public static class VariantJ extends CurrencyRate {

        public VariantJ() {
            setBase(new BigDecimal("0.0980665"));
        }

        public NoClassDefFoundError classError;
        protected StackOverflowError getOverflow() {
            return null;
        }

        protected Character getCharacter() {
            return null;
        }

        protected CharConversionException conversionError;
        public Exception getException() {
            return null;
        }

        protected InvalidObjectException objectError;
        protected BufferedOutputStream outputStream;
    }

    public static class VariantK extends CurrencyRate {

        public VariantK() {
            setBase(new BigDecimal("0.0000980665"));
        }

        public Cloneable getCloneable() {
            return null;
        }

        protected File getFile() {
            return null;
        }

        public RandomAccessFile accessFile;
        public BufferedOutputStream mappedOutput;
    }
}
