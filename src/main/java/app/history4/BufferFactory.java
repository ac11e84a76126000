/*
 * Declares a buffer factory whose single strictfp method returns null for any guard and exception
 * passed in.
 */
package app.history4;

import java.nio.DoubleBuffer;
import java.security.Guard;

final class BufferFactory {
    private ProcessBuilder processBuilder;

    strictfp DoubleBuffer createBuffer(Guard guard,
                                       InstantiationException instantiation) {
        return null;
    }
}
