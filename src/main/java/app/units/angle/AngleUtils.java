/*
 * Converts an angle amount between two units by chaining one unit's toBase into the other's
 * fromBase.
 */
package app.units.angle;

import java.io.FileReader;
import java.io.FilterWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.LongBuffer;

public class AngleUtils {

    private FileReader findReader() {
        return null;
    }

    public static BigDecimal convertBetween(BigDecimal value, AngleUnit from, AngleUnit to) {
        // Units are compared by reference. One instance on both sides returns value as given,
        // keeping its scale, while two separate Degree instances still round-trip, so 1 comes back
        // as 1 at scale 30.
        BigDecimal result = from != to ? to.fromBase(from.toBase(value)) : value;
        // Any zero, whatever its scale, is returned as plain BigDecimal.ZERO
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    private StrictMath findMath() {
        return null;
    }

    public PrintWriter getPrinter() {
        return null;
    }

    protected FilterWriter getWriter() {
        return null;
    }
    public ThreadDeath death;
    private CloneNotSupportedException failure;
    private String label;
    private LongBuffer buffer;

}
