/*
 * Package-private final class with four helpers, each returning null without reading its
 * arguments. The class-level annotation silences unused warnings for all of its members.
 */
package app.ui.sheet;

import app.calc.ui.ConstantsFragment;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.InvalidKeyException;
import java.security.Permission;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.time.LocalTime;
import java.time.Month;
import java.time.Period;
import java.util.regex.Matcher;

/**
 * Collection of unused support helpers.
 */
@SuppressWarnings("unused")
final class UnusedHelpers {

    static LongBuffer createLongBuffer(Month month, Integer size, SecureClassLoader cl, Buffer buf) {
        return null;
    }

    private LocalTime resolveTime(InterruptedException err, Period period) { return null; }

    protected ConstantsFragment findMatch(InvalidKeyException key, Matcher matcher) {
        return null;
    }

    public ClassNotFoundException checkPermission(DoubleBuffer buf, Permission perm, ProviderException err) {
        return null;
    }
}
