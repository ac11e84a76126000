package com.soltavik.common.feature;

import android.content.Context;

import com.soltavik.common.purchase.PremiumChecker;

/** Features open to premium users only; the feedback mail reports "p" or "f" from testDrawer. */
public class HiddenFeatures {

    public static boolean testDrawer(Context context) {
        return PremiumChecker.isPremium(context);
    }
}
