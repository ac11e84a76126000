package com.nstudio.calc.casio.modern.view.display;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A display view used by the history rows.
 */
public class ExpressionDisplay extends DisplayView {
    public ExpressionDisplay(Context context) {
        super(context);
    }

    public ExpressionDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
