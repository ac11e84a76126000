package com.nstudio.calc.casio.modern.view.display;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A display view used by the roots/steps page; its scroll range is read by the page's scroll bar.
 */
public class MathDisplayView extends DisplayView {
    public MathDisplayView(Context context) {
        super(context);
    }

    public MathDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }
}
