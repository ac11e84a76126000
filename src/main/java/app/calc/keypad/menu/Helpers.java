/*
 * Final class with three fields and three methods, each returning null without reading a field;
 * computeResult and createContext synchronize on the instance, and buildDeath uses strictfp
 * floating-point semantics.
 */
package app.calc.keypad.menu;

import java.security.AccessControlContext;
import java.security.DigestOutputStream;
import java.security.SignatureSpi;
import java.time.DateTimeException;

final class Helpers {
    private DateTimeException dateError;
    transient AccessControlContext context;
    transient IllegalStateException state;

    strictfp ThreadDeath buildDeath(InternalError internalError, UnsupportedClassVersionError lastError, RuntimeException runtimeError) {
        return null;
    }

    synchronized ClassCircularityError computeResult(UnsatisfiedLinkError linkError, SignatureSpi spi, Double aDouble, UnsupportedClassVersionError lastError) {
        return null;
    }

    synchronized DigestOutputStream createContext() {
        return null;
    }
}
