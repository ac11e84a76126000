package app.clipboard;

import android.content.Context;

import app.matrix.ExpressionList;

/**
 * The app's clipboard of expressions: a copied expression with the text put on the system
 * clipboard for it, kept across runs.
 */
public interface ClipboardStore {
    void restore(Context context);

    void set(Context context, ExpressionList input, String output);

    void clear();

    void save(Context context);

    ExpressionList get(Context context);
}
