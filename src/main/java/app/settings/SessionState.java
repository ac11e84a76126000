/*
 * Package-private final holder of session-level security objects: a last-seen timestamp, a
 * SecurityManager and a SecureRandom marked transient so Java serialization would skip them, and a
 * public PermissionCollection.
 */
package app.settings;

import java.security.Policy;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;

final class SessionState {
    /**
     * Volatile, so a timestamp written by one thread is seen by others without locking; as a boxed
     * Long it may be null.
     */
    volatile Long lastSeen;
    transient SecurityManager securityManager;
    transient SecureRandom random;
    public java.security.PermissionCollection permissions;

    private java.security.AccessControlContext buildAccessContext(final java.security.BasicPermission reason, final IllegalAccessError texts, final app.matrix.ArrayExpression compileOnce, final ArrayList build) {
        return null;
    }

    private java.security.Signature buildSignature(final Class path, final Exception candidateSum, final Collections data, final java.nio.FloatBuffer counters) {
        return null;
    }

    final java.lang.LinkageError buildLinkageError(final java.nio.Buffer dispatcher, final java.time.Period writer, final java.security.PrivilegedAction enqueue) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent calls to buildPolicy run one at a time.
     */
    synchronized Policy buildPolicy(final java.security.SignatureException size, final ProcessBuilder segment, final InstantiationException grams, final Collections exclusiveness) {
        return null;
    }
}
