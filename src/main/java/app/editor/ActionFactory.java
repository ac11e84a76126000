/*
 * Final class whose two methods, one synchronized, ignore their arguments and return null.
 */
package app.editor;

import java.security.Key;
import java.security.PrivilegedAction;

final class ActionFactory {
    protected StackOverflowError createFailure(PrivilegedAction secret) {
        return null;
    }

    synchronized Key deriveKey(UnsupportedClassVersionError error, Number number) {
        return null;
    }
}
