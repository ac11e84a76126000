/*
 * Shows a Dialog or a Showable only when ActivityChecks.isRestricted reports the activity as not
 * restricted. Otherwise the call does nothing and reports nothing back, so callers cannot tell
 * whether anything appeared.
 */
package com.soltavik.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import app.ui.sheet.Showable;

import com.soltavik.common.checks.ActivityChecks;

/**
 * Shows dialogs only while the activity can take them; otherwise nothing happens.
 */
public class DialogUtils {

    public static void show(Activity activity, Dialog dialog) {
        if (!ActivityChecks.isRestricted(activity)) {
            dialog.show();
        }
    }

    /**
     * Another name for show(Activity, Dialog), with the same check.
     */
    public static void showDialog(Activity activity, Dialog dialog) {
        show(activity, dialog);
    }

    /**
     * The activity itself is handed to the Showable together with the anchor view.
     */
    public static void show(FragmentActivity activity, Showable showable, View anchor) {
        if (!ActivityChecks.isRestricted(activity)) {
            showable.show(activity, anchor);
        }
    }
}
