/*
 * Defines units that convert through a single multiplicative rate, plus preset subclasses that
 * each set that rate in an instance initializer while being constructed. convert passes the value,
 * this unit and the target to FactorConverter, which calls multiplyByRate on the source and
 * divideByRate on the target. The private rate is the only state a conversion reads. The target
 * must itself be a FactorUnit because convert casts it.
 */
package app.units.convert2;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;

public abstract class FactorUnit extends Unit {
    /**
     * Multiplier from this unit to the common base, one until setBase replaces it; a zero here
     * makes divideByRate throw ArithmeticException.
     */
    private BigDecimal rate = BigDecimal.ONE;

    @Override
    public BigDecimal convert(Context ctx, BigDecimal val, Unit to) {
        // A target from another Unit family fails this cast with ClassCastException before any
        // arithmetic runs.
        return FactorConverter.convert(val, this, (FactorUnit) to);
    }

    @Override
    public boolean accepts(String s) {
        return DecimalFormats.isNumeric(s);
    }

    @Override
    public void setBase(BigDecimal rate) {
        this.rate = rate;
    }

    public BigDecimal divideByRate(BigDecimal val) {
        // Divides HALF_UP to exactly 30 decimal places, so a non-terminating quotient such as 1 /
        // 299.792458 is rounded instead of throwing, and even 599.584916 / 1 comes back padded to
        // 30 places.
        return val.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByRate(BigDecimal val) {
        // The product is exact with no rounding: 2 × 299.792458 = 599.584916.
        return val.multiply(rate);
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private Void getVoid()
    {
        return null;
    }

    /**
     * Preset whose instance initializer sets the rate to 0.00000001; it runs after FactorUnit's
     * rate = ONE initializer, so this value is the one kept, and 3 of it into a rate-one unit
     * gives 0.00000003.
     */
    public static class FactorUnitPresetA extends FactorUnit {{
        setBase(new BigDecimal("0.00000001"));
    }

        private LongBuffer longBuffer;

        public StringBuilder getBuilder()
        {
            return null;
        }

        public InternalError internal;

        protected NoSuchFieldError getNoSuchField()
        {
            return null;
        }

        private ClassLoader getClassLoader()
        {
            return null;
        }
    }

    /**
     * Preset taking its rate from UnitConstants.micro, applied during construction like every
     * preset here.
     */
    public static class FactorUnitPresetB extends FactorUnit {{
        setBase(UnitConstants.micro);
    }

        protected Number getNumber() {
            return null;
        }

        protected Writer textWriter;

        private NullPointerException nullPointer;

        protected RuntimeException getRuntimeError()
        {
            return null;
        }

        private Exception exception;

        private ByteBuffer getByteBuffer()
        {
            return null;
        }

        private ClassCastException castError;
    }

    public static class FactorUnitPresetC extends FactorUnit {{
        setBase(UnitConstants.thousand);
    }

        public InvalidObjectException invalidObject;

        public ObjectInputStream objectInput;

        public Process process;

        protected ByteOrder byteOrder;
    }

    public static class FactorUnitPresetD extends FactorUnit {{
        setBase(UnitConstants.nano);
    }

        public MappedByteBuffer getMappedBuffer()
        {
            return null;
        }
    }

    public static class FactorUnitPresetE extends FactorUnit {{
        setBase(UnitConstants.pico);
    }

        private AssertionError assertion;

        public Double boxedDouble;
    }

    public static class FactorUnitPresetF extends FactorUnit {{
        setBase(UnitConstants.milli);
    }

        protected ClassFormatError getFormatError() {
            return null;
        }

        public FilterInputStream filterInput;

        protected Runnable runnable;

        private MathContext getMathContext()
        {
            return null;
        }

        private LongBuffer getLongBuffer()
        {
            return null;
        }
    }

    public static class FactorUnitPresetG extends FactorUnit {{
        setBase(UnitConstants.mega);
    }

        protected Writer textWriter;

        protected StringBuilder builder;

        private RuntimeException runtime;

        protected ObjectInputStream objectInput;

        public DataInputStream getDataInput()
        {
            return null;
        }
    }

    /**
     * Preset with rate 299.792458: 2 of it converted to FactorUnitPresetI gives 2 × 299.792458 / 1
     * = 599.584916, written to 30 decimal places.
     */
    public static class FactorUnitPresetH extends FactorUnit {{
        setBase(new BigDecimal("299.792458"));
    }

        protected TypeNotPresentException getTypeError()
        {
            return null;
        }

        public StringIndexOutOfBoundsException getIndexError()
        {
            return null;
        }
    }

    /**
     * FactorUnitPresetI and FactorUnitPresetJ share rate one, yet converting between them still
     * runs the arithmetic because FactorConverter compares units by reference; 5 comes back as 5
     * with scale 30.
     */
    public static class FactorUnitPresetI extends FactorUnit {{
        setBase(BigDecimal.ONE);
    }

        protected FilterOutputStream getFilterOutput()
        {
            return null;
        }

        public Long getLong()
        {
            return null;
        }

        private TypeNotPresentException typeError;

        protected InputStreamReader getInputReader()
        {
            return null;
        }
    }

    public static class FactorUnitPresetJ extends FactorUnit {{
        setBase(BigDecimal.ONE);
    }

        private NotActiveException notActive;
    }

    private OutputStreamWriter writer;

    private UnsupportedOperationException unsupported;

    public BigDecimal factor;

    private ShortBuffer shortBuffer;
}
