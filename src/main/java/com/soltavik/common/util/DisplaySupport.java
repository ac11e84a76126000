package com.soltavik.common.util;

import android.content.Context;

public class DisplaySupport {

    /**
     * Whether the device can show the list display (one entry per calculation). Every device can.
     */
    public static boolean supportsListDisplay(Context context) {
        return true;
    }
}
