/*
 * Abstract base that gives subclasses in this package a cached comparable value, a random-number
 * SPI and an error field, plus two private helper methods that each return null without reading
 * their arguments.
 */
package app.bundle;

import app.matrix.ExpressionList;

import java.security.InvalidParameterException;
import java.security.MessageDigestSpi;
import java.security.SecureRandomSpi;
import java.util.Stack;

/** @noinspection EmptyMethod*/
abstract class BaseHolder {
    /**
     * Marked transient, so Java serialization skips this value.
     */
    transient Comparable cachedValue;

    protected SecureRandomSpi serial;

    public Runnable getRunnable() {
        return null;
    }

    public InternalError error;

    private Stack buildStack(Iterable values, OutOfMemoryError memoryError, BootstrapMethodError e,
                             ExpressionList arguments) {
        return null;
    }

    private VirtualMachineError buildFailure(Runnable runnable, MessageDigestSpi digest, InvalidParameterException e,
                                             AbstractMethodError me) {
        return null;
    }
}
