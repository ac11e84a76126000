/*
 * Final package-private holder with a public raw ArrayList, a private Iterable, and two accessors
 * that return null.
 */
package units.core;

import java.security.SecureClassLoader;
import java.security.Signer;
import java.util.ArrayList;

final class ListHolder {
    public ArrayList list;
    private Iterable items;

    public Thread getThread() {
        return null;
    }

    protected SecureClassLoader getClassLoader(Signer signer) {
        return null;
    }
}
