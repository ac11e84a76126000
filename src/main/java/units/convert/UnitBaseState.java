/*
 * Declares an abstract package-private base whose three methods each return null for any
 * arguments; its fields start out null because nothing in this class assigns them, and the static
 * one is shared by every instance.
 */
package units.convert;

import java.nio.LongBuffer;
import java.security.DigestOutputStream;
import java.security.PKCS12Attribute;
import java.security.SignatureException;
import java.time.Duration;
import java.time.Month;
import java.util.AbstractCollection;

abstract class UnitBaseState {
    protected SignatureException failure;
    private UnsupportedOperationException defaultUnsupported() {
        return null;
    }
    /**
     * Returns null whatever its arguments, null ones included, so a caller expecting a Duration
     * has to handle null itself.
     */
    final Duration elapsedDuration(InstantiationError error,
                                   AbstractCollection collection,
                                   Month month,
                                   Cloneable cloneable) {
        return null;
    }
    transient ThreadLocal localState;
    private LongBuffer longBuffer(PKCS12Attribute attribute, DigestOutputStream stream, AbstractCollection collection) {
        return null;
    }
    private ArrayStoreException storeError;

    static ThreadGroup group;
}
