package com.nstudio.calc.casio.modern.view.viewgroup;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pages of the keyboard's upper part: the left pad and the (premium) right pad.
 */
public class KeyboardPager extends ViewPager {
    public KeyboardPager(Context context) {
        super(context);
    }

    public KeyboardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
