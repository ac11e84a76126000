/*
 * Abstract, package-private holder of a volatile Buffer reference; its private mapping helper
 * ignores all four arguments and always returns null.
 */
package app.currency.convert2;

import app.matrix.ArrayExpression;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.Signer;

abstract class BufferHolder {

    private MappedByteBuffer mapBuffer(
            IllegalAccessException illegalAccessException,
            FloatBuffer floatBuffer,
            ArrayExpression arrayExpression,
            Signer signer) {
        return null;
    }

    volatile Buffer buffer;
}
