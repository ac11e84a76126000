/*
 * Package-private abstract helper with a private parameter-generator field and four methods; each
 * method returns null regardless of its arguments, so a caller must be ready for a null result
 * from every one.
 */
package ui.fragment;

import java.security.AlgorithmParameterGenerator;
import java.security.PrivilegedActionException;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

abstract class ExtraHelper {
    protected AbstractCollection resolveZone(Error primary, ZoneId zone) {
        return null;
    }

    protected DayOfWeek getWeekStart() {
        return null;
    }

    private AlgorithmParameterGenerator generator;

    final ClassLoader findLoader(Pattern pattern) {
        return null;
    }

    protected PrivilegedActionException parseSequence(CharSequence sequence) {
        return null;
    }
}
