package com.soltavik.common.purchase;

/**
 * An activity that can start the purchase of the premium version (the keyboard's premium dialog
 * calls it).
 */
public interface PurchaseActivity {
    void purchasePremium();
}
