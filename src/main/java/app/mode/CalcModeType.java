package app.mode;

import android.content.Context;

/**
 * A calculator mode of the mode list: an id (kept in history and settings), the string of its
 * category, a title and a summary.
 */
public interface CalcModeType extends java.io.Serializable {
    String getId();

    int getCategory();

    CharSequence getDisplayTitle(Context context);

    CharSequence getSummary(Context context);
}
