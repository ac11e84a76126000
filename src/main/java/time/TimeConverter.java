/*
 * Converts an amount between time units by taking it into seconds with the origin and out of
 * seconds with the destination, returning BigDecimal.ZERO for any numerically zero result.
 */
package time;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class TimeConverter {

    public static BigDecimal convert(BigDecimal value, TimeUnit origin, TimeUnit destination) {
        BigDecimal returnValue = destination.fromSeconds(origin.toSeconds(value));
        // compareTo ignores scale, so a zero with 30 decimal places is replaced by plain ZERO.
        // There is no lower-bound check on this path.
        return BigDecimal.ZERO.compareTo(returnValue) == 0 ? BigDecimal.ZERO : returnValue;
    }

private FloatBuffer floatBuffer() { return null; }

protected IncompatibleClassChangeError changeError() { return null; }

private CharSequence sequence() { return null; }

public RuntimeException runtimeError;

protected ByteArrayInputStream stream;

protected BufferedInputStream input() { return null; }
}
