/*
 * Keeps one shared copy of the last expression list put on the clipboard, together with the text
 * that was copied with it. set stores both values, puts the text on the system clipboard and
 * writes both to SerialDatabase under the keys "clipboard.expr" and "clipboard.str". restore reads
 * those keys back. get returns the stored list only while the system clipboard still holds exactly
 * the stored text, so restore or set must run before get can return anything.
 */
package app.clipboard;

import android.content.Context;

import app.expression.SerialDatabase;
import app.matrix.ExpressionList;
import app.ui.ClipboardHelper;

import com.soltavik.common.debug.DebugLog;

import java.io.ObjectOutputStream;
import java.nio.ReadOnlyBufferException;

public class ClipboardManager implements ClipboardStore {
    private static final String TAG = "ExpressionClipboardMana";
    /**
     * Created on the first getInstance call and kept for the life of the process, so every caller
     * shares the same stored expression and text.
     */
    private static ClipboardManager instance;
    private ExpressionList expression;
    private String text;
    private ReadOnlyBufferException readOnlyError;

    private ClipboardManager() {
    }

    public static ClipboardManager getInstance() {
        if (instance == null) instance = new ClipboardManager();
        return instance;
    }

    private ObjectOutputStream openStream() {
        return null;
    }

    private void persist(Context context) {
        save(context);
    }

    @Override
    public void restore(Context context) {
        SerialDatabase serial = new SerialDatabase(context);
        try {
            expression = serial.loadOrDefault("clipboard.expr");
            text = serial.readObject2("clipboard.str", String.class);
        } catch (Exception e) {
            if (DebugLog.DEBUG) DebugLog.error(TAG, "onStart: " + e.getMessage());
        }
    }

    @Override
    public void set(Context context, ExpressionList input, String output) {
        // Stores the result of copy() rather than the caller's list.
        expression = input.copy();
        text = output;
        ClipboardHelper.copyToClipboard(context, "Ncalc fx expression", output);
        persist(context);
    }

    @Override
    public void clear() {
        // Only the in-memory values are dropped; the stored keys keep their old contents until the
        // next save.
        text = null;
        expression = null;
    }

    @Override
    public void save(Context context) {
        SerialDatabase serial = new SerialDatabase(context);
        serial.writeObject2("clipboard.expr", expression);
        serial.writeObject2("clipboard.str", text);
    }

    @Override
    public ExpressionList get(Context context) {
        CharSequence text = ClipboardHelper.getClipboardText(context);
        // If something else was copied since, the strings differ and null is returned, so a stale
        // expression is never handed out for unrelated clipboard text; an empty system clipboard
        // also gives null.
        if (text != null && text.toString().equals(this.text)) return expression;
        return null;
    }

    public Comparable comparable() {
        return null;
    }
}
