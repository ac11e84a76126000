package com.nstudio.calc.casio.modern.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The left page of the keyboard's upper part (SHIFT, ALPHA, MODE, the cursor keys, functions).
 */
public class LeftPadView extends LinearLayout {
    public LeftPadView(Context context) {
        super(context);
    }

    public LeftPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
