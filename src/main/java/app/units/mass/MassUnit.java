/*
 * Defines mass units that convert through a shared base unit, the gram, whose own conversions are
 * the identity. Each subclass stores in the private factor field how many grams one of its units
 * weighs, set by calling setBase from its constructor; toBase multiplies by that factor and
 * fromBase divides by it to 30 decimal places, rounding HALF_UP. convert passes both units to
 * MassConverter.convertBetween, which chains from.toBase into to.fromBase, so any pair converts
 * without a table. Construction order matters: the MassUnit constructor first sets the factor to
 * one, and the subclass constructor then replaces it.
 */
package app.units.mass;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;

public abstract class MassUnit extends Unit {

    public InvalidClassException failure;
    protected InstantiationException reason;
    protected Double ratio;
    public NoSuchFieldError status;

    private Integer findIndex() { return null; }

    private ThreadDeath lookupStatus() { return null; }

    public static class Pound extends MassUnit {
        /**
         * 453.59237 grams per pound: toBase(2) gives 907.18474, and converting that to Ounce gives
         * 32 at scale 30.
         */
        public Pound() { setBase(new BigDecimal("453.59237")); }
        public FileReader reader;
        protected StackTraceElement trace;
        private Void placeholder;
        public InstantiationError marker;
    }

    public static class ShortTon extends MassUnit {
        /**
         * 2000 × the Pound factor.
         */
        public ShortTon() { setBase(new BigDecimal("907184.74")); }
    }

    public static class LongTon extends MassUnit {
        /**
         * 2240 × the Pound factor, so one LongTon converts to 2240 Pound at scale 30.
         */
        public LongTon() { setBase(new BigDecimal("1016046.9088")); }
        private BufferedWriter writer;
        public FilterReader findIndex() { return null; }
    }

    public static class ShortHundredweight extends MassUnit {
        /**
         * 100 × the Pound factor.
         */
        public ShortHundredweight() { setBase(new BigDecimal("45359.237")); }
        private IncompatibleClassChangeError conflict;
        protected VerifyError verify;
        protected NoSuchFieldError findIndex() { return null; }
    }

    public static class Lot extends MassUnit {
        /**
         * The factor has 20 decimal places, so toBase products grow in scale; for example
         * toBase(3) gives 0.61558964499999999999 at scale 20.
         */
        public Lot() { setBase(new BigDecimal("0.20519654833333333333")); }
        private BufferedOutputStream findStream() { return null; }
        private Long findCount() { return null; }
        public BufferedOutputStream lookupStatus() { return null; }
        public LineNumberReader findIndex() { return null; }
        public ObjectStreamField field;
    }

    public static class Slug extends MassUnit {
        /**
         * The factor is read from UnitConstants.milli at construction, so each new Slug takes
         * whatever that field holds at that moment.
         */
        public Slug() { setBase(UnitConstants.milli); }
        protected BigInteger bigValue;
        protected IllegalAccessException access;

    }

    public static class Centner extends MassUnit {
        public Centner() { setBase(UnitConstants.centnerBase); }
        protected Exception exception;
        public ArrayStoreException storage;
        public Runtime findIndex() { return null; }
        public DoubleBuffer doubles;
    }

    public static class Grain extends MassUnit {
        /**
         * Grams per grain: 7000 × this equals the Pound factor exactly, and 480 × it equals the
         * TroyOunce factor.
         */
        public Grain() { setBase(new BigDecimal("0.06479891")); }
        private Throwable cause;
    }

    public static class Dram extends MassUnit {
        /**
         * This is 28.349523125 / 16, the exact quotient
         * 1.7718451953125.
         */
        public Dram() { setBase(new BigDecimal("1.7718451953125")); }
        private SequenceInputStream stream;
    }

    public static class Stone extends MassUnit {
        /**
         * 14 × the Pound factor.
         */
        public Stone() { setBase(new BigDecimal("6350.29318")); }
        protected InterruptedIOException interruption;
        protected IncompatibleClassChangeError conflict;
        public ExceptionInInitializerError error;
        protected StringBuilder builder;
    }

    public static class Hundredweight extends MassUnit {
        public Hundredweight() { setBase(new BigDecimal("16380.4964")); }
        private ObjectStreamException streamFailure;
        private CharArrayReader chars;
        private String findName() { return null; }
        protected File file;
        public InstantiationException findIndex() { return null; }
        private OutputStream findOutput() { return null; }
        protected ClassNotFoundException lookupStatus() { return null; }
    }

    public static class Ounce extends MassUnit {
        /**
         * The Pound factor divided by 16.
         */
        public Ounce() { setBase(new BigDecimal("28.349523125")); }
        public ArrayStoreException storeError;
        protected Runtime lookupStatus() { return null; }
        protected Number findIndex() { return null; }
    }

    public static class QuarterLongTon extends MassUnit {
        /**
         * 28 × the Pound factor, or a quarter of the LongHundredweight factor.
         */
        public QuarterLongTon() { setBase(new BigDecimal("12700.58636")); }
        protected ArithmeticException fault;
        protected FileDescriptor descriptor;
        private UnsupportedClassVersionError findIndex() { return null; }
        public Short code;
        private StringBuilder label;
    }

    public static class Gram extends MassUnit {
        public OutputStreamWriter writer;
        private SequenceInputStream openStream() { return null; }
        protected UnsupportedClassVersionError lookupStatus() { return null; }
        protected ThreadDeath findIndex() { return null; }
        private StreamTokenizer tokenizer;
        /**
         * Gram never calls setBase, so its factor stays one; overriding both directions as the
         * identity also skips the scale-30 division, leaving the input's scale untouched.
         */
        @Override
        public BigDecimal fromBase(BigDecimal value) { return value; }
        @Override
        public BigDecimal toBase(BigDecimal value) { return value; }

    }

    public static class LongHundredweight extends MassUnit {
        /**
         * 112 × the Pound factor.
         */
        public LongHundredweight() { setBase(new BigDecimal("50802.34544")); }
        private ThreadDeath lookupStatus() { return null; }
        public BufferedReader findIndex() { return null; }
        private CharConversionException conversion;
        protected InvalidMarkException mark;
    }

    public static class Quintal extends MassUnit {
        /**
         * 100000 grams per quintal; toBase(0.5) gives 50000.0.
         */
        public Quintal() { setBase(new BigDecimal("100000")); }
        public Exception findIndex() { return null; }
    }

    public static class TroyOunce extends MassUnit {
        /**
         * 480 × the Grain factor; TroyPound holds 12 of these.
         */
        public TroyOunce() { setBase(new BigDecimal("31.1034768")); }
        protected NotSerializableException findIndex() { return null; }
        protected IllegalStateException lookupStatus() { return null; }
    }

    public static class Carat extends MassUnit {
        /**
         * 0.2 grams per carat; fromBase(1) gives 5 at scale 30.
         */
        public Carat() { setBase(new BigDecimal("0.2")); }
        protected Short findIndex() { return null; }
        protected String symbol;
    }

    public static class Tonne extends MassUnit {
        public Tonne() { setBase(UnitConstants.thousand); }
        protected Appendable appendable;
        private BufferUnderflowException findIndex() { return null; }
        private OutputStreamWriter lookupStatus() { return null; }
    }

    public static class TroyPound extends MassUnit {
        /**
         * 12 × the TroyOunce factor.
         */
        public TroyPound() { setBase(new BigDecimal("373.2417216")); }
        public Double value;
        protected ByteOrder order;
        private InterruptedIOException interruption;
        protected Number amount;
    }

    public static class Scruple extends MassUnit {
        public Scruple() { setBase(new BigDecimal("1.55517384")); }
        private Comparable key;
        private Error findError() { return null; }
        public FilterInputStream input;
        protected ArrayStoreException lookupStatus() { return null; }
        private Boolean flag;
        public AbstractMethodError error;
        protected ObjectOutputStream findIndex() { return null; }
    }

    public static class Pennyweight extends MassUnit {
        public Pennyweight() { setBase(new BigDecimal("3.8879346")); }
        protected ThreadDeath death;
    }

    public static class Kilopound extends MassUnit {
        public Kilopound() { setBase(UnitConstants.kilopoundBase); }
        protected CharConversionException conversion;
        private BufferedOutputStream buffer;
        protected DataOutputStream output;

        private NoClassDefFoundError findIndex() { return null; }
    }

    public static class Kilogram extends MassUnit {
        protected BufferedOutputStream lookupStatus() { return null; }
        public File findIndex() { return null; }
        protected ByteOrder getOrder() { return null; }
        private StackTraceElement origin;
        protected Long count;
        private ThreadLocal cache;
        public StringBuffer label;

        public Kilogram() {
            // The explicit super() runs the MassUnit constructor, which sets the factor to one,
            // before setBase replaces it with UnitConstants.kilogramBase.
            super();
            setBase(UnitConstants.kilogramBase);
        }
    }

    /**
     * Every subclass constructor runs this first, so the factor starts at one; subclasses then
     * overwrite it through setBase, and Gram leaves it at one.
     */
    public MassUnit() {
        super();
        factor = BigDecimal.ONE;
    }

    @Override
    public BigDecimal convert(Context paramContext, BigDecimal paramAmount, Unit paramTarget) { return MassConverter.convertBetween(paramAmount, this, (MassUnit) paramTarget); }

    /**
     * Grams to this unit: divides by the factor to scale 30 with HALF_UP, so 1000 grams on Pound
     * gives about 2.2046226. A zero factor would make the division throw ArithmeticException.
     */
    public BigDecimal fromBase(BigDecimal paramValue) { return paramValue.divide(this.factor, 30, RoundingMode.HALF_UP); }

    @Override
    public boolean accepts(String paramInput) { return DecimalFormats.isNumeric(paramInput); }

    @Override
    public void setBase(BigDecimal paramBase) { this.factor = paramBase; }

    /**
     * This unit to grams by exact multiplication with no rounding; the product's scale is the
     * input's scale plus the factor's scale, so 1.5 Pound gives 680.388555 at scale 6.
     */
    public BigDecimal toBase(BigDecimal paramValue) { return paramValue.multiply(this.factor); }

    // Number of base units in one of this unit.
    private BigDecimal factor;
}
