/*
 * Screen for choosing a calculator theme, using a tabbed pager with one page per theme and a
 * floating select button. Pager events drive the button: it hides while state 1 is reported and
 * shows otherwise. Its icon marks paid themes for free users. Tapping the button applies the
 * current page's theme if the user may use it, and otherwise asks for an upgrade. Applying saves
 * the theme label, reports a settings change and finishes the activity, after a fullscreen ad when
 * one is ready.
 */
package com.soltavik.calc.casio.theme;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.soltavik.calc.casio.BaseActivity;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.settings.SettingsActivity;
import com.soltavik.common.premium.PremiumState;

import app.ads.AdListenerWrapper;
import app.ads.AdxAdsManager;
import app.pager.CalcPagerAdapter;
import app.ui.ThemeHelper;
import app.ui.ThemeOption;

import java.util.ArrayList;

public class ThemeActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, CalcPagerAdapter.TabListener {
    private FloatingActionButton fab;
    private ArrayList<ThemeOption> themes;
    private ViewPager viewPager;

    @Override
    public void onPageSelected(int position) {
        // A page can be selected while a scroll has the button hidden, so it is shown again here.
        if (!this.fab.isShown()) {
            this.fab.show();
        }
        // The check icon is shown unless the theme is paid and the user is free. For example, a
        // paid page seen by a premium user still shows the check.
        if (!ThemeHelper.isPaidTheme(position) || !PremiumState.isFreeUser(this)) {
            this.fab.setImageResource(R.drawable.ic_check_white_24dp);
        } else {
            this.fab.setImageResource(R.drawable.ic_premium);
        }
    }

    @Override
    public void onUpgradeRequired() {
        showUpgradeDialog();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only state 1 hides the button, and every other state shows it, so the button returns
        // once the pager leaves that state.
        if (state == 1) {
            this.fab.hide();
        } else {
            this.fab.show();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onClick(View v) {
        // Only the select button is handled, and it acts on the page currently shown, not on the
        // saved theme.
        switch (v.getId()) {
            case R.id.fab_select:
                selectTheme(this.viewPager.getCurrentItem());
                return;
            default:
                return;
        }
    }

    private void selectTheme(int position) {
        // Free themes always apply. A paid theme applies only for premium users; otherwise
        // onUpgradeRequired opens the upgrade dialog.
        if (!ThemeHelper.isPaidTheme(position) || PremiumState.isPremium(this)) {
            onThemeSelected(themes.get(position));
        } else {
            onUpgradeRequired();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adManager = new AdxAdsManager(this);
        if (!PremiumState.isPremium(this)) {
            // The ads manager itself skips loading while ads are switched off in the settings.
            adManager.prepareFullscreenAds();
        }

        // Themes must load before the pager, because selection indexes this list by page position.
        // fab must be found before setupViewPager, because the page listener added there may call
        // onPageSelected, which dereferences fab.
        this.themes = ThemeHelper.getThemes(this);
        setContentView(R.layout.activity_theme);
        this.fab = (FloatingActionButton) findViewById(R.id.fab_select);
        setupViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupViewPager() {
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.viewPager.addOnPageChangeListener(this);
        this.viewPager.setAdapter(new CalcPagerAdapter(this, getSupportFragmentManager()));
        // Keeps three pages on each side of the current one alive instead of recreating them.
        this.viewPager.setOffscreenPageLimit(3);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(this.viewPager);

        // Opens on the saved theme's page with a smooth scroll. The listener is already attached,
        // so the button icon follows this page.
        this.viewPager.setCurrentItem(ThemeHelper.getThemeIndex(this), true);
        this.fab.setOnClickListener(this);
    }

    @Override
    public void onThemeSelected(ThemeOption theme) {
        ThemeHelper.saveTheme(this, theme.getLabel());
        // Tells the screen that started this one that a setting changed.
        setResult(SettingsActivity.RESULT_SETTINGS_CHANGED);
        // With no fullscreen ad ready, the activity finishes at once. It also finishes at once
        // when showFullscreenAds returns false.
        if (adManager.isFullscreenAvailable()) {
            AdListenerWrapper adListener = new AdListenerWrapper() {
                @Override
                public void onClosed() {
                    super.onClosed();
                    ThemeActivity.this.finish();
                }
            };
            // When the ad is shown, the activity finishes once it is closed
            if (!adManager.showFullscreenAds(adListener, false)) {
                finish();
            }
        } else {
            finish();
        }
    }
}
