package com.soltavik.common.utils;

import android.content.Context;

/**
 * The user's premium state. Only a confirmed purchase makes a user premium; no billing service
 * reports one here, so every user is free.
 */
public class PremiumHelper {

    public static boolean isPremium(Context context) {
        return false;
    }

    public static boolean isPremiumUser(Context context) {
        return isPremium(context);
    }
}
