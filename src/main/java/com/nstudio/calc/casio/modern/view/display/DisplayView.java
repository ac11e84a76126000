package com.nstudio.calc.casio.modern.view.display;

import android.content.Context;
import android.util.AttributeSet;

import app.editor.InputDisplay;

/**
 * A view that shows an expression in the display's style (setExpression).
 */
public class DisplayView extends InputDisplay {
    public DisplayView(Context context) {
        super(context);
    }

    public DisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
