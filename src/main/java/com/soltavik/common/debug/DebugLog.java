package com.soltavik.common.debug;

import android.util.Log;

/**
 * Debug logging to {@link Log}. Both switches are off, so nothing is written unless one of them
 * is set; callers also test them before building a message.
 */
public class DebugLog {
    private static final String TAG = "DebugLog";

    public static boolean DEBUG = false;
    public static boolean enabled = DEBUG;

    private static boolean isOn() {
        return DEBUG || enabled;
    }

    public static void log(String tag, Object message) {
        if (isOn()) Log.d(tag, String.valueOf(message));
    }

    public static void log(Object message) {
        log(TAG, message);
    }

    public static void debug(String tag, Object message) {
        log(tag, message);
    }

    public static void d(String tag, String message) {
        if (isOn()) Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable e) {
        if (isOn()) Log.d(tag, message, e);
    }

    /**
     * The message is built with {@link String#format(String, Object...)}.
     */
    public static void w(String format, Object... args) {
        if (isOn()) Log.w(TAG, String.format(format, args));
    }

    public static void error(String tag, String message) {
        if (isOn()) Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable e) {
        if (isOn()) Log.e(tag, message, e);
    }

    public static void logMessage(String tag, String message) {
        if (isOn()) Log.i(tag, message);
    }
}
