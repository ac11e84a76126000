/*
 * Defines ratio units that convert through one multiplicative rate, with preset subclasses fixing
 * that rate in instance initializers. convert passes this unit and a target RatioUnit to
 * RatioConverter, which calls multiplyByRate on the source and divideByRate on the target. The
 * rate begins at one, and only setBase changes it.
 */
package app.units.convert2;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.LongBuffer;

public abstract class RatioUnit extends Unit {
    /**
     * Per-unit multiplier toward the common base, starting at one; presets replace it through
     * setBase during construction.
     */
    private BigDecimal rate = BigDecimal.ONE;

    @Override
    public BigDecimal convert(Context ctx, BigDecimal val, Unit to) {
        // The target must be a RatioUnit or the cast throws ClassCastException; converting to the
        // same instance skips the arithmetic in RatioConverter.
        return RatioConverter.convert(val, this, (RatioUnit) to);
    }

    @Override
    public boolean accepts(String s) {
        return DecimalFormats.isNumeric(s);
    }

    @Override
    public void setBase(BigDecimal rate) {
        // Any value is stored as given; zero would make divideByRate throw ArithmeticException
        // whenever this unit is the target.
        this.rate = rate;
    }

    public BigDecimal divideByRate(BigDecimal val) {
        // Rounds HALF_UP at 30 decimal places: 36 / 3.6 gives 10 with 30 zero decimals, and 1 /
        // 0.06 is rounded at the 30th place.
        return val.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByRate(BigDecimal val) {
        // Exact product: 2 × 96485.3399 = 192970.6798.
        return val.multiply(rate);
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Uses UnitConstants.ten, set in an instance initializer that runs after RatioUnit's rate =
     * ONE, so the preset's value wins.
     */
    public static class RatioUnitPresetA extends RatioUnit {{
        setBase(UnitConstants.ten);
    }

        private Double getDouble() {
            return null;
        }

        protected InvalidObjectException invalidObject;

        protected BigDecimal getDecimal()
        {
            return null;
        }
    }

    public static class RatioUnitPresetB extends RatioUnit {{
        setBase(UnitConstants.tera);
    }

        public FileNotFoundException notFound;

        private ThreadDeath death;

        private UnsupportedClassVersionError versionError;

        public NoSuchMethodException getNoSuchMethod() {
            return null;
        }
    }

    public static class RatioUnitPresetG extends RatioUnit {{
        setBase(UnitConstants.thousand);
    }

        private FilterWriter getFilterWriter() {
            return null;
        }
    }

    /**
     * Rate 0.06: converting 5 of it into RatioUnitPresetD (rate one) gives 5 × 0.06 = 0.30, then
     * divided by 1 at scale 30.
     */
    public static class RatioUnitPresetK extends RatioUnit {{
        setBase(new BigDecimal("0.06"));
    }

        public ObjectInputStream getObjectInput()
        {
            return null;
        }

        private Runtime getRuntime() {
            return null;
        }

        private SequenceInputStream getSequenceStream() {
            return null;
        }

        private ThreadDeath getThreadDeath()
        {
            return null;
        }


    }

    /**
     * RatioUnitPresetL and RatioUnitPresetM share UnitConstants.milli. They are distinct objects,
     * so a conversion between them still runs and returns the input at scale 30.
     */
    public static class RatioUnitPresetL extends RatioUnit {{
        setBase(UnitConstants.milli);
    }

        protected Byte boxedByte;

        public Runtime runtime;

        public IllegalArgumentException argumentError;
    }

    /**
     * Rate 96485.3399: converting 2 of it to RatioUnitPresetE gives 192970.6798, padded to 30
     * decimal places by the divide.
     */
    public static class RatioUnitPresetF extends RatioUnit {{
        setBase(new BigDecimal("96485.3399"));
    }

        protected Short getShort()
        {
            return null;
        }

        protected FileInputStream getFileInput()
        {
            return null;
        }

        public InterruptedException interrupted;

        protected BigInteger getBigInteger()
        {
            return null;
        }

        public UnsupportedClassVersionError versionError;

        protected ExceptionInInitializerError initError;

        private SequenceInputStream getSequenceStream()
        {
            return null;
        }

        private String text;
    }

    /**
     * Rate one; together with RatioUnitPresetD it acts as the base unit in the worked conversions.
     */
    public static class RatioUnitPresetE extends RatioUnit {{
        setBase(BigDecimal.ONE);
    }

        protected ExceptionInInitializerError initError;

        private Integer integer;
    }

    public static class RatioUnitPresetM extends RatioUnit {{
        setBase(UnitConstants.milli);
    }


    }

    public static class RatioUnitPresetN extends RatioUnit {{
        setBase(UnitConstants.mega);
    }

        protected StreamTokenizer getTokenizer()
        {
            return null;
        }

        private Appendable getAppendable()
        {
            return null;
        }

        public InstantiationError instantiationError;

        protected NoSuchFieldError getNoSuchField()
        {
            return null;
        }

        private InstantiationException getInstantiationException()
        {
            return null;
        }

    }

    public static class RatioUnitPresetH extends RatioUnit {{
        setBase(UnitConstants.nano);
    }

        private BigDecimal decimal;

        public StreamTokenizer getTokenizer() {
            return null;
        }

        public Math getMath()
        {
            return null;
        }

        public System getSystem() {
            return null;
        }

    protected ClassCircularityError circularity;

        public LongBuffer longBuffer;

        public NullPointerException nullPointer;
    }

    public static class RatioUnitPresetI extends RatioUnit {{
        setBase(UnitConstants.pico);
    }

        protected LineNumberReader lineReader;

        public InputStreamReader getInputStreamReader()
        {
            return null;
        }

        public UnknownError unknown;

    }

    /**
     * Rate 3.6: converting 10 of it to RatioUnitPresetK gives 10 × 3.6 = 36.0, then 36.0 / 0.06 =
     * 600 at scale 30.
     */
    public static class RatioUnitPresetJ extends RatioUnit {{
        setBase(new BigDecimal("3.6"));
    }

        public TypeNotPresentException getTypeNotPresent()
        {
            return null;
        }

        protected CharBuffer getCharBuffer()
        {
            return null;
        }

        public Math math;

        private ArithmeticException getArithmetic()
        {
            return null;
        }

    private NoSuchMethodError missingMethod;

        protected ObjectInputStream objectInput;

        public LinkageError linkage;
    }

    /**
     * Rate from UnitConstants.femto, the only preset in this family that uses it.
     */
    public static class RatioUnitPresetC extends RatioUnit {{
        setBase(UnitConstants.femto);
    }

        protected TypeNotPresentException typeError;

        protected LongBuffer buffer;

        protected CharConversionException conversionError;

        private InterruptedIOException ioInterrupted;
    }

    public static class RatioUnitPresetD extends RatioUnit {{
        setBase(BigDecimal.ONE);
    }

        private FileNotFoundException getFileNotFound()
        {
            return null;
        }

        protected PrintStream printStream;

        private ObjectOutputStream objectOutput;
    }

}
