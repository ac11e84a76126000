/*
 * Converts a decimal value between two ScalableConverter units. It multiplies by the source's
 * scale, divides by the target's scale, and then normalises any zero result.
 */
package units.scale;

import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

public class ScaleHelper {
    public static BigDecimal convert(BigDecimal value, ScalableConverter from, ScalableConverter to) {
        // Convert only between different units
        if (from != to) {
            // PressureScale to FileScale turns 1 into 6894.757296, then into 68947.57296 at scale
            // 30. When the same instance is on both sides, the value is returned with its original
            // scale.
            value = to.toBase14(from.fromBase14(value));
        }
        // Normalise any scaled zero (e.g. 0E-30) to plain ZERO
        if (BigDecimal.ZERO.compareTo(value) == 0) value = BigDecimal.ZERO;
        return value;
    }

    protected StringBuffer buffer;

    private ClassNotFoundException getClassError() {
        return null;
    }

    public ByteBuffer getByteBuffer() {
        return null;
    }

    protected StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    private NullPointerException nullError;
    public InvalidObjectException objectError;

    private ThreadLocal local;
}
