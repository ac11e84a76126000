/*
 * Converts decimal values between units that each hold one scale factor. convert casts the target
 * unit, then MeasureConverter multiplies by this unit's factor and divides by the target's at 30
 * decimal places. Each nested subclass fixes its factor once in its constructor through setBase.
 * The subclasses come in consecutive pairs in which the first has eight times the factor of the
 * second. Input checks defer to DecimalFormats.isNumeric, and the other getters hold no logic and
 * return null.
 */
package app.measure;

import android.content.Context;

import app.units2.Unit;
import app.units2.UnitConstants;
import app.units2.DecimalFormats;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public abstract class MeasuredQuantity extends Unit {

    /**
     * Scale of this unit relative to a factor of one. It stays ONE until setBase runs, and it must
     * not be zero, or divideByFactor throws ArithmeticException whenever this unit is a conversion
     * target.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Returns the shared BigDecimal.ZERO constant, the same object convert hands back for any zero
     * result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private FloatBuffer getFloatBuffer() {
        return null;
    }

    private VerifyError getVerifyError() {
        return null;
    }

    @Override
    public BigDecimal convert(Context ctx, BigDecimal value, Unit toDrop) {
        return MeasureConverter.convert(value, this,(MeasuredQuantity) toDrop);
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
     * Always rounds to 30 decimal places with HALF_UP, so results carry trailing zeros. For
     * example, 1 / 1024 yields 0.000976562500000000000000000000, and any digits past the 30th
     * place are lost.
     */
    public BigDecimal divideByFactor(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * An exact product with no rounding. Its scale is the sum of the value's and the factor's
     * scales, and divideByFactor later trims it to 30 places.
     */
    public BigDecimal multiplyByFactor(BigDecimal value) {
        return value.multiply(factor);
    }

    /**
     * Factor is eight times UnitConstants.emptyValueA2, so a value x converted from here to
     * Quantity2 becomes 8x at scale 30.
     */
    public static class Quantity1 extends MeasuredQuantity {
        public Quantity1() {
            setBase(new BigDecimal("8").multiply(UnitConstants.emptyValueA2));
        }

        public FilterReader filterReader;
        private ClassCastException castError;
        private ShortBuffer shortBuffer;

        public LinkageError getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.emptyValueA2 itself, the smaller partner of Quantity1.
     */
    public static class Quantity2 extends MeasuredQuantity {
        public Quantity2() {
            setBase(UnitConstants.emptyValueA2);
        }

        protected InputStream inputStream;
        private ClassLoader loader;
        public Double doubleValue;

        protected Float getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor 8796093022208 (2 to the 43rd), eight times Quantity4's, so 1 here converts to 8 in
     * Quantity4.
     */
    public static class Quantity3 extends MeasuredQuantity {
        public Quantity3() {
            setBase(new BigDecimal("8796093022208"));
        }

        private Math math;
        public Boolean booleanValue;

        protected IllegalStateException getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor 1099511627776 (2 to the 40th), so 8 here converts to 1 in Quantity3.
     */
    public static class Quantity4 extends MeasuredQuantity {
        public Quantity4() {
            setBase(new BigDecimal("1099511627776"));
        }

        public ByteArrayInputStream getFloatBuffer() {
            return null;
        }

        public ObjectInputStream getVerifyError() {
            return null;
        }

        public UnknownError getUnknownError() {
            return null;
        }

        private UnsupportedClassVersionError getVersionError() {
            return null;
        }
    }

    /**
     * Factor is eight times UnitConstants.emptyValueV, paired with Quantity6.
     */
    public static class Quantity5 extends MeasuredQuantity {
        public Quantity5() {
            setBase(new BigDecimal("8").multiply(UnitConstants.emptyValueV));
        }

        protected VerifyError verifyError;
        public AssertionError assertionError;
        private IllegalAccessError accessError;
        public InstantiationException instantiationError;
        private Throwable getThrowable() {
            return null;
        }

        private Buffer getBuffer() {
            return null;
        }

        public FileOutputStream getFloatBuffer() {
            return null;
        }

        public NoSuchMethodException getVerifyError() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.emptyValueV, the smaller partner of Quantity5.
     */
    public static class Quantity6 extends MeasuredQuantity {
        public Quantity6() {
            setBase(UnitConstants.emptyValueV);
        }

        public ProcessBuilder getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor 9007199254740992 (2 to the 53rd), eight times Quantity8's; converting 3 from here to
     * Quantity8 yields 24 at scale 30.
     */
    public static class Quantity7 extends MeasuredQuantity {
        public Quantity7() {
            setBase(new BigDecimal("9007199254740992"));
        }

        public Exception exception;
        private FloatBuffer floatBuffer;

        private BigDecimal getDecimal() {
            return null;
        }

        protected StringWriter getFloatBuffer() {
            return null;
        }

        public OutOfMemoryError getVerifyError() {
            return null;
        }
    }

    /**
     * Factor 1125899906842624 (2 to the 50th), built from a String so every digit is kept.
     */
    public static class Quantity8 extends MeasuredQuantity {
        public Quantity8() {
            setBase(new BigDecimal("1125899906842624"));
        }

        private ByteArrayInputStream byteStream;

        private IOException getVerifyError() {
            return null;
        }

        private AssertionError getAssertionError() {
            return null;
        }

        private ExceptionInInitializerError getInitError() {
            return null;
        }

        protected ClassNotFoundException getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor is eight times UnitConstants.emptyValueK, paired with Quantity10.
     */
    public static class Quantity9 extends MeasuredQuantity {
        public Quantity9() {
            setBase(new BigDecimal("8").multiply(UnitConstants.emptyValueK));
        }

        public Character character;
        public RandomAccessFile randomFile;
        private Throwable throwable;
        private DoubleBuffer doubleBuffer;

        private ProcessBuilder getVerifyError() {
            return null;
        }

        protected OutputStream getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.emptyValueK, the smaller partner of Quantity9.
     */
    public static class Quantity10 extends MeasuredQuantity {
        public Quantity10() {
            setBase(UnitConstants.emptyValueK);
        }

        private FileReader fileReader;
        public Error error;
        private Runtime runtime;

        public Throwable getFloatBuffer() {
            return null;
        }

        protected IllegalThreadStateException getVerifyError() {
            return null;
        }

        protected UnknownError getUnknownError() {
            return null;
        }

        public StringBuilder getBuilder() {
            return null;
        }
    }

    /**
     * Factor 8388608 (2 to the 23rd), eight times Quantity12's.
     */
    public static class Quantity11 extends MeasuredQuantity {
        public Quantity11() {
            setBase(new BigDecimal("8388608"));
        }

        protected ByteOrder byteOrder;
        public StrictMath strictMath;
        public BigInteger bigInteger;

        private ClassCastException getCastError() {
            return null;
        }

        private BufferedReader getReader() {
            return null;
        }

        protected RuntimeException getFloatBuffer() {
            return null;
        }

        public InstantiationException getVerifyError() {
            return null;
        }
    }

    /**
     * Factor 1048576 (2 to the 20th), so 1 here converts to 0.125 in Quantity11.
     */
    public static class Quantity12 extends MeasuredQuantity {
        public Quantity12() {
            setBase(new BigDecimal("1048576"));
        }

        public UnsupportedEncodingException encodingError;
        private FileWriter fileWriter;
        public ClassNotFoundException classError;
        protected BigInteger bigInteger;
    }

    /**
     * Factor is eight times UnitConstants.thousand, paired with Quantity14.
     */
    public static class Quantity13 extends MeasuredQuantity {
        public Quantity13() {
            setBase(new BigDecimal("8").multiply(UnitConstants.thousand));
        }

        public AssertionError assertionError;

        protected BigInteger getFloatBuffer() {
            return null;
        }

        public ByteArrayInputStream getVerifyError() {
            return null;
        }

        protected UnsupportedEncodingException getEncodingError() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.thousand, the smaller partner of Quantity13.
     */
    public static class Quantity14 extends MeasuredQuantity {
        public Quantity14() {
            setBase(UnitConstants.thousand);
        }

        protected StackTraceElement traceElement;
        public System system;
        private SecurityException securityError;
        private ByteOrder byteOrder;

        private Runtime getVerifyError() {
            return null;
        }

        protected NumberFormatException getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor 8192, eight times Quantity16's 1024; it is the target in the 0.125 example on
     * convert.
     */
    public static class Quantity15 extends MeasuredQuantity {
        public Quantity15() {
            setBase(new BigDecimal("8192"));
        }

        protected BufferOverflowException overflowError;
        private PrintStream printStream;

        protected CharBuffer getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor 1024; converting 1 from here to Quantity15 gives 1024 / 8192 = 0.125.
     */
    public static class Quantity16 extends MeasuredQuantity {
        public Quantity16() {
            setBase(new BigDecimal("1024"));
        }

        private NoSuchMethodException methodError;
        public Thread thread;

        private String getString() {
            return null;
        }

        public IllegalMonitorStateException getFloatBuffer() {
            return null;
        }

        protected LineNumberReader getVerifyError() {
            return null;
        }
    }

    /**
     * Factor is eight times UnitConstants.emptyValueH, paired with Quantity18.
     */
    public static class Quantity17 extends MeasuredQuantity {
        public Quantity17() {
            setBase(new BigDecimal("8").multiply(UnitConstants.emptyValueH));
        }

        private BigInteger getBigInteger() {
            return null;
        }

        protected IllegalArgumentException getFloatBuffer() {
            return null;
        }

        protected NullPointerException getVerifyError() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.emptyValueH, the smaller partner of Quantity17.
     */
    public static class Quantity18 extends MeasuredQuantity {
        public Quantity18() {
            setBase(UnitConstants.emptyValueH);
        }

        protected InterruptedIOException ioError;
        protected CharBuffer charBuffer;
        private NoSuchFieldException fieldError;
        private LinkageError linkageError;

        protected ExceptionInInitializerError getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor 8589934592 (2 to the 33rd), eight times Quantity20's.
     */
    public static class Quantity19 extends MeasuredQuantity {
        public Quantity19() {
            setBase(new BigDecimal("8589934592"));
        }

        public StringWriter stringWriter;
    }

    /**
     * Factor 1073741824 (2 to the 30th), so 16 here converts to 2 in Quantity19.
     */
    public static class Quantity20 extends MeasuredQuantity {
        public Quantity20() {
            setBase(new BigDecimal("1073741824"));
        }

        private ExceptionInInitializerError initError;
        private InvalidObjectException invalidObjectError;
        private LineNumberReader getVerifyError() {
            return null;
        }

        public DoubleBuffer doubleBuffer;

        protected BufferedReader getFloatBuffer() {
            return null;
        }

        private CharSequence sequence;

    }

    /**
     * Factor 9223372036854775808 (2 to the 63rd), one above Long.MAX_VALUE. The String constructor
     * keeps it exact, and BigDecimal products with it do not overflow the way long arithmetic
     * would.
     */
    public static class Quantity21 extends MeasuredQuantity {
        public Quantity21() {
            setBase(new BigDecimal("9223372036854775808"));
        }

        private ProcessBuilder processBuilder;

        private StringBuilder getVerifyError() {
            return null;
        }

        public IllegalAccessError getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor 1152921504606846976 (2 to the 60th), an eighth of Quantity21's.
     */
    public static class Quantity22 extends MeasuredQuantity {
        public Quantity22() {
            setBase(new BigDecimal("1152921504606846976"));
        }

        public StackTraceElement traceElement;

        protected ArrayStoreException getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor is eight times UnitConstants.emptyValueF, paired with Quantity24.
     */
    public static class Quantity23 extends MeasuredQuantity {
        public Quantity23() {
            setBase(new BigDecimal("8").multiply(UnitConstants.emptyValueF));
        }

        public DataInputStream dataInput;
        private ObjectStreamField streamField;
        protected DataOutputStream dataOutput;
        private InstantiationError instantiationError;

        protected Void getFloatBuffer() {
            return null;
        }

        protected FilterReader getVerifyError() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.emptyValueF, the smaller partner of Quantity23.
     */
    public static class Quantity24 extends MeasuredQuantity {
        public Quantity24() {
            setBase(UnitConstants.emptyValueF);
        }

        public UnknownError unknownError;
        public ByteArrayInputStream byteStream;
        private Boolean booleanValue;

        protected NegativeArraySizeException getFloatBuffer() {
            return null;
        }
    }

    /**
     * Factor 8, eight times Quantity26's, so 1 here converts to 8 there at scale 30.
     */
    public static class Quantity25 extends MeasuredQuantity {
        public Quantity25() {
            setBase(new BigDecimal("8"));
        }

        private AbstractMethodError getMethodError() {
            return null;
        }

        protected InputStreamReader getFloatBuffer() {
            return null;
        }

        public InvalidObjectException getVerifyError() {
            return null;
        }

        public StringWriter getWriter() {
            return null;
        }
    }

    /**
     * Factor ONE, the same as the field default. Converting x into this unit therefore returns x
     * times the source factor, still expressed at scale 30.
     */
    public static class Quantity26 extends MeasuredQuantity {
        public Quantity26() {
            setBase(BigDecimal.ONE);
        }

        protected FloatBuffer getFloatBuffer2() {
            return null;
        }

        public Buffer getBuffer() {
            return null;
        }

        protected FileReader getFloatBuffer() {
            return null;
        }

        protected MathContext getVerifyError() {
            return null;
        }

        public StackTraceElement traceElement;
        private ProcessBuilder processBuilder;

        private ShortBuffer shortBuffer;

    }
}
