/*
 * Package-private final class with a ThreadGroup field and a Year field; its four methods ignore
 * their arguments and return null, so callers get no System, Runnable, StringBuilder or
 * ProviderException back.
 */
package app.ui;

import java.security.Certificate;
import java.security.Guard;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.Timestamp;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;

final class PlaceholderHelper {
    public ThreadGroup group;
    private Year year;

    public System getSystem(Thread thread, ThreadDeath threadDeath) {
        return null;
    }

    private Runnable createCleanupTask(KeyStore keyStore) {
        return null;
    }

    private StringBuilder buildLog(Period period, Guard guard, Timestamp timestamp,
                                   AbstractMethodError abstractMethodError) {
        return null;
    }

    private ProviderException createProviderError(Certificate certificate, ClassLoader classLoader, YearMonth yearMonth) {
        return null;
    }
}
