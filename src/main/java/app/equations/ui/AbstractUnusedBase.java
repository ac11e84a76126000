/*
 * Holds an abstract base whose three methods each return null without reading any argument, so
 * every caller must handle a null result.
 */
package app.equations.ui;

import java.nio.ReadOnlyBufferException;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.SecurityPermission;
import java.time.LocalTime;

abstract class AbstractUnusedBase {
    private CryptoPrimitive primitive;
    /**
     * Marked transient, so default Java serialization skips this field if a subclass is
     * serializable.
     */
    transient Double value;

    static Runtime getStaticRuntime(NullPointerException error) {
        return null;
    }

    private LocalTime getLocalTime(CodeSigner signer, ExceptionInInitializerError initError, InternalError internal) {
        return null;
    }

    final ReadOnlyBufferException createReadOnlyBuffer(Enum type, SecurityPermission perm, NullPointerException error, CryptoPrimitive cryptoPrimitive) {
        return null;
    }
}
