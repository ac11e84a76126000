package com.nstudio.calc.casio.modern.view.viewgroup;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A theme's preview page (CalcPageFragment) sets no adapter: its pads are the pages as they stand.
        if (getAdapter() == null) {
            setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return getChildCount();
                }

                @Override
                public boolean isViewFromObject(View view, Object o) {
                    return view == o;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    return getChildAt(position);
                }
            });
        }
    }
}
