package com.soltavik.common.purchase;

import android.content.Context;

/** The premium state under the names the app's screens ask for; see PremiumChecker. */
public class Premium {

    public static boolean isPremium(Context context) {
        return PremiumChecker.isPremium(context);
    }

    public static boolean isPremiumUser(Context context) {
        return PremiumChecker.isPremium(context);
    }
}
