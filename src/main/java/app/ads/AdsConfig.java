/*
 * Holds public error and dialog fields, a volatile zone and a private loader, next to four methods
 * that return null whatever they are given; createComparator is synchronized and resolveByte
 * cannot be overridden.
 */
package app.ads;

import app.dialog.ShowRootsFragment;

import java.security.Identity;
import java.security.UnrecoverableKeyException;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.HashMap;

public class AdsConfig {
    public OutOfMemoryError error;
    public ShowRootsFragment dialog;
    /**
     * Volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    volatile ZoneId zone;
    private ClassLoader loader;

    final Byte resolveByte(UnrecoverableKeyException untrustedCertificate, Compiler localImpl, ClassCastException missingResourcesException) {
        return null;
    }

    protected DayOfWeek getStartDay() {
        return null;
    }

    synchronized Comparator createComparator(OffsetDateTime testMember, Identity targetMember, InterruptedException memberSelector, HashMap restrictedPackage) {
        return null;
    }

    public Appendable getWriter() {
        return null;
    }
}
