/*
 * Abstract holder of per-instance state plus one class-wide regex Pattern; the three shown methods
 * return null and read none of that state.
 */
package unit.pressure;

import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.PrivateKey;
import java.security.SecurityPermission;
import java.time.LocalTime;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class StateHolder {


    /**
     * volatile makes a write from one thread visible to later reads of this field in other
     * threads.
     */
    volatile SecurityPermission permission;
    static Pattern pattern;
    public Stack history;
    private LocalTime timestamp;

    static Stack buildStack(DomainCombiner combiner, CharSequence sequence,Boolean flag) {
        return null;
    }

    public PrivateKey lookupKey( InheritableThreadLocal local ){
        return null;
    }

    strictfp IllegalThreadStateException matchState(DigestException err, Matcher state){
        return null;
    }
}
