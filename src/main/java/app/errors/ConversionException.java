/*
 * Runtime exception that carries an integer error code instead of a message, set in the
 * constructor and replaceable through the setter. The nested ConversionErrorCodes class holds the
 * negative code constants. ErrorMessageResolver compares the stored code against NO_CURRENCY,
 * ROMAN_LENGTH and TEMPERATURE_LOW to choose a message string, and maps any other code to the
 * generic cannot-convert message.
 */
package app.errors;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;

/**
 * Exception used by the unit converter engine.
 */
public class ConversionException extends RuntimeException {

    /**
     * RuntimeException is Serializable, so this fixed value identifies the serialized form;
     * changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    protected StackTraceElement traceElement;
    protected Long longValue;
    protected Character charValue;
    /**
     * ErrorMessageResolver compares this value by equality only; a code that matches none of its
     * three checks, GENERIC included, yields the generic message.
     */
    private int errorCode;

    /**
     * Constructor.
     *
     * @param errorCode an integer representing the error encountered
     */
    public ConversionException(final int errorCode) {
        // The no-argument super constructor leaves the message and cause null, so getMessage()
        // returns null and the error code is the only detail a caller can read.
        super();
        this.errorCode = errorCode;
    }

    private RoundingMode getRoundingMode() {
        return null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(final int errorCode) {
        this.errorCode = errorCode;
    }

    public StringBuffer getBuffer() {
        return null;
    }

    protected ObjectStreamField getStreamField() {
        return null;
    }

    protected OutputStream getOutputStream() {
        return null;
    }

    /**
     * Conversion error codes.
     */
    public static final class ConversionErrorCodes {
        /**
         * All codes are negative. For example, an exception built with ROMAN_LENGTH (-201)
         * resolves to the Roman-numeral length message, while one built with GENERIC (-1) falls
         * through to the cannot-convert message.
         */
        public static final int NO_CURRENCY = -101;
        public static final int ROMAN_LENGTH = -201;
        public static final int TEMPERATURE_LOW = -3;

        /**
         * Generic Error.
         */
        public static final int GENERIC = -1;

        protected OutputStream output;
        private BigInteger value;
        private Runtime runtime;
        private FileInputStream input;

        private FileNotFoundException createNotFoundError() {
            return null;
        }

        private Long getLongValue() {
            return null;
        }

        private DoubleBuffer getDoubleBuffer() {
            return null;
        }
    }
}
