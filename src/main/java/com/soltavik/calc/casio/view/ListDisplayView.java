/*
 * Linear layout that stacks display entries inflated from a layout, with a thin divider between
 * neighbours, serving as the entry container. addEntry appends, clear empties everything, and
 * setTextSize pushes one size to every display view however deeply it is nested. selectEntry has
 * no effect.
 */
package com.soltavik.calc.casio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nstudio.calc.casio.modern.R;

import core.view.EntryContainer;
import core.view.display.DisplayView;
import core.view.widget.DividerFactory;

public class ListDisplayView extends LinearLayout implements EntryContainer {
    public ListDisplayView(Context context) {
        super(context);
    }

    public ListDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListDisplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Depth-first walk. A DisplayView child takes the size and is not searched further; other view
     * groups are entered recursively, and any other view is skipped.
     */
    private void applyTextSize(ViewGroup viewParent, int textSize) {
        for (int i = 0; i < viewParent.getChildCount(); i++) {
            View childAt = viewParent.getChildAt(i);
            if (childAt instanceof DisplayView) {
                ((DisplayView) childAt).setTextSize(textSize);
            } else if (childAt instanceof ViewGroup) {
                applyTextSize((ViewGroup) childAt, textSize);
            }
        }
    }

    @Override
    public View addEntry() {
        // A divider goes before every entry except the first. In an empty layout the entry lands
        // at index 0; the next call puts a divider at 1 and the new entry at 2.
        if (getChildCount() >= 1) {
            addDivider(getChildCount());
        }

        // Inflated without a parent, so the layout params passed to addView are the ones that
        // apply.
        View entry = LayoutInflater.from(getContext()).inflate(R.layout.display_entry, null);
        addView(entry, getChildCount(), new LayoutParams(-1, -2));
        return entry;
    }

    private void addDivider(int index) {
        // One density-independent pixel converted to pixels and truncated: density 2.0 gives 2 px,
        // while density 0.75 gives 0 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        LayoutParams lp = new LayoutParams(-1, px);
        View dividerView = DividerFactory.create(getContext(), 1);
        addView(dividerView, index, lp);
    }

    @Override
    public void clear() {
        // Removes dividers along with entries, so the next addEntry starts again without a leading
        // divider.
        removeAllViews();
    }

    @Override
    public void selectEntry(int stackId) {

    }

    public void setTextSize(int textSize) {
        applyTextSize(this, textSize);
    }
}
