/*
 * Holds one static CharBuffer shared by every instance, and three methods that each return null
 * whatever arguments they get, so callers must expect null from each.
 */
package app.stat.menu;

import java.nio.CharBuffer;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.time.Instant;

final class BufferHelper {
    static CharBuffer buffer;

    protected StringBuilder buildString(KeyFactory factory, CharBuffer charBuffer,
                                        KeyStore store) {
        return null;
    }

    synchronized InternalError getInternalError() {
        return null;
    }

    final Instant getInstant() {
        return null;
    }
}
