/*
 * Forwards to other helpers. Theme colours come from ThemeUtils.getColor, which gives 0 when the
 * theme lacks the attribute. Dialogs go through DialogUtils.show, which skips restricted
 * activities; toasts are shown directly.
 */
package com.soltavik.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

public class UiHelper {

    /**
     * The color of a theme attribute, for example android.R.attr.textColorPrimary.
     */
    public static int resolveColor(Context context, int attr) {
        return ThemeUtils.getColor(context, attr);
    }

    public static void showDialog(Activity activity, Dialog dialog) {
        DialogUtils.show(activity, dialog);
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
