package com.soltavik.common.checks;

import android.app.Activity;

public class ActivityChecks {

    /**
     * True when no dialog may be shown on the activity: it is null or finishing.
     */
    public static boolean isRestricted(Activity activity) {
        return activity == null || activity.isFinishing();
    }
}
