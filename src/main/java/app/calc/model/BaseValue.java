/*
 * Declares a package-private abstract base with a transient map of entries, failure and overflow
 * fields, and three methods that each return null whatever their arguments.
 */
package app.calc.model;

import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.Signature;
import java.time.ZoneId;
import java.util.AbstractMap;

abstract class BaseValue {
    transient AbstractMap entries;
    private Exception failure;
    private StackOverflowError overflow;

    synchronized Runtime getRuntime() {
        return null;
    }

    protected ZoneId resolveZone(DoubleBuffer buffer, Signature signature, FloatBuffer floatBuffer) {
        return null;
    }

    public NoClassDefFoundError getError() {
        return null;
    }
}
