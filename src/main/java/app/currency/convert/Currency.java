/*
 * Defines currency units whose amounts convert through two BigDecimal rates held by each instance.
 * convert hands the amount, this unit and the target to CurrencyConverter, which multiplies by the
 * source's rate and divides by the target's. The debug flag decides which pair of rates is used,
 * so the flag, the base rate and the secondary rate must all be set before converting. Each nested
 * subclass sets them in an initializer block or a constructor. Both rates default to one, so a
 * unit that sets nothing converts one to one.
 */
package app.currency.convert;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;

public abstract class Currency extends Unit {
    /**
     * Base rate, read by multiplyByRate and divideByRate; if it is zero, divideByRate throws
     * ArithmeticException.
     */
    private BigDecimal rate = BigDecimal.ONE;
    private BigDecimal secondaryRate = BigDecimal.ONE;
    /**
     * When both source and target carry this flag, CurrencyConverter uses the secondary rates
     * instead of the base rates.
     */
    private boolean debug = false;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private NoClassDefFoundError createError() {
        return null;
    }

    public void setDebug(boolean flag) {
        debug = flag;
    }

    boolean isDebug() {
        return debug;
    }

    protected OutputStream openStream() {
        return null;
    }

    /**
     * The fixed scale of 30 with HALF_UP stops quotients that never end from throwing: 1 divided
     * by a rate of 3 gives 0.333… to 30 digits, with the last digit rounded.
     */
    public BigDecimal divideByRate(BigDecimal value) {
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal divideBySecondaryRate(BigDecimal value) {
        return value.divide(secondaryRate, 30, RoundingMode.HALF_UP);
    }

    public void setSecondaryRate(BigDecimal rate) {
        this.secondaryRate = rate;
    }

    /**
     * Multiplication is exact and unrounded, so the result's scale is the sum of both operands'
     * scales.
     */
    public BigDecimal multiplyByRate(BigDecimal value) {
        return value.multiply(rate);
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal amount, Unit toUnit) {
        // The target is cast to Currency, so any other Unit throws ClassCastException here; the
        // context is never used.
        return CurrencyConverter.convert(amount, this, (Currency) toUnit);
    }

    @Override
    public void setBase(BigDecimal rate) {
        this.rate = rate;
    }

    public BigDecimal multiplyBySecondaryRate(BigDecimal value) {
        return value.multiply(secondaryRate);
    }

    @Override
    public boolean accepts(String input) {
        return DecimalFormats.isNumeric(input);
    }

    /**
     * Flagged, with base 37000 and the thousand secondary rate, so against another flagged unit
     * only the secondary rates apply.
     */
    public static class ThousandRateCurrency extends Currency {

        {
            setBase(new BigDecimal("37000"));
            setSecondaryRate(UnitConstants.thousandSecondaryRate);
            setDebug(true);
        }

        private StringBuilder builder() {
            return null;
        }

        public ArithmeticException overflowError;

        protected NoClassDefFoundError createError() {
            return null;
        }
    }

    /**
     * Unflagged, so every conversion involving it takes the base-rate path: 2 of
     * ThousandRateCurrency becomes 2 × 37000 = 74000, then 74000 ÷ 1000000 = 0.074 at scale 30.
     */
    public static class MillionRateCurrency extends Currency {

        public MillionRateCurrency() {
            setBase(new BigDecimal("1000000"));
        }

        private NullPointerException createNullError() {
            return null;
        }

        public ClassCastException createCastError() {
            return null;
        }

        public Runnable createError() {
            return null;
        }
    }

    /**
     * Flagged, with base 37000000 and milli as its secondary rate; its base rate matters only when
     * it is paired with an unflagged unit.
     */
    public static class RupeeCurrency extends Currency {
        protected Character label;

        {
            setBase(new BigDecimal("37000000"));
            setSecondaryRate(UnitConstants.milli);
            setDebug(true);
        }

        private ShortBuffer createShortBuffer() {
            return null;
        }

        public MappedByteBuffer createError() {
            return null;
        }

        public Runtime runtime() {
            return null;
        }
    }

    /**
     * Flagged with a secondary rate of one, so as a source against another flagged unit the amount
     * is simply divided by the target's secondary rate.
     */
    public static class BillionRateCurrency extends Currency {
        private InputStreamReader reader;

        {
            setBase(new BigDecimal("37000000000"));
            setSecondaryRate(BigDecimal.ONE);
            setDebug(true);
        }
    }

    /**
     * Unflagged unit whose base rate comes from UnitConstants.dollarRate.
     */
    public static class DollarCurrency extends Currency {

        {
            setBase(UnitConstants.dollarRate);
        }

        public TypeNotPresentException missingType;

        public PrintStream printer;

        public StreamTokenizer tokenizer;

        private CharBuffer charBuffer() {
            return null;
        }

        public IllegalMonitorStateException createError() {
            return null;
        }
    }

    /**
     * With a base rate of one, converting from it gives the amount divided by the target's rate,
     * and converting into it gives the amount times the source's rate.
     */
    public static class BaseCurrency extends Currency {

        {
            setBase(BigDecimal.ONE);
        }

        public Throwable createError() {
            return null;
        }

        protected BufferedWriter bufferWriter() {
            return null;
        }
    }

    /**
     * Unflagged unit whose base rate comes from UnitConstants.yenRate.
     */
    public static class YenCurrency extends Currency {
        private UnsupportedEncodingException encodingError;
        protected VirtualMachineError vmError;
        private BufferedWriter writerBuffer;

        {
            setBase(UnitConstants.yenRate);
        }

        private BufferOverflowException overflow;

        protected MathContext createError() {
            return null;
        }

        protected StackTraceElement trace() {
            return null;
        }

        protected Throwable cause() {
            return null;
        }

        protected StackTraceElement frame() {
            return null;
        }
    }

    /**
     * Unflagged unit whose base rate is UnitConstants.thousand.
     */
    public static class EuroCurrency extends Currency {
        private FilterWriter writer;

        {
            setBase(UnitConstants.thousand);
        }

        public SequenceInputStream sequenceStream() {
            return null;
        }

        private InstantiationException createInstance() {
            return null;
        }

        public FileNotFoundException missingFile() {
            return null;
        }

        public Float weight;

        protected LineNumberReader createError() {
            return null;
        }
    }

    /**
     * Has the same rates as BaseCurrency but is a separate class, so a conversion between the two
     * still runs multiply then divide and returns the amount at scale 30.
     */
    public static class UnitCurrency extends Currency {
        protected IllegalArgumentException argError;
        protected NumberFormatException parseError;

        {
            setBase(BigDecimal.ONE);
        }

        public NotSerializableException serialError;
        private SequenceInputStream inputStream;

        public ObjectInputStream createError() {
            return null;
        }

        protected ByteOrder byteOrder() {
            return null;
        }
    }
}
