package com.soltavik.calc.casio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.nstudio.calc.casio.modern.R;
import com.soltavik.common.purchase.BillingManager;

/**
 * Common base of the app's secondary screens (history, theme, graph, premium features): the
 * toolbar, and the premium upgrade through the store, whose answers come back as
 * onPremiumStateChanged. Written by "history" with only the members that HistoryActivity and
 * the premium screen it reaches call; its owner is "main".
 */
public class BaseActivity extends AppCompatActivity implements BillingManager.Callback {
    private BillingManager billingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingManager = new BillingManager(this, this);
        billingManager.register();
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
