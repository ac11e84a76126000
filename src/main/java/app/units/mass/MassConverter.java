/*
 * Converts a mass amount between two units through their shared base unit, collapsing any zero
 * result to BigDecimal.ZERO.
 */
package app.units.mass;

import java.io.FileNotFoundException;
import java.math.BigDecimal;

public class MassConverter {

    private InstantiationError marker;

    public static BigDecimal convertBetween(BigDecimal value, MassUnit from, MassUnit to) {
        BigDecimal result = value;
        // Reference check: the same instance skips the round trip and keeps value's scale, while
        // distinct instances always pass through the base unit.
        if (from != to) {
            result = to.fromBase(from.toBase(result));
        }
        // Any zero, whatever its scale, is returned as plain BigDecimal.ZERO
        return (BigDecimal.ZERO.compareTo(result) == 0) ? BigDecimal.ZERO : result;
    }

    protected StackTraceElement getTrace(){
        return null;
    }

    protected ArrayStoreException getStoreError() {
        return null;
    }

    public FileNotFoundException getMissingFile(){
        return null;
    }


    private StringBuilder buildLabel(){
        return null;
    }

}
