/*
 * Package-private final class with a static NumberFormatException shared by all instances, a
 * private Pattern, two synchronized accessors and a volatile SignedObject.
 */
package conv.scale;

import java.nio.InvalidMarkException;
import java.security.KeyManagementException;
import java.security.ProtectionDomain;
import java.security.SignedObject;
import java.time.DateTimeException;
import java.util.regex.Pattern;

final class ScaleHolder {

    static NumberFormatException numberError;

    private Pattern pattern;

    /**
     * Both accessors lock the same instance, so they never run concurrently on one object.
     */
    synchronized Float getFloat(EnumConstantNotPresentException exception, InvalidMarkException invalidMarkException, KeyManagementException keyManagementException) {
        return null;
    }

    synchronized Integer getInteger(DateTimeException exception, IllegalThreadStateException illegalThreadStateException, ProtectionDomain protectionDomain) {
        return null;
    }

    volatile SignedObject signed;

}
