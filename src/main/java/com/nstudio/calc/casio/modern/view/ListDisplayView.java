/*
 * Stacks calculation entries vertically, each inflated from the display_entry layout and appended
 * at the bottom, so the last child is the open entry and closing disables it. A text size given to
 * setTextSize is kept and pushed to the input and output lines of every existing entry, then to
 * each entry added later; until a positive size is set, entries keep the size from their layout.
 */
package com.nstudio.calc.casio.modern.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;

/**
 * The list display: one entry (input and output line) per calculation, the last one open.
 */
public class ListDisplayView extends LinearLayout {
    /**
     * Size in pixels; the default 0 means none has been set, and applyTextSize then changes
     * nothing.
     */
    private float textSize;

    public ListDisplayView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ListDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds a new entry and returns it. */
    public View addDisplayView() {
        // With attachToRoot false the inflater returns the entry itself, which addView then adds
        // as the new last child.
        View entry = LayoutInflater.from(getContext()).inflate(R.layout.display_entry, this, false);
        addView(entry);
        applyTextSize(entry);
        return entry;
    }

    /** Ends the current entry: its lines no longer take input. */
    public void closeCurrentDisplay() {
        if (getChildCount() > 0) {
            // Only the last child is disabled; an empty list is left alone.
            getChildAt(getChildCount() - 1).setEnabled(false);
        }
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        for (int i = 0; i < getChildCount(); i++) {
            applyTextSize(getChildAt(i));
        }
    }

    private void applyTextSize(View entry) {
        if (textSize <= 0) return;
        // A line that is missing or is not a TextView is skipped.
        for (int id : new int[]{R.id.display_input, R.id.display_output}) {
            View line = entry.findViewById(id);
            if (line instanceof TextView) {
                ((TextView) line).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
    }
}
