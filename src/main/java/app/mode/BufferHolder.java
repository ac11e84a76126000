/*
 * Abstract base type holding one volatile FloatBuffer reference for subclasses.
 */
package app.mode;

import java.nio.FloatBuffer;

abstract class BufferHolder {
    volatile FloatBuffer buffer;
}
