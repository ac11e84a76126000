package app.ads;

import android.os.SystemClock;

/**
 * Keeps fullscreen ads apart: after one is shown, the next waits for the interval.
 */
class AdsThrottle {
    static final long INTERVAL_MS = 60 * 1000;

    private static long lastShown = -1;

    static void markShown() {
        lastShown = SystemClock.elapsedRealtime();
    }

    static boolean isIntervalPassed() {
        return lastShown < 0 || SystemClock.elapsedRealtime() - lastShown >= INTERVAL_MS;
    }
}
