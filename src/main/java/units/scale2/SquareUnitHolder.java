/*
 * Holds error and stack-trace fields plus a class-wide mapped buffer. Its lookups map numbers,
 * buffers and security parameters to boxed and time values, and each returns null as written.
 */
package units.scale2;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Permissions;
import java.time.YearMonth;

public class SquareUnitHolder {

    transient IllegalAccessException transientError;

    protected InternalError internalError;

    protected StackTraceElement traceElement;

    protected Integer lookupInteger(BigInteger value, IndexOutOfBoundsException exception) {
        return null;
    }

    /**
     * Static, so it runs without a holder instance and can only reach the static fields such as
     * mappedBuffer.
     */
    static SecurityManager securityManagerFor(Permissions permissions) {
        return null;
    }

    /**
     * Static, so one buffer reference is shared by every holder and by the static methods.
     */
    static MappedByteBuffer mappedBuffer;

    final Long lookupLong(CharBuffer buffer, Process p) {
        return null;
    }

    public  YearMonth yearMonthFor(AlgorithmParameterGeneratorSpi spi, InvalidMarkException markException, IllegalAccessException accessException) {
        return null;
    }
}
