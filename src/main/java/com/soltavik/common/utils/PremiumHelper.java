package com.soltavik.common.utils;

import android.content.Context;

import com.soltavik.common.purchase.PremiumChecker;

/**
 * The user's premium state. Only a confirmed purchase makes a user premium; see PremiumChecker.
 */
public class PremiumHelper {

    public static boolean isPremium(Context context) {
        return PremiumChecker.isPremium(context);
    }

    public static boolean isPremiumUser(Context context) {
        return isPremium(context);
    }
}
