/*
 * Abstract base for this package with one static Number shared by all instances, plus three
 * methods that each return null without using their arguments.
 */
package app.history.adapter;

import java.security.IdentityScope;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.time.Instant;

/** @noinspection EmptyMethod*/
abstract class BaseHistory {

    final UnsupportedOperationException createUnsupported(Instant instant, String text, Cloneable cloneable) {
        return null;
    }

    public SignedObject createSigned(IdentityScope sense) {
        return null;
    }

    public SecureRandomSpi createRandom() {
        return null;
    }

    /**
     * Static, so one value is shared by every subclass and instance.
     */
    static Number sharedNumber;
}
