package com.soltavik.common.premium;

import android.content.Context;

import com.soltavik.common.purchase.PremiumChecker;

/** The premium state as the theme screen asks for it; see PremiumChecker. */
public class PremiumState {

    public static boolean isPremium(Context context) {
        return PremiumChecker.isPremium(context);
    }

    public static boolean isFreeUser(Context context) {
        return !PremiumChecker.isPremium(context);
    }
}
