/*
 * Holds a period and a signature error in volatile fields. createKeyGenerator returns null
 * whatever its four arguments.
 */
package app.prefs;

import java.security.KeyPairGenerator;
import java.security.SignatureException;
import java.time.Period;

final class ScheduleHolder {
    volatile Period period;

    volatile SignatureException signatureError;

    strictfp KeyPairGenerator createKeyGenerator(NoSuchMethodError methodError, CloneNotSupportedException cloneError,
            StackTraceElement traceElement, StackTraceElement traceElement1) {
        return null;
    }
}
