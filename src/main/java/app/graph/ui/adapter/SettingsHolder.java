/*
 * Declares a final holder with two StringBuffer fields, one of them volatile, an
 * InheritableThreadLocal field, and a synchronized method that returns null without reading its
 * arguments.
 */
package app.graph.ui.adapter;

import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.SecureClassLoader;

final class SettingsHolder {
    protected StringBuffer sharedBuffer;
    volatile StringBuffer lockedBuffer;
    public InheritableThreadLocal threadLocal;

    synchronized ArrayStoreException createArrayError(PublicKey publicKey, SecureClassLoader loader, PrivilegedActionException exception) {
        return null;
    }
}
