package com.soltavik.common.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class ThemeHelper {

    /**
     * The color list of a theme attribute, or null if the theme has none.
     */
    public static ColorStateList getColorStateList(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }
}
