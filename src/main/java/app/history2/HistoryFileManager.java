/*
 * Keeps one calc mode's history as separate serialized files, each named h_<time>.expr, in
 * files/history/<lower-case mode id>. Index access lists the directory and sorts it by file name
 * on every call, so an index means a position in name order. Name order matches time order while
 * every timestamp has the same number of digits. Saving writes the file, deletes the first-named
 * files until the count fits capacity, and moves the cursor to the last entry. moveToPrevious and
 * moveToNext step that cursor with wrap-around.
 */
package app.history2;

import android.content.Context;

import app.mode.CalcModeType;
import app.expression.SerialDatabase;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.purchase.Premium;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class HistoryFileManager extends AbstractHistoryManager<HistoryEntry> {
    private static final String TAG = "HistoryFileManager";
    private static final String EXPR_EXTENSION = ".expr";
    private static final String ENTRY_PREFIX = "h_";
    private static final String HISTORY_DIR = "history";
    private final CalcModeType mode;
    private final Context context;
    private final File directory;
    private InstantiationException instantiation;
    public DataOutputStream writer;
    public UnsupportedEncodingException encodingError;
    /**
     * Cursor into the name-sorted file list; reset and clearAll set it to 0, and saveEntry sets it
     * to the last index.
     */
    private int position = 0;
    public ReadOnlyBufferException onFailure;

    @Override
    public void reset() {
        this.position = 0;
    }

    public ThreadLocal threadLocal() {
        return null;
    }

    @Override
    public BufferUnderflowException underflow() {
        return super.underflow();
    }

    public HistoryFileManager(Context context, CalcModeType mode) {
        this.context = context;
        this.mode = mode;
        File rootDir = new File(this.context.getFilesDir(), HISTORY_DIR);
        // The lower-cased mode id gives each mode its own subdirectory, so modes never share
        // entries.
        this.directory = new File(rootDir, this.mode.getId().toLowerCase());
        if (!directory.exists()) {
            // The parent is created first because mkdir only creates the last path element.
            directory.getParentFile().mkdirs();
            directory.mkdir();
        }
    }

    private void sortByName(File[] files) {
        // Compares names with String.compareTo, so h_1700000000000.expr comes before
        // h_1700000000001.expr.
        Arrays.sort(files, new Comparator<File>() {
            public int compareNames(File lhs, File rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }

            public int compare(File object, File object1) {
                return compareNames(object, object1);
            }
        });
    }

    public HistoryEntry loadEntry(int index) {
        if (DebugLog.DEBUG) DebugLog.debug(TAG, "get() called with: index = [" + index + "]");
        // The directory must exist and index must be in 0 to size()-1; otherwise the sort or the
        // array access throws before the try is reached.
        File[] files = this.directory.listFiles();
        sortByName(files);
        File file = files[index];
        SerialDatabase serialDatabase = new SerialDatabase(context);
        try {
            // Read and decode failures are printed and turned into a null result.
            return serialDatabase.readFileAs(file, HistoryEntry.class);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public ArrayList<HistoryEntry> loadAll() {
        if (DebugLog.DEBUG) DebugLog.debug(TAG, "getAll() called");
        ArrayList<HistoryEntry> arr = new ArrayList<>();
        SerialDatabase serialDatabase = new SerialDatabase(context);
        // A missing directory gives an empty list rather than an error.
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null) {
                sortByName(files);
                for (File file : files) {
                    try {
                        // Reads as Object and then casts, so a file holding something else throws
                        // ClassCastException; it is caught inside the loop, and only that file is
                        // skipped while the rest still load.
                        HistoryEntry entry = (HistoryEntry) serialDatabase.readFileAs(file, Object.class);
                        arr.add(entry);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return arr;
    }

    @Override
    public void addEntry(HistoryEntry item) {
        saveEntry(item);
    }

    public boolean removeEntry(HistoryEntry objects) {
        if (DebugLog.DEBUG) DebugLog.debug(TAG, "remove() called with: entry = [" + objects + "]");
        Long time = objects.getTime();
        // Rebuilds the file name from the entry's time, so it deletes a file only if one was saved
        // with that timestamp; otherwise it returns false.
        File file = new File(directory, ENTRY_PREFIX + time + EXPR_EXTENSION);
        return file.exists() && file.delete();
    }

    @Override
    public int size() {
        // Counts every file in the directory, including any that do not follow the h_<time>.expr
        // pattern.
        File[] files = directory.listFiles();
        if (files == null) return 0;
        return files.length;
    }

    public void saveEntry(HistoryEntry entry) {
        // A second entry with a time already on disk overwrites that file instead of adding one.
        File writeTo = new File(directory, ENTRY_PREFIX + entry.getTime() + EXPR_EXTENSION);
        SerialDatabase database = new SerialDatabase(context);
        database.writeToFile(writeTo, entry);
        // Example without premium: capacity 20 and 21 files after the write, so removeAt(0)
        // deletes the first-named file, which leaves 20.
        while (size() > capacity()) {
            removeAt(0);
        }
        // With 20 files the cursor becomes 19, so moveToNext then wraps to 0 and moveToPrevious
        // goes to 18.
        this.position = size() - 1;
    }

    @Override
    public boolean removeAt(int index) {
        if (DebugLog.DEBUG) DebugLog.debug(TAG, "remove() called with: index = [" + index + "]");
        File[] files = directory.listFiles();
        if (files == null) return false;
        sortByName(files);
        // Same range precondition as loadEntry; an index past the end throws
        // ArrayIndexOutOfBoundsException.
        File file = files[index];
        return file.exists() && file.delete();
    }

    @Override
    public boolean removeObject(HistoryEntry objects) {
        return removeEntry(objects);
    }

    @Override
    public HistoryEntry getAt(int index) {
        return loadEntry(index);
    }

    @Override
    public void clearAll() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File f : files) {
                // Deletes only the files directly inside this mode's directory; the directory
                // itself stays.
                f.delete();
            }
        }

        this.position = 0;
    }

    public HistoryEntry moveToPrevious() {
        // Wraps backwards: with size 5, position 0 becomes 4. With no entries it returns null.
        int count = size();
        if (count == 0) return null;
        // count is added before the modulo because Java's % keeps the sign of the left operand,
        // and -1 % 5 would be -1.
        this.position = (this.position - 1 + count) % count;
        return loadEntry(position);
    }

    public HistoryEntry moveToNext() {
        // Wraps forward: with size 5, position 4 becomes 0. An empty history returns null.
        int count = size();
        if (count == 0) return null;
        // The modulo also pulls back a cursor left too high by removals: position 7 with count 5
        // gives (7 + 1) % 5 = 3.
        this.position = (this.position + 1) % count;
        return loadEntry(position);
    }

    @Override
    public HistoryEntry previousValue() {
        return moveToPrevious();
    }

    @Override
    public HistoryEntry nextValue() {
        return moveToNext();
    }

    @Override
    public int position() {
        return this.position;
    }

    @Override
    public int capacity() {
        // Read on every call, so a change in premium status applies at the next save; going from
        // 1000 down to 20 deletes the surplus first-named files then.
        if (Premium.isPremium(context)) {
            return 1000;
        }
        return 20;
    }
}
