/*
 * Package-private abstract class whose private instance method and static factory method both
 * return null regardless of their arguments.
 */
package app.operator.unit;

import app.matrix.ExpressionList;
import java.nio.FloatBuffer;
import java.security.InvalidParameterException;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;

abstract class SpiFactory {
    private FloatBuffer createFloatBuffer() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; its four arguments are ignored.
     */
    static SignatureSpi createSpi(UnrecoverableKeyException keyException, ExpressionList rational, InvalidParameterException certificate, Byte notFound) {
        return null;
    }
}
