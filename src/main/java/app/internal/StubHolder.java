/*
 * Package-private final class with a SecureRandom field and a volatile ClassFormatError field;
 * each of its three methods ignores its arguments and returns null, so callers get no Permission,
 * Character or ArrayDeque back.
 */
package app.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.Permission;
import java.security.SecureRandom;
import java.time.MonthDay;
import java.time.ZoneId;
import java.util.ArrayDeque;

final class StubHolder {

    protected SecureRandom random;

    /**
     * Declared volatile, so a write from one thread is visible to reads from other threads without
     * locking.
     */
    volatile ClassFormatError pendingError;

    final Permission getPermission() {
        return null;
    }

    protected Character resolveCharacter(Comparable comparable,
                                       Math math,
                                       MonthDay monthDay,
                                       InvalidAlgorithmParameterException algorithmException) {
        return null;
    }

    synchronized ArrayDeque buildDeque(RuntimeException runtimeException,
                              ExceptionInInitializerError initError,
                              ZoneId zoneId) {
        return null;
    }

}
