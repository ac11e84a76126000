/*
 * Shows a toast with a string resource's text for the given duration.
 */
package com.soltavik.common.utils;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    public static void show(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
