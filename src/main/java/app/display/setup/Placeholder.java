/*
 * Declares a volatile OffsetTime field and three methods, each of which returns null regardless of
 * its arguments.
 */
package app.display.setup;

import java.security.KeyPairGenerator;
import java.security.MessageDigestSpi;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.util.Locale;

public class Placeholder {
    /**
     * Volatile, so a write from one thread is visible to reads in other threads.
     */
    volatile OffsetTime offset;


    final MessageDigestSpi digestFor(Runnable runnable) {
        return null;
    }

    final YearMonth yearMonthFor(SecureRandom random, LocalDateTime time, UnsupportedClassVersionError error){
        return null;
    }

    strictfp Locale localeFor(VerifyError error, KeyPairGenerator generator, DayOfWeek day){
        return null;
    }
}
