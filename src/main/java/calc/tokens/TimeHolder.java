/*
 * Holds a year and a time offset in private fields with no accessors; principal returns null.
 */
package calc.tokens;

import java.security.Principal;
import java.time.OffsetTime;
import java.time.Year;

public class TimeHolder {
    private Year year;
    private OffsetTime offset;

    transient IllegalThreadStateException error;

    strictfp Principal principal(){
        return null;
    }
}
