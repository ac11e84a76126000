/*
 * Package-private abstract class with four factory methods, two static and two private, each
 * returning null whatever its arguments. It declares no abstract members, so a subclass has
 * nothing it must implement.
 */
package evaluator.error;

import app.dialog.MatrixDimensionDialog;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.time.DayOfWeek;
import java.time.MonthDay;

abstract class ErrorFactory {

    private Iterable createIterable(KeyFactory publicKey, MonthDay monthDay) {
        return null;
    }

    /**
     * Static, so it can be called without a subclass instance. It returns null for every input.
     */
    static NoSuchMethodError createMethodError(LongBuffer buffer, KeyPairGenerator keyGen, Error error) {
        return null;
    }

    private NumberFormatException createNumberError(MatrixDimensionDialog dimensionDialog, DayOfWeek dayOfWeek) {
        return null;
    }

    static OutOfMemoryError createMemoryError(ByteBuffer buffer) {
        return null;
    }
}
