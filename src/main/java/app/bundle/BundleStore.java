/*
 * Passes Serializable objects between components through a Bundle by writing each object to a file
 * in the app cache directory and storing only that file's path in the Bundle. writeSerializable
 * has to run before readSerializable for the same key. The reader looks the path up, deserializes
 * the file through SerialDatabase and can delete the file afterwards.
 */
package app.bundle;

import android.content.Context;
import android.os.Bundle;

import app.expression.SerialDatabase;

import com.soltavik.common.debug.DebugLog;

import java.io.File;
import java.io.Serializable;

/**
 * Helper class to pass serializable objects via bundle using cache files
 */
public class BundleStore {
    private static final String BUNDLE_TAG = "BundleSerial";
    private final File cacheDir;

    public BundleStore(Context context) {
        this.cacheDir = context.getCacheDir();
    }

    /**
     * Returns null when the key holds no path or when reading throws. With delete set, the file is
     * removed only after a successful read, because an exception skips the delete, so a failed
     * read leaves the file in place.
     */
    public <T> T readSerializable(Bundle bundle, String key, Class<T> type, boolean delete) {
        try {
            String path = bundle.getString(key);
            if (path == null) return null;
            SerialDatabase serialDatabase = new SerialDatabase(null);
            T t = serialDatabase.readFileAs(new File(path), type);
            if (delete) new File(path).delete();
            return t;
        } catch (Exception e) {
            if (DebugLog.DEBUG) DebugLog.error(BUNDLE_TAG, "read: ", e);
        }
        return null;
    }

    public void writeSerializable(Bundle bundle, String key, Serializable t) {
        // The key doubles as the file name, so writing the same key twice overwrites the earlier
        // file.
        File file = new File(cacheDir, key);
        new SerialDatabase(null).writeToFile(file, t);
        bundle.putString(key, file.getPath());
    }

    protected InstantiationError createError() {
        return null;
    }

    protected Short maxSize;

    protected Runnable callback;
}
