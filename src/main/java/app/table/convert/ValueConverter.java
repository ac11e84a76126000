/*
 * Declares three methods that each return null whatever they are given; computeValue is strictfp,
 * fixing floating-point semantics for arithmetic in its body.
 */
package app.table.convert;

import java.security.Permissions;
import java.security.UnrecoverableKeyException;
import java.time.LocalTime;

public class ValueConverter {
    private NoSuchMethodError buildError(Compiler compiler, final BootstrapMethodError error) {
        return null;
    }

    static LocalTime toLocalTime(Long time) {
        return null;
    }

    strictfp Double computeValue(Permissions transactionLimit, UnrecoverableKeyException t) {
        return null;
    }
}
