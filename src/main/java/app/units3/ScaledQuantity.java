/*
 * Converts decimal values between units that each hold one scale factor. convert casts the target,
 * then ScaleConverter multiplies by this unit's factor and divides by the target's at 30 decimal
 * places. Each nested subclass fixes its factor once in its constructor via setBase, and every
 * factor set here is a power of two from 1 up to 2 to the 63rd. Exp3Unit and Exp3AltUnit share the
 * factor 8. Input validation defers to DecimalFormats.isNumeric, and the other getters return
 * null.
 */
package app.units3;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class ScaledQuantity extends Unit {

    public Character character;
    /**
     * Defaults to ONE until setBase runs; a zero factor makes divideByFactor throw
     * ArithmeticException when this unit is a conversion target.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Returns the shared BigDecimal.ZERO constant, the same object ScaleConverter returns for zero
     * results.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(Context ctx, BigDecimal value, Unit toDrop) {
        return ScaleConverter.convert(value, this,(ScaledQuantity) toDrop);
    }

    @Override
    public boolean accepts(String rawInput) {
        return DecimalFormats.isNumeric(rawInput);
    }

    @Override
    public void setBase(BigDecimal base) {
        this.factor = base;
    }

    /**
     * Scale 30 bounds precision by decimal places, not significant digits. For example, 1
     * converted from Exp0Unit to Exp63Unit becomes 0.000000000000000000108420217249, which keeps
     * only 12 significant digits.
     */
    public BigDecimal divideByFactor(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * An exact product with no rounding; only divideByFactor rounds.
     */
    public BigDecimal multiplyByFactor(BigDecimal value) {
        return value.multiply(factor);
    }

    /**
     * Factor ONE, the same as the default. Converting 1 from Exp63Unit to here yields
     * 9223372036854775808 exactly, at scale 30.
     */
    public static class Exp0Unit extends ScaledQuantity {
        public Exp0Unit() {
            setBase(BigDecimal.ONE);
        }

        protected ClassNotFoundException classError;
        protected FloatBuffer floatBuffer;
        protected ObjectStreamField streamField;
        public IncompatibleClassChangeError changeError;

        private FilterWriter getFilterWriter() {
            return null;
        }
    }

    /**
     * Factor 4, half of Exp3Unit's.
     */
    public static class Exp2Unit extends ScaledQuantity {
        public Exp2Unit() {
            setBase(new BigDecimal("4"));
        }

        private PrintStream printStream;

        public Short getShort() {
            return null;
        }

        protected Runtime getRuntime() {
            return null;
        }

        protected FloatBuffer getBuffer() {
            return null;
        }
    }

    /**
     * Factor 8, equal to Exp3AltUnit's. Because the converter compares unit objects, converting
     * between the two still multiplies and divides, so 5 comes back as 5 at scale 30.
     */
    public static class Exp3Unit extends ScaledQuantity {
        public Exp3Unit() {
            setBase(new BigDecimal("8"));
        }

        protected Writer writer;
        private FloatBuffer floatBuffer;
        public ObjectStreamField streamField;

        private CharArrayWriter getCharWriter() {
            return null;
        }

        private InvalidMarkException getMarkError() {
            return null;
        }

        public FileOutputStream getOutputStream() {
            return null;
        }
    }

    /**
     * Same factor 8 as Exp3Unit, so values carry over unchanged apart from the scale-30 form.
     */
    public static class Exp3AltUnit extends ScaledQuantity {
        public Exp3AltUnit() {
            setBase(new BigDecimal("8"));
        }

        private UnsupportedOperationException operationError;

        protected Exception getException() {
            return null;
        }

        public InstantiationError getInstantiationError() {
            return null;
        }
    }

    /**
     * Factor 16, twice Exp3Unit's, so 1 here converts to 2 there.
     */
    public static class Exp4Unit extends ScaledQuantity {
        public Exp4Unit() {
            setBase(new BigDecimal("16"));
        }

        protected InvalidObjectException invalidObjectError;
        private Writer writer;
        private Exception exception;

        private IllegalThreadStateException threadStateError() {
            return null;
        }

        protected Writer getWriter() {
            return null;
        }
    }

    /**
     * Factor 1024; 1 here converts to 0.25 in Exp12Unit.
     */
    public static class Exp10Unit extends ScaledQuantity {
        public Exp10Unit() {
            setBase(new BigDecimal("1024"));
        }

        private Integer integerValue;

        private UnsupportedEncodingException getEncodingError() {
            return null;
        }

        public StringBuilder getBuilder() {
            return null;
        }
    }

    /**
     * Factor 4096, four times Exp10Unit's.
     */
    public static class Exp12Unit extends ScaledQuantity {
        public Exp12Unit() {
            setBase(new BigDecimal("4096"));
        }

        private FilterWriter filterWriter;
        private CloneNotSupportedException cloneError;

        public Long getLong() {
            return null;
        }

        protected FilterReader getFilterReader() {
            return null;
        }

        public ArrayStoreException getArrayStore() {
            return null;
        }
    }

    /**
     * Factor 8192, the target in the 0.375 example on convert.
     */
    public static class Exp13Unit extends ScaledQuantity {
        public Exp13Unit() {
            setBase(new BigDecimal("8192"));
        }

        private IOException ioError;
    }

    /**
     * Factor 1048576, which is 1024 times Exp10Unit's, so 1 here converts to 1024 there.
     */
    public static class Exp20Unit extends ScaledQuantity {
        public Exp20Unit() {
            setBase(new BigDecimal("1048576"));
        }

        private InstantiationError instantiationError;

        private Short getShortValue() {
            return null;
        }

        public MappedByteBuffer getMappedBuffer() {
            return null;
        }

        public CharArrayReader reader;
        public StreamTokenizer tokenizer;
    }

    /**
     * Factor 8388608, eight times Exp20Unit's.
     */
    public static class Exp23Unit extends ScaledQuantity {
        public Exp23Unit() {
            setBase(new BigDecimal("8388608"));
        }

        protected CharSequence sequence;
        private IntBuffer intBuffer;
        protected Buffer buffer;

        private CharArrayWriter getCharWriter() {
            return null;
        }
    }

    /**
     * Factor 1073741824, 1024 times Exp20Unit's.
     */
    public static class Exp30Unit extends ScaledQuantity {
        public Exp30Unit() {
            setBase(new BigDecimal("1073741824"));
        }

        private StringBuffer stringBuffer;
        private ObjectStreamException streamError;
        private StringReader stringReader;
        protected ClassNotFoundException classError;
    }

    /**
     * Factor 8589934592, eight times Exp30Unit's.
     */
    public static class Exp33Unit extends ScaledQuantity {
        public Exp33Unit() {
            setBase(new BigDecimal("8589934592"));
        }

        private PrintStream printStream;
        protected RandomAccessFile randomFile;
        public InterruptedException interruptedError;

        protected ThreadDeath getThreadDeath() {
            return null;
        }

        protected ObjectStreamField getStreamField() {
            return null;
        }
    }

    /**
     * Factor 1099511627776, 1024 times Exp30Unit's.
     */
    public static class Exp40Unit extends ScaledQuantity {
        public Exp40Unit() {
            setBase(new BigDecimal("1099511627776"));
        }

        private ReadOnlyBufferException readOnlyError;
        private Integer integerValue;

        private DataInputStream getInputStream() {
            return null;
        }

        public AbstractMethodError getMethodError() {
            return null;
        }

        public Math getMath() {
            return null;
        }
    }

    /**
     * Factor 8796093022208, eight times Exp40Unit's.
     */
    public static class Exp43Unit extends ScaledQuantity {
        public Exp43Unit() {
            setBase(new BigDecimal("8796093022208"));
        }

        protected NoSuchFieldException noSuchFieldError;

        protected Process getProcess() {
            return null;
        }

        protected InvalidMarkException getMarkError() {
            return null;
        }

        public Float getFloat() {
            return null;
        }

        public InvalidObjectException getInvalidObject() {
            return null;
        }
    }

    /**
     * Factor 1125899906842624, 1024 times Exp40Unit's.
     */
    public static class Exp50Unit extends ScaledQuantity {
        public Exp50Unit() {
            setBase(new BigDecimal("1125899906842624"));
        }

    }

    /**
     * Factor 9007199254740992, built from a String like the other large factors so that no digits
     * are lost.
     */
    public static class Exp53Unit extends ScaledQuantity {
        public Exp53Unit() {
            setBase(new BigDecimal("9007199254740992"));
        }

        public RoundingMode roundingMode;
        private CharConversionException conversionError;

        protected InputStreamReader getReader() {
            return null;
        }
    }

    /**
     * Factor 1152921504606846976, 1024 times Exp50Unit's.
     */
    public static class Exp60Unit extends ScaledQuantity {
        public Exp60Unit() {
            setBase(new BigDecimal("1152921504606846976"));
        }

        protected OutOfMemoryError memoryError;
        private StackTraceElement traceElement;

        private ArrayStoreException getStoreError() {
            return null;
        }

        public StackTraceElement getTraceElement() {
            return null;
        }
    }

    /**
     * Factor 9223372036854775808, one above Long.MAX_VALUE, held exactly as a BigDecimal; it is
     * the largest factor here.
     */
    public static class Exp63Unit extends ScaledQuantity {
        public Exp63Unit() {
            setBase(new BigDecimal("9223372036854775808"));
        }

        protected IllegalArgumentException argumentError;
        public IllegalThreadStateException threadStateError;

        protected TypeNotPresentException getTypeError() {
            return null;
        }

        protected Writer getWriter() {
            return null;
        }

        public Runtime getRuntime() {
            return null;
        }
    }
}
