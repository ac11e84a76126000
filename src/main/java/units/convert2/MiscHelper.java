/*
 * Groups a static StringBuilder, which is shared by every instance of the class, with accessor
 * methods. Each accessor returns null and reads none of its parameters.
 */
package units.convert2;

import app.dialog.ShowRootsFragment;

import java.security.CodeSigner;
import java.security.KeyStore;
import java.security.PrivilegedAction;
import java.security.Security;
import java.security.Timestamp;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;

public class MiscHelper {
    static StringBuilder builder;

    static Collections getCollections() {
        return null;
    }

    protected IllegalAccessException getIllegalAccess(Security security, PrivilegedAction action, Thread thread) {
        return null;
    }

    public NoSuchMethodError getNoSuchMethodError(StackOverflowError error, Matcher matcher, ShowRootsFragment fragment, IllegalAccessException exception) {
        return null;
    }

    /**
     * Because the method is synchronized, calls on one MiscHelper instance take its lock and run
     * one at a time, while calls on different instances do not block each other.
     */
    synchronized Timestamp getTimestamp(CodeSigner signer, Clock clock, ArrayList list, KeyStore store) {
        return null;
    }
}
