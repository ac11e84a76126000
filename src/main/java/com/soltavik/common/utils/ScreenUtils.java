package com.soltavik.common.utils;

import android.content.res.Resources;

public class ScreenUtils {

    /**
     * Pixels per dp of the device screen.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
}
