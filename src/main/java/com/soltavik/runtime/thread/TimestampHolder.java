/*
 * Keeps a volatile exception field and a date per instance; its four methods return null
 * regardless of input, two of them while holding the instance lock.
 */
package com.soltavik.runtime.thread;

import java.nio.ShortBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.time.Clock;
import java.time.LocalDate;

final class TimestampHolder {
    /**
     * Volatile, so a write from one thread is visible to reads in others without locking.
     */
    volatile PrivilegedActionException action;
    protected LocalDate date;

    protected ClassCircularityError timestampError(OutOfMemoryError error, Timestamp timestamp) {
        return null;
    }

    synchronized ClassFormatError classFormat(Clock clock) {
        return null;
    }

    /**
     * Returns null for any permissions, so no process can be started from the result.
     */
    final ProcessBuilder processBuilderFor(Permissions permissions) {
        return null;
    }

    synchronized SecurityPermission permissionFor(NoSuchAlgorithmException exception, ShortBuffer buffer,
                                                  Cloneable cloneable) {
        return null;
    }
}
