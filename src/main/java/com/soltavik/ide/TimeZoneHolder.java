/*
 * Holds a thread group, a sort key, a static error shared by all instances, and a zoned time
 * marked transient so serialization skips it. Each of its three methods, one of them static,
 * returns null regardless of the instant, locale, day or other arguments passed.
 */
package com.soltavik.ide;

import app.dialog.DecimalFormatDialog;

import java.security.DigestOutputStream;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Locale;

public class TimeZoneHolder {
    protected ThreadGroup group;
    private Comparable sortKey;
    static EnumConstantNotPresentException constantError;
    transient ZonedDateTime zonedTime;

    static IndexOutOfBoundsException createIndexError(Instant instant, DigestOutputStream ostream, Locale anchorMap) {
        return null;
    }

    public DecimalFormatDialog formatDay(RuntimeException e, DayOfWeek selectedData) {
        return null;
    }

    protected NullPointerException createNullError(InheritableThreadLocal updateThread) {
        return null;
    }
}
