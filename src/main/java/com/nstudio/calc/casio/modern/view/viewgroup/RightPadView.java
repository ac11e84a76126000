package com.nstudio.calc.casio.modern.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The right page of the keyboard's upper part (calculus, CAS and graph keys). Disabled, it is dimmed
 * and its keys get no touch: a tap goes to the pad's own click listener (the premium offer).
 */
public class RightPadView extends LinearLayout {
    private boolean disabled;

    public RightPadView(Context context) {
        super(context);
    }

    public RightPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisable(boolean disable) {
        disabled = disable;
        setAlpha(disable ? 0.4f : 1f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return disabled || super.onInterceptTouchEvent(ev);
    }
}
