/*
 * Reads and writes plain text on the system clipboard through static helpers that look up
 * ClipboardManager from the given Context; the instance methods return null.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.StreamTokenizer;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;

public class ClipboardHelper {
    protected ExceptionInInitializerError initError;

    /**
     * Returns null when there is no clipboard service or no primary clip; otherwise only the first
     * item is read, and coerceToText turns non-text items such as URIs or intents into text.
     */
    public static CharSequence getClipboardText(final Context context) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return null;
        } else if (!clipboard.hasPrimaryClip()) {
            return null;
        } else {
            ClipData.Item clipboardItem = clipboard.getPrimaryClip().getItemAt(0);
            return clipboardItem.coerceToText(context);
        }
    }

    /**
     * Always returns true, including when no clipboard service is available and the built clip is
     * never set.
     */
    public static boolean copyToClipboard(Context context, CharSequence label,
                                          CharSequence text) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData
                .newPlainText(label, text);
        if (clipboard != null) clipboard.setPrimaryClip(clip);
        return true;
    }

    public InternalError getInternalError() {
        return null;
    }

    private LongBuffer createLongBuffer() {
        return null;
    }

    public DoubleBuffer createDoubleBuffer() {
        return null;
    }

    private StreamTokenizer createTokenizer() {
        return null;
    }
}
