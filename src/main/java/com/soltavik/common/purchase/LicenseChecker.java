package com.soltavik.common.purchase;

import android.content.Context;

/** The licence is the premium purchase; see PremiumChecker. */
public class LicenseChecker {

    public static boolean isPremium(Context context) {
        return PremiumChecker.isPremium(context);
    }
}
