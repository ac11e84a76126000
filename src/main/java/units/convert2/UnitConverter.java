/*
 * Defines a family of units whose conversions run through two abstract hooks, toBase13 and
 * fromBase13, over BigDecimal values. convert hands the value, this unit and the target to
 * ConversionHelper.convert, which passes the value through the source's fromBase13 and then the
 * target's toBase13. Most nested converters hold one fixed factor: fromBase13 multiplies by it
 * exactly, and toBase13 divides by it, rounding HALF_UP to 30 decimal places. The passthrough and
 * identity converters return the value unchanged. accepts leaves input checking to
 * DecimalFormats.isNumeric.
 */
package units.convert2;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;

/**
 * The Unit contract for convert and accepts is met here once for every subclass, so each nested
 * converter only overrides the two base hooks.
 */
public abstract class UnitConverter extends Unit {
    /**
     * Returns the shared BigDecimal.ZERO constant, the same instance that ConversionHelper
     * substitutes for any zero result such as 0E-30.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * The factor-based subclasses implement this as division by their factor at scale 30 with
     * HALF_UP rounding. ConversionHelper applies it last, on the target unit, so this step's
     * rounding sets the scale of every factor-based result.
     */
    public abstract BigDecimal toBase13(BigDecimal value);
    /**
     * ConversionHelper applies this first, on the source unit. The factor-based subclasses
     * multiply exactly here, so nothing is rounded and the scale grows to the sum of the value's
     * and the factor's scales: 2.5 (scale 1) times 1000 gives 2500.0.
     */
    public abstract BigDecimal fromBase13(BigDecimal value);
    @Override
    public BigDecimal convert(Context ctx, BigDecimal value, Unit to) {
        // The cast makes a target that is a Unit but not a UnitConverter throw ClassCastException
        // before any arithmetic is done. ctx is not read on this path.
        return ConversionHelper.convert(value,this,(UnitConverter) to);
    }
    /**
     * Check if a string represents a valid quantity
     * @param s the string to check
     * @return true if it represents a number
     */
    @Override
    public boolean accepts(String s) {
        // This type adds no range or sign limits of its own beyond what isNumeric checks.
        return DecimalFormats.isNumeric(s);
    }

    public Buffer getBuffer() {
        return null;
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class KiloConverter extends UnitConverter {
        /**
         * A scale-0 constant fixed per instance. BigDecimal is immutable, so repeated calls cannot
         * change later results.
         */
        private final BigDecimal factor = new BigDecimal("1000");
        protected CharArrayWriter writer;

        private NotSerializableException getNotSerializableError() {
            return null;
        }

        private InvalidClassException getInvalidClassError() {
            return null;
        }

        public KiloConverter() {
        }

        public FileNotFoundException getNotFoundError() {
            return null;
        }

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            // For example, 7 divided by 1000 gives 0.007 followed by zeros to exactly 30 decimals.
            // Inputs below 5E-28 in magnitude round to 0E-30, which ConversionHelper then turns
            // into ZERO.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            // The product is exact, so a round trip between two distinct KiloConverter instances
            // turns 7 into 7000 and back into 7 with 30 trailing decimal places.
            return value.multiply(factor);
        }

        private ObjectOutputStream stream;
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class MilliConverter extends UnitConverter {
        /**
         * Same factor and same arithmetic as KiloConverter, so both give identical results for the
         * same input.
         */
        private final BigDecimal factor = new BigDecimal("1000");
        public ClassNotFoundException notFoundError;
        public NegativeArraySizeException sizeError;

        protected Process getProcess() {
            return null;
        }

        protected NotActiveException getNotActive() {
            return null;
        }

        public MilliConverter() {
        }

        public StringBuilder builder;

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class TonneConverter extends UnitConverter {
        /**
         * Converting between two different instances of the 1000-factor converters multiplies and
         * then divides by 1000, so the value comes back unchanged but at scale 30: 12.5 becomes
         * 12.500000000000000000000000000000.
         */
        private final BigDecimal factor = new BigDecimal("1000");

        public TonneConverter() {
        }

        public Math math;
        protected FloatBuffer floatBuffer;
        protected Process process;



        private VirtualMachineError getVmError() {
            return null;
        }

        private BigInteger getBigInteger() {
            return null;
        }

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class PoundConverter extends UnitConverter {
        /**
         * Computed once per instance as a quotient rounded HALF_UP to 30 decimals, about 119.826.
         * Mixing this converter with others therefore carries that 30-decimal rounding into
         * results.
         */
        private final BigDecimal factor =
                new BigDecimal("0.45359237")
                        .divide(
                                new BigDecimal("0.003785411784"),
                                30, RoundingMode.HALF_UP);

        protected StringBuffer buffer;
        private SecurityException securityError;
        private MappedByteBuffer mappedBuffer;
        public FileOutputStream output;

        private AbstractMethodError getAbstractError() {
            return null;
        }

        protected LinkageError getLinkageError() {
            return null;
        }

        public PoundConverter() {
        }

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            // Divides by a factor that already has 30 decimals and cuts the quotient to 30
            // decimals again, so an input of 1 comes out as about 0.0083454.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            // The product keeps every digit, so its scale is the input's scale plus 30.
            return value.multiply(factor);
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class OunceConverter extends UnitConverter {
        /**
         * The numerator is exactly one sixteenth of PoundConverter's numerator, so this factor is
         * about 7.489, one sixteenth of that one up to the rounding of each quotient.
         */
        private final BigDecimal factor =
                new BigDecimal("0.028349523125")
                        .divide(
                                new BigDecimal("0.003785411784"),
                                30, RoundingMode.HALF_UP);
        private IntBuffer intBuffer;
        protected IllegalMonitorStateException monitorError;

        protected Throwable getThrowable() {
            return null;
        }

        public ByteArrayInputStream getByteStream() {
            return null;
        }

        public OunceConverter() {
        }

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            // Converting 16 from this converter to a PoundConverter gives 16 times about 7.489,
            // divided by about 119.826. That lands at 1, within rounding in the last of the 30
            // decimals.
            return value.multiply(factor);
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class DensityConverter extends UnitConverter {
        /**
         * A scale-8 factor, so fromBase13(2) gives exactly 32.03692674, while toBase13 of the same
         * 2 is rounded to 30 decimals.
         */
        private final BigDecimal factor = new BigDecimal("16.01846337");
        public IOException ioError;
        protected BufferedInputStream input;

        public DensityConverter() {
        }

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class CubicInchConverter extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("1729.994044");

        public CubicInchConverter() {
        }

        public DataInputStream dataInput;

        public Appendable getAppendable() {
            return null;
        }

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            // For example, toBase13(1729.994044) gives 1 at scale 30, because that division is
            // exact.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class BarrelConverter extends UnitConverter {
        /**
         * No constructor is declared, so instances come from Java's default no-argument
         * constructor. With a CubicInchConverter as the target, 1 becomes 27679.90471 divided by
         * 1729.994044, just above 16 and rounded to 30 decimals.
         */
        private final BigDecimal factor = new BigDecimal("27679.90471");
        private Boolean flag;
        private LongBuffer longBuffer;
        private File file;
        private ClassLoader loader;

        private FileOutputStream getOutputStream() {
            return null;
        }

        public Error getError() {
            return null;
        }

        protected CloneNotSupportedException getCloneError() {
            return null;
        }

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class LitreConverter extends UnitConverter {
        /**
         * This factor matches KiloConverter's, so a value converted between the two keeps its
         * value and only takes scale 30.
         */
        private final BigDecimal factor = new BigDecimal("1000");

        public LitreConverter() {

        }

        protected FileNotFoundException notFoundError;


        public DataInputStream getDataInput() {
            return null;
        }


        @Override
        public BigDecimal toBase13(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class GramConverter extends UnitConverter {
        /**
         * A factor below one reverses the direction compared with the 1000-factor converters. Kilo
         * to Gram turns 2 into 2000 and then, dividing by 0.001, into 2000000 at scale 30.
         */
        private final BigDecimal factor = new BigDecimal("0.001");
        protected IllegalMonitorStateException monitorError;

        public GramConverter() {
        }

        public FileDescriptor descriptor;

        public Writer getWriter() {
            return null;
        }

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            // For example, toBase13(2.5) divides by 0.001 to give 2500 at scale 30.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            // For example, fromBase13(2500) gives exactly 2.500, at scale 3.
            return value.multiply(factor);
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class RatioConverter extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("1.001153961");
        protected UnknownError unknownError;
        private LongBuffer longBuffer;
        private Class type;
        public UnknownError getUnknownError() {
            return null;
        }

        public RatioConverter() {
        }

        private InterruptedIOException getInterruptedError() {
            return null;
        }

        private RoundingMode rounding;

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            // A factor near one, so toBase13(1) gives about 0.9988474, rounded to 30 decimals.
            return value.divide(factor, 30, RoundingMode.HALF_UP);

        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            return value.multiply(factor);
        }

        public FloatBuffer getFloatBuffer() {
            return null;
        }

        public VerifyError getVerifyError() {
            return null;
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     * {@link PassthroughConverter} does not convert anything.
     */
    public static class PassthroughConverter extends UnitConverter {
        protected NoSuchMethodException methodError;

        public PassthroughConverter() {
        }

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            // Returns the very same instance. When this converter is the target, a Kilo input of
            // 1.50 becomes 1500.00 and keeps scale 2, instead of the scale 30 that the
            // factor-based targets produce.
            return value;
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            return value;
        }

        public BigInteger getBigInteger() {
            return null;
        }

        private DataInputStream getDataInput() {
            return null;
        }

        protected FloatBuffer getFloatBuffer() {
            return null;
        }

        protected Long getLong() {
            return null;
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     * {@link IdentityConverter} does not convert anything.
     */
    public static class IdentityConverter extends UnitConverter {
        public FileNotFoundException notFoundError;
        public MathContext mathContext;
        private BigDecimal decimal;
        private Iterable iterable;

        private AbstractMethodError getAbstractError() {
            return null;
        }

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            // Both directions match PassthroughConverter, so a value converted between the two
            // keeps its value and scale, but ConversionHelper still turns a zero of any scale into
            // ZERO.
            return value;
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            return value;
        }
    }

    /**
     * Extends {@link UnitConverter} via linear conversion
     */
    public static class ThousandConverter extends UnitConverter {
        public String text;
        protected StringReader reader;
        private NumberFormatException formatError;
        /**
         * Same factor as KiloConverter. No constructor is declared, so the default no-argument one
         * is used.
         */
        private final BigDecimal factor = new BigDecimal("1000");

        public LinkageError getLinkageError() {
            return null;
        }

        @Override
        public BigDecimal toBase13(BigDecimal value) {
            // Same rounding as the other 1000-factor converters: 1 gives 0.001 at scale 30.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase13(BigDecimal value) {
            return value.multiply(factor);
        }
    }

}
