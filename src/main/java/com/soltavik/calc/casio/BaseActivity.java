package com.soltavik.calc.casio;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.nstudio.calc.casio.modern.R;
import com.soltavik.common.purchase.BillingManager;

import app.ads.AdsActivity;
import app.ads.AdsManager;

/**
 * Common base of the app's secondary screens (history, theme, graph, premium features): the
 * toolbar, and the premium upgrade through the store, whose answers come back as
 * onPremiumStateChanged. Written by "history" with only the members that HistoryActivity and
 * the premium screen it reaches call; its owner is "main".
 */
public class BaseActivity extends AppCompatActivity implements BillingManager.Callback, AdsActivity {
    private BillingManager billingManager;
    /** The fullscreen ads of a screen that shows them (ThemeActivity sets it); added by "settings" while blocked. */
    protected AdsManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingManager = new BillingManager(this, this);
        billingManager.register();
    }

    @Override
    public AdsManager getAdsManager() {
        return adManager;
    }

    /** Offers the premium upgrade for a premium-only choice (ThemeActivity). */
    protected void showUpgradeDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_upgrade_required)
                .setPositiveButton(R.string.upgrade, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startUpgrade();
                    }
                })
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        billingManager.unregister();
        super.onDestroy();
    }

    /** The layout's toolbar becomes the action bar. */
    protected void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }

    /** Called by a subclass once its content is in place; the base adds nothing to it. */
    protected void onContentCreated() {
    }

    /** Starts the store's purchase flow of the premium upgrade. */
    protected void startUpgrade() {
        billingManager.purchasePremium();
    }

    /** The store's answer; a screen that shows premium state overrides it. */
    @Override
    public void onPremiumStateChanged(boolean isPremium) {
    }
}
