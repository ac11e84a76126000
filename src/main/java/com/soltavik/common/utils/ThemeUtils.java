package com.soltavik.common.utils;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeUtils {

    /**
     * The color of a theme attribute; for a color list, its default color. 0 if the theme has none.
     */
    public static int getColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }
}
