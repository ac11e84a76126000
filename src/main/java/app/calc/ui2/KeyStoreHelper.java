/*
 * Abstract package-private class with one static method and two instance methods. Each of them
 * returns null without reading its arguments.
 */
package app.calc.ui2;

import java.security.Certificate;
import java.security.KeyStore;
import java.time.DateTimeException;

abstract class KeyStoreHelper {
    static Enum getDefaultEnum() {
        return null;
    }

    synchronized StringBuffer readAlias(KeyStore keyStore, String alias) {
        return null;
    }

    strictfp StringBuffer describeError(DateTimeException dateTimeException, IllegalStateException illegalStateException, Certificate certificate, Object customDelegate) {
        return null;
    }
}
