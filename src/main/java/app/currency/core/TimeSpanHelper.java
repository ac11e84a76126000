/*
 * Holds a volatile timestamp, a code source, a volatile thread-local reference and a transient
 * failure field. Its two static methods and one instance method each return null for any input.
 */
package app.currency.core;

import java.math.BigDecimal;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.time.Clock;
import java.time.OffsetDateTime;
import java.time.Period;

public class TimeSpanHelper {

    volatile OffsetDateTime timestamp;
    public CodeSource codeSource;
    volatile ThreadLocal localState;
    transient PrivilegedActionException actionFailure;

    static IndexOutOfBoundsException elapsedSpan(Clock clock, Period period) {
        return null;
    }

    static InvalidParameterException principalCheck(Principal principal) {
        return null;
    }

    strictfp BigDecimal defaultAmount() {
        return null;
    }
}
