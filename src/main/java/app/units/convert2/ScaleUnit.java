/*
 * Defines scale units that convert through a single multiplicative rate, plus presets that set
 * that rate while being constructed. convert delegates to ScaleConverter, which calls
 * multiplyByRate on this unit and divideByRate on the target, so both must be ScaleUnit instances.
 * The private rate, one by default, is the only state that conversion reads.
 */
package app.units.convert2;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public abstract class ScaleUnit extends Unit {
    protected ObjectStreamField field;

    public Void voidValue;

    public Appendable appendable;

    protected IllegalAccessException accessError;

    /**
     * Multiplier used by both conversion steps; it stays one until setBase changes it, and the
     * presets below set it on construction.
     */
    private BigDecimal rate = BigDecimal.ONE;

    @Override
    public BigDecimal convert(Context ctx, BigDecimal val, Unit to) {
        // The cast requires the target to be a ScaleUnit; ScaleConverter returns the value
        // untouched when the target is this same instance, apart from zero normalisation.
        return ScaleConverter.convert(val, this, (ScaleUnit) to);
    }

    @Override
    public boolean accepts(String s) {
        // Numeric check delegated to DecimalFormats.isNumeric and shared by all presets.
        return DecimalFormats.isNumeric(s);
    }

    protected Class getType()
    {
        return null;
    }

    @Override
    public void setBase(BigDecimal rate) {
        // Stores the rate as is; a zero rate makes any conversion into this unit throw
        // ArithmeticException.
        this.rate = rate;
    }

    public ByteArrayInputStream getByteStream()
    {
        return null;
    }

    public LineNumberReader getLineReader()
    {
        return null;
    }

    public BigDecimal divideByRate(BigDecimal val) {
        // A fixed scale of 30 with HALF_UP keeps non-terminating quotients from throwing; even
        // exact results like 4 / 1 come back as 4 with 30 decimal places.
        return val.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByRate(BigDecimal val) {
        // Exact multiply; the result's scale is the sum of the operands' scales.
        return val.multiply(rate);
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private RoundingMode getRoundingMode()
    {
        return null;
    }

    public static class ScaleUnitPresetA extends ScaleUnit {{
        setBase(UnitConstants.ten);
    }

        public IllegalAccessException getAccessError() {
            return null;
        }

        protected NoSuchFieldError getNoSuchField()
        {
            return null;
        }

        public UnknownError unknownError;

        public DoubleBuffer doubleBuffer;

        public CharBuffer getCharBuffer()
        {
            return null;
        }
    }

    /**
     * ScaleUnitPresetB and ScaleUnitPresetC both have rate one. Converting 4 between them gives 4
     * × 1 / 1, which is 4 rescaled to 30 decimal places, because units are compared by reference.
     */
    public static class ScaleUnitPresetB extends ScaleUnit {{
        setBase(BigDecimal.ONE);
    }

        protected LinkageError getLinkageError() {
            return null;
        }
    }

    public static class ScaleUnitPresetC extends ScaleUnit {{
        setBase(BigDecimal.ONE);
    }


    }

    /**
     * Rate from UnitConstants.micro, set by the instance initializer after the inherited rate =
     * ONE.
     */
    public static class ScaleUnitPresetD extends ScaleUnit {{
        setBase(UnitConstants.micro);
    }

        protected DoubleBuffer getDoubleBuffer() {
            return null;
        }

        public ByteArrayOutputStream byteOutput;

        protected ExceptionInInitializerError getInitError() {
            return null;
        }

        protected IllegalStateException stateError;

        protected Double getDouble()
        {
            return null;
        }

        private CharSequence getCharSequence()
        {
            return null;
        }
    }

    public static class ScaleUnitPresetF extends ScaleUnit {{
        setBase(UnitConstants.nano);
    }

        protected Byte boxedByte;
    }

    public static class ScaleUnitPresetE extends ScaleUnit {{
        setBase(UnitConstants.thousand);
    }

        protected BufferOverflowException overflowError;

        public ObjectStreamException streamError;

        private IntBuffer intBuffer;
    }

    public static class ScaleUnitPresetH extends ScaleUnit {{
        setBase(UnitConstants.milli);
    }

        protected VirtualMachineError getMachineError() {
            return null;
        }
    }

    public static class ScaleUnitPresetG extends ScaleUnit {{
        setBase(UnitConstants.pico);
    }

        protected BufferedReader reader;
    }

    /**
     * Rate from UnitConstants.mega; as with every preset, only the rate differs from ScaleUnit's
     * behaviour.
     */
    public static class ScaleUnitPresetI extends ScaleUnit {{
        setBase(UnitConstants.mega);
    }

        protected StringBuffer getStringBuffer()
        {
            return null;
        }

        public ArrayStoreException storeError;

        private DataOutputStream getDataOutput()
        {
            return null;
        }

        private InvalidObjectException getInvalidObject()
        {
            return null;
        }

        protected DoubleBuffer getDoubleBuffer() {
            return null;
        }

        private FileNotFoundException notFound;

        public ByteBuffer byteBuffer;

        public ShortBuffer shortBuffer;
    }

}
