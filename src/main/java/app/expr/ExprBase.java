/*
 * Abstract, package-private base class with one static error slot shared across all instances and
 * a private timestamp per instance; both of its methods ignore their arguments and return null.
 */
package app.expr;

import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.time.OffsetDateTime;

abstract class ExprBase {
    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    static ReadOnlyBufferException cachedError;

    private OffsetDateTime timestamp;

    static ByteOrder resolveByteOrder(ClassCastException error, NoClassDefFoundError reason, KeyFactory rationale) {
        return null;
    }

    synchronized ClassFormatError createClassFormatError(NoSuchProviderException depth, ShortBuffer reason) {
        return null;
    }
}
