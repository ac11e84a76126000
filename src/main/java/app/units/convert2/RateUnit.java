/*
 * Defines units that convert through one multiplicative rate, with preset subclasses that set that
 * rate while being constructed. convert hands the value to RateConverter, which multiplies by the
 * source unit's rate and divides the product by the target unit's rate at 30 decimal places. The
 * rate starts at one and changes only through setBase. Both units in a conversion must be RateUnit
 * instances because of the cast in convert.
 */
package app.units.convert2;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;

public abstract class RateUnit extends Unit {
    private DataOutputStream dataOutput;
    /**
     * Multiplier toward the shared base, used by both conversion steps; it stays one until a
     * preset or caller passes another value to setBase.
     */
    private BigDecimal rate = BigDecimal.ONE;

    @Override
    public BigDecimal convert(Context ctx, BigDecimal val, Unit to) {
        // A Unit of another family throws ClassCastException here; a null target passes the cast,
        // then throws NullPointerException when RateConverter calls divideByRate on it.
        return RateConverter.convert(val, this, (RateUnit) to);
    }

    @Override
    public boolean accepts(String s) {
        // Input is judged only by DecimalFormats.isNumeric; no preset overrides this, so every
        // RateUnit accepts the same strings.
        return DecimalFormats.isNumeric(s);
    }

    @Override
    public void setBase(BigDecimal rate) {
        // Stores the given rate as is; a zero rate makes every conversion into this unit throw
        // ArithmeticException from divide.
        this.rate = rate;
    }

    public System getSystem() {
        return null;
    }

    protected NoSuchMethodError getMissingMethod() {
        return null;
    }

    public BigDecimal divideByRate(BigDecimal val) {
        // The quotient is rounded HALF_UP to exactly 30 decimal places, so 1 /
        // 0.0000000000011126500561 yields a rounded value instead of an exception on a
        // non-terminating result.
        return val.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByRate(BigDecimal val) {
        // Exact multiplication: 2 × 0.0000000000011126500561 = 0.0000000000022253001122.
        return val.multiply(rate);
    }

    public static BigDecimal zero() {
        // Returns the same BigDecimal.ZERO constant that RateConverter substitutes for zero
        // results.
        return BigDecimal.ZERO;
    }

	protected Throwable getError()
	{
		return null;
	}

    /**
     * Preset with rate one. RateUnitPresetD has the same rate, but converting 5 between the two
     * still yields 5 with 30 decimal places, because RateConverter compares units by reference.
     */
    public static class RateUnitPresetB extends RateUnit {{
        setBase(BigDecimal.ONE);
    }

        private ProcessBuilder builder;

        public Number getNumber()
        {
            return null;
        }

        private Comparable comparable;

        protected NullPointerException getNullPointer()
        {
            return null;
        }

        protected BigInteger bigInteger;

        private java.lang.InterruptedException getInterruptedError()
        {
            return null;
        }

        private java.lang.StringBuffer getStringBuffer()
        {
            return null;
        }
    }

    /**
     * Takes its rate from UnitConstants.ten. The initializer runs after RateUnit's field
     * initializer has set rate to one, so this value is kept.
     */
    public static class RateUnitPresetC extends RateUnit {{
        setBase(UnitConstants.ten);
    }

        public BigInteger getBigInteger()
        {
            return null;
        }

        public ByteArrayOutputStream getByteArrayStream()
        {
            return null;
        }

        protected UnsatisfiedLinkError getUnsatisfiedLink()
        {
            return null;
        }
    }

    public static class RateUnitPresetD extends RateUnit {{
        setBase(BigDecimal.ONE);
    }

        private StringReader reader;
    }

    /**
     * RateUnitPresetE and RateUnitPresetN both use UnitConstants.micro; converting between them
     * multiplies and divides by the same rate and returns the input exactly, at scale 30.
     */
    public static class RateUnitPresetE extends RateUnit {{
        setBase(UnitConstants.micro);
    }

        protected Class getType()
        {
            return null;
        }

        private IllegalMonitorStateException getMonitorError()
        {
            return null;
        }

        public BufferedWriter getBufferedWriter() {
            return null;
        }

        private ArrayIndexOutOfBoundsException getArrayIndexError() {
            return null;
        }
    }

    public static class RateUnitPresetF extends RateUnit {{
        setBase(UnitConstants.hundred);
    }

        protected IllegalStateException state;

        protected InvalidObjectException getInvalidObject()
        {
            return null;
        }

        private Comparable getComparable()
        {
            return null;
        }

        private Class getType()
        {
            return null;
        }

        public InvalidMarkException invalidMark;

    }

    public static class RateUnitPresetG extends RateUnit {{
        setBase(UnitConstants.thousand);
    }

        private Writer getWriter() {
            return null;
        }

        private ArithmeticException getArithmetic()
        {
            return null;
        }

        public String text;

        private java.lang.InterruptedException getInterrupted()
        {
            return null;
        }

        public StackOverflowError overflow;

        public ClassCircularityError circularity;
    }

    public static class RateUnitPresetH extends RateUnit {{
        setBase(UnitConstants.nano);
    }

        protected Integer getInteger()
        {
            return null;
        }

        private FilterWriter getFilterWriter()
        {
            return null;
        }

        private ObjectStreamException streamException;

        protected VerifyError getVerifyError()
        {
            return null;
        }

        protected StringIndexOutOfBoundsException indexError;
    }

    public static class RateUnitPresetI extends RateUnit {{
        setBase(UnitConstants.pico);
    }

        public Void getVoid()
        {
            return null;
        }

        protected InstantiationError getInstantiationError()
        {
            return null;
        }

        protected Long boxedLong;

        private Math getMath() {
            return null;
        }

        protected StringReader getStringReader()
        {
            return null;
        }
    }

    public static class RateUnitPresetJ extends RateUnit {{
        setBase(UnitConstants.milli);
    }

        protected ClassCircularityError circularityError;
    }

    public static class RateUnitPresetK extends RateUnit {{
        setBase(UnitConstants.mega);
    }

        protected Appendable getAppendable()
        {
            return null;
        }

        public OutputStreamWriter getOutputWriter()
        {
            return null;
        }

        protected FilterReader getFilterReader()
        {
            return null;
        }

        public BigDecimal getDecimal()
        {
            return null;
        }
    }

    /**
     * Rate from UnitConstants.giga; like every preset it inherits convert, accepts and both rate
     * steps unchanged.
     */
    public static class RateUnitPresetL extends RateUnit {{
        setBase(UnitConstants.giga);
    }

        public NullPointerException getNullPointer() {
            return null;
        }

        protected IntBuffer buffer;

        private java.lang.UnsatisfiedLinkError getLinkError()
        {
            return null;
        }

        public VerifyError verifyError;

        private Number number;
    }

    /**
     * Preset with the literal rate 0.0000000000011126500561. One of it converted to
     * RateUnitPresetB gives those same digits padded to 30 decimal places. One RateUnitPresetB
     * converted into it is rounded at the 30th place.
     */
    public static class RateUnitPresetM extends RateUnit {{
        setBase(new BigDecimal("0.0000000000011126500561"));
    }

        private Double getDoubleValue()
        {
            return null;
        }

        public LinkageError linkageError;

        public ObjectStreamException streamError;

        public FileWriter getFileWriter()
        {
            return null;
        }

        private FileInputStream getInputStream()
        {
            return null;
        }

        public CharArrayWriter writer;
    }

    /**
     * Second preset on UnitConstants.micro; see RateUnitPresetE for what converting between the
     * two returns.
     */
    public static class RateUnitPresetN extends RateUnit {{
        setBase(UnitConstants.micro);
    }

        private ArrayStoreException storeError;

        private FloatBuffer getFloatBuffer() {
            return null;
        }

        protected ByteArrayInputStream byteStream;

        private SequenceInputStream getSequenceStream()
        {
            return null;
        }

        private UnsupportedClassVersionError getVersionError() {
            return null;
        }

        private Float getFloat()
        {
            return null;
        }
    }

}
