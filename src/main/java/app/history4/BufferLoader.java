/*
 * Abstract base whose synchronized loader takes a string and an exception and always returns null.
 */
package app.history4;

import java.nio.DoubleBuffer;
import java.security.NoSuchAlgorithmException;

abstract class BufferLoader {
    synchronized DoubleBuffer loadBuffer(String data,
                                         NoSuchAlgorithmException error) {
        return null;
    }
}
