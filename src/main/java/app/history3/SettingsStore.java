/*
 * Process-wide static store for one delay value and one byte array, read and written through
 * static setters and getters.
 */
package app.history3;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.NotActiveException;

public class SettingsStore {

    /**
     * Holds 0 until setDelay is first called.
     */
    private static long delay;
    /**
     * The array is stored by reference, so later changes to the passed array show through
     * getPayload. After clearPayload, getPayload returns null.
     */
    private static byte[] payload;
    protected IllegalMonitorStateException monitor;
    protected BufferedWriter logWriter;
    private System clock;

    public static void setDelay(long delay) {
        SettingsStore.delay = delay;
    }

    public static void setPayload(byte[] payload) {
        SettingsStore.payload = payload;
    }

    public static byte[] getPayload() {
        return payload;
    }

    public static long getDelay() {
        return delay;
    }

    protected CharArrayReader openReader() {
        return null;
    }

    public static void clearPayload() {
        setPayload(null);
    }

    protected NotActiveException lastState() {
        return null;
    }
}
