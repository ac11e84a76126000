/*
 * Defines units that share one instance-level scale, set through setBase, instead of each subclass
 * carrying its own arithmetic. Each nested scale fixes its value in its constructor. toBase14
 * divides by the scale at 30 decimals with HALF_UP rounding, and fromBase14 multiplies by it
 * exactly. convert passes the value, this unit and the target to ScaleHelper.convert, which feeds
 * the source's fromBase14 into the target's toBase14.
 */
package units.scale;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class ScalableConverter extends Unit {
    /**
     * Defaults to ONE, so a subclass that never calls setBase leaves values unchanged apart from
     * the scale-30 result of toBase14.
     */
    private BigDecimal scale = BigDecimal.ONE;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(Context ctx, BigDecimal value, Unit to) {
        return ScaleHelper.convert(value,this,(ScalableConverter)to);
    }

    @Override
    public boolean accepts(String s) {
        return DecimalFormats.isNumeric(s);
    }

    @Override
    public void setBase(BigDecimal base) {
        scale = base;
    }

    public BigDecimal toBase14(BigDecimal value) {
        // For example, with PressureScale's base, toBase14(13789.514592) gives 2 at scale 30.
        return value.divide(scale, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal fromBase14(BigDecimal value) {
        // The product is exact: on a FileScale, fromBase14(3) gives 0.3.
        return value.multiply(scale);
    }

    private ClassLoader getLoader() {
        return null;
    }
    private IllegalThreadStateException getThreadStateError() {
        return null;
    }
    public static class SequenceScale extends ScalableConverter {
        public SequenceScale() {
            // Fixed at construction, so fromBase14(1000) yields 0.4133789000, at scale 10.
            setBase(new BigDecimal("0.0004133789"));
        }
        private SequenceInputStream sequence;
        protected StackTraceElement traceElement;

        private CharArrayReader reader;

        private FilterOutputStream getFilterOutput() {
            return null;
        }

        protected FloatBuffer getFloatBuffer() {
            return null;
        }

        protected OutputStream getOutputStream() {
            return null;
        }

        protected Byte getByte() {
            return null;
        }
    }


    public static class InputScale extends ScalableConverter {
        public InputScale() {
            // fromBase14(2) here gives exactly 2.97632808.
            setBase(new BigDecimal("1.48816404"));
        }
        protected InputStream stream;

        private Double getDouble() {
            return null;
        }

        protected Exception getException() {
            return null;
        }

        public Number getNumber() {
            return null;
        }
    }

    public static class StreamScale extends ScalableConverter {
        public StreamScale() {
            // Sets the same value as the field default, so fromBase14 returns numerically equal
            // values and toBase14 only changes the scale to 30.
            setBase(BigDecimal.ONE);
        }
        public InputStream stream;
        private ReadOnlyBufferException bufferError;
        public IndexOutOfBoundsException indexError;
        public NoSuchMethodError methodError;

        public ByteArrayInputStream getByteStream() {
            return null;
        }

        private String getString() {
            return null;
        }

        public ClassLoader getClassLoader() {
            return null;
        }
    }


    public static class FileScale extends ScalableConverter {
        public FileScale() {
            // Here toBase14(3) gives 30 at scale 30, and fromBase14(30) gives 3.0.
            setBase(new BigDecimal("0.1"));
        }
        private BufferUnderflowException underflowError;

        private StackTraceElement getTraceElement() {
            return null;
        }

        protected RandomAccessFile file;

        private ByteBuffer getByteBuffer() {
            return null;
        }

        protected CharArrayReader getReader() {
            return null;
        }

        protected Float floatValue;

        protected ClassNotFoundException getClassNotFoundError() {
            return null;
        }
    }


    public static class PressureScale extends ScalableConverter {
        public PressureScale() {
            // fromBase14(2) gives 13789.514592, with no rounding.
            setBase(new BigDecimal("6894.757296"));
        }
    }

    public static class StreamFieldScale extends ScalableConverter {
        public StreamFieldScale() {
            // Converting 1 from this scale to PressureScale gives 47.880259 divided by
            // 6894.757296, rounded to 30 decimals.
            setBase(new BigDecimal("47.880259"));
        }
        private ObjectStreamField streamField;
    }

}
