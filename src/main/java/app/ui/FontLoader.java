/*
 * Resolves a font name to a Typeface by trying bundled assets and then a copy in app storage, and
 * in the asynchronous variant downloads a missing font from Firebase Storage into that storage.
 * Both entry points share one search order: assets under fonts/, assets under fonts_premium/, the
 * asset root, then filesDir/fonts/<name>. Created typefaces are kept in a static map, so repeated
 * lookups reuse one instance. Null, empty or "monospace" names, and names no source can load,
 * yield Typeface.MONOSPACE.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.soltavik.common.debug.DebugLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

public class FontLoader {
    private static final String EMPTY_PATH = "";
    /**
     * Decoded once at class load and passed to FirebaseStorage.getInstance when a font has to be
     * downloaded.
     */
    private static final String appName = app.codec.NumberCodec.decryptText(EMPTY_PATH);
    private static final String FONTS_DIR = "fonts/";
    private static final String ASSET_FONTS_DIR = "fonts/";
    private static final String PREMIUM_FONTS_DIR = "fonts_premium/";
    /**
     * Guarded by synchronizing on the map itself; keys are asset paths such as fonts/x.ttf for
     * assets and bare file names for stored files.
     */
    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();
    /**
     * Sorted listing of the fonts asset directory, filled on the first isFontMissing call and
     * reused for the life of the process.
     */
    private static String[] assetFontNames;
    public Long cacheStamp;
    protected StringBuffer buffer;
    private String lastName;
    private InstantiationException loadError;

    /**
     * Each failed step throws and falls through to the next. Example for a.ttf: assets
     * fonts/a.ttf, then fonts_premium/a.ttf, then a.ttf, then filesDir/fonts/a.ttf if it exists;
     * when all fail the result is MONOSPACE, not an exception.
     */
    public static synchronized Typeface loadTypeface(Context context, String name)
    {
        if (name == null || name.isEmpty()
                || name.equalsIgnoreCase("monospace"))
            return Typeface.MONOSPACE;
        try {
            return loadTypefaceFromAssets(context, ASSET_FONTS_DIR + name);
        } catch (Exception ignore) {
            try {
                return loadTypefaceFromAssets(context, PREMIUM_FONTS_DIR + name);
            } catch (Exception ignore1) {
                try {
                    return loadTypefaceFromAssets(context, name);
                } catch (Exception ignore2) {
                    try {
                        File fontsDir = new File(context.getFilesDir(), FONTS_DIR);
                        File file = new File(fontsDir, name);
                        if (file.exists()) {
                            // A zero-length file is skipped, so an empty file in the font
                            // directory gives MONOSPACE instead of reaching Typeface.
                            if (file.length() > 0) {
                                return loadTypefaceFromFile(file);
                            }
                        }
                    } catch (Exception ignore3) {
                    }
                    return Typeface.MONOSPACE;
                }
            }
        }
    }

    /**
     * Same search order as loadTypeface, reported through the callback. When a local source
     * succeeds the callback runs before this method returns; only the download path calls it
     * later, from a task listener, after the class lock is released.
     */
    public static synchronized void loadTypefaceAsync(final Context context,
                                                      final String name,
                                                      final FontCallback callback)
    {
        if (name == null || name.isEmpty()
                || name.equalsIgnoreCase("monospace")) {
            callback.onFontLoaded(Typeface.MONOSPACE);
            return;
        }
        try {
            callback.onFontLoaded(loadTypefaceFromAssets(context,
                    ASSET_FONTS_DIR + name));
        } catch (final Exception ignore) {
            try {
                callback.onFontLoaded(loadTypefaceFromAssets(context,
                        PREMIUM_FONTS_DIR + name));
            } catch (final Exception ignore2) {
                try {
                    callback.onFontLoaded(loadTypefaceFromAssets(context, name));
                } catch (Exception ignore3) {
                    try {
                        File fontsDir = new File(context.getFilesDir(), FONTS_DIR);
                        File file = new File(fontsDir, name);
                        if (file.exists()) {
                            if (file.length() > 0) {
                                callback.onFontLoaded(loadTypefaceFromFile(file));
                                return;
                            }
                        }
                    } catch (Exception ignore4) {
                    }
                    // Not bundled and not cached: download the font from remote storage
                    FileDownloadTask task;
                    FirebaseStorage storage = FirebaseStorage.getInstance(appName);
                    // The remote object is fonts/<name> and the local target is
                    // filesDir/fonts/<name>, the file the previous step checks, so a font
                    // downloaded once is found locally on later calls.
                    StorageReference reference = storage.getReference().child("fonts")
                            .child(name);
                    File cacheDir = new File(context.getFilesDir(), FONTS_DIR);
                    cacheDir.mkdirs();
                    final File cacheFile = new File(cacheDir, name);
                    task = reference.getFile(cacheFile);

                    // onComplete fires on both success and failure, so it alone calls back; the
                    // failure and progress listeners only log.
                    task.addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                        @Override
                        public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                            DebugLog.log(EMPTY_PATH, "onComplete() called with: task = [" + task + "]");
                            try {
                                // Loads and caches the downloaded file; if it cannot be turned
                                // into a typeface, the IOException branch delivers MONOSPACE.
                                callback.onFontLoaded(loadTypefaceFromFile(cacheFile));
                            } catch (final IOException e) {
                                e.printStackTrace();
                                // not downloaded: monospace, as loadTypeface falls back
                                callback.onFontLoaded(Typeface.MONOSPACE);
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            DebugLog.log(EMPTY_PATH, "onFailure() called with: e = [" + e + "]");
                        }
                    }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
                            DebugLog.log(EMPTY_PATH, "onProgress() called with: taskSnapshot = [" + taskSnapshot + "]");
                            long bytesTransferred = taskSnapshot.getBytesTransferred();
                            if (DebugLog.DEBUG) {
                                DebugLog.log(EMPTY_PATH, "bytesTransferred = " + bytesTransferred);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Caches by file name, not full path. A failed creation caches nothing and is rethrown as
     * IOException carrying the cause's message, so a later call tries again.
     */
    private static Typeface loadTypefaceFromFile(final File file)
            throws IOException {
        synchronized (typefaceCache) {
            if (!typefaceCache.containsKey(file.getName())) {
                try {
                    final Typeface t = Typeface.createFromFile(file);
                    typefaceCache.put(file.getName(), t);
                } catch (final Exception e) {
                    throw new IOException("Could not get typeface '" + file
                            + "' because " + e.getMessage());
                }
            }
            return typefaceCache.get(file.getName());
        }
    }

    private static Typeface loadTypefaceFromAssets(final Context context,
                                                   final String path)
            throws IOException {
        if (path.equalsIgnoreCase("monospace")) {
            return Typeface.MONOSPACE;
        }
        // Check and insert happen under one lock, so two threads never both create the same asset
        // typeface.
        synchronized (typefaceCache) {
            if (!typefaceCache.containsKey(path)) {
                try {
                    final Typeface t = Typeface.createFromAsset(context.getAssets(), path);

                    typefaceCache.put(path, t);
                } catch (final Exception e) {
                    throw new IOException("Could not get typeface '" + path
                            + "' because " + e.getMessage());
                }
            }
            return typefaceCache.get(path);
        }
    }

    /**
     * True when font is absent from the sorted fonts asset listing, found by binary search on the
     * exact, case-sensitive name without the fonts/ prefix. Any exception returns false, so an
     * error reports the font as present.
     */
    public static boolean isFontMissing(Context context, String font) {
        try {
            final AssetManager assetManager = context.getAssets();
            if (assetFontNames == null) {
                assetFontNames = assetManager.list("fonts");
                Arrays.sort(assetFontNames);
            }
            int position = Arrays.binarySearch(assetFontNames, font);
            return position < 0;
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * For loadTypefaceAsync this may run synchronously or later from the download listener,
     * receiving MONOSPACE as the fallback.
     */
    public interface FontCallback {
        void onFontLoaded(Typeface typeface);
    }
}
