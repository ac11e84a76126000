package com.soltavik.common.premium;

import android.content.Context;

import com.soltavik.common.purchase.PremiumChecker;

/** The premium state as the converter asks for it; see PremiumChecker. */
public class PremiumHelper {

    public static boolean isPremium(Context context) {
        return PremiumChecker.isPremium(context);
    }
}
