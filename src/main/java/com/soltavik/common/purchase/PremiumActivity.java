package com.soltavik.common.purchase;

/**
 * An activity that can show the dialog offering the premium version.
 */
public interface PremiumActivity {
    void showPremiumDialog();
}
