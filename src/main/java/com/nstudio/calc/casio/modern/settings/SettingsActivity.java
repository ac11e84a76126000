package com.nstudio.calc.casio.modern.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceManager;

import com.nstudio.calc.casio.modern.R;

/**
 * Hosts the preference screens of app/settings2 and the about page. The page shown first is the
 * one the caller names by index in {@link #EXTRA_PAGE} (the graph screen asks for 7); without it,
 * the root page lists the others. Any change of a setting, or a theme or font picked on the way,
 * gives the result {@link #RESULT_SETTINGS_CHANGED} so the calculator reloads.
 */
public class SettingsActivity extends AppCompatActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback,
        SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String EXTRA_PAGE = "extra_page";
    public static final int RESULT_SETTINGS_CHANGED = 31201;
    /**
     * The pages by index; the root page (R.xml.preferences) links the others in this order.
     */
    static final String[] PAGES = {
            "app.settings2.PreferenceFragment",
            "app.settings2.CalculatorPreferencesFragment",
            "app.settings2.DisplayPreferencesFragment",
            "app.settings2.NumberFormatPreferencesFragment",
            "app.settings2.SimpleKeyboardPreferencesFragment",
            "app.settings2.CurrencyPreferencesFragment",
            "app.settings2.EditorPreferencesFragment",
            "app.settings2.GraphPreferencesFragment",
            "app.settings2.AboutFragment"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.ThemeSettings);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle(R.string.title_settings);
        // A result given before a recreate() stays in the intent (as the reset puts it there).
        setResult(getIntent().getIntExtra(Intent.EXTRA_RETURN_RESULT, RESULT_CANCELED));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            showPage(PAGES[getIntent().getIntExtra(EXTRA_PAGE, 0)], false);
        }
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    private void showPage(String fragmentName, boolean addToBackStack) {
        Fragment fragment = Fragment.instantiate(this, fragmentName, new Bundle());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragmentName);
        }
        transaction.commit();
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        showPage(pref.getFragment(), true);
        return true;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, RESULT_SETTINGS_CHANGED);
        setResult(RESULT_SETTINGS_CHANGED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The theme (1003) and font (1004) pickers answer 31201 when they stored a choice.
        if (resultCode == RESULT_SETTINGS_CHANGED) {
            getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, RESULT_SETTINGS_CHANGED);
            recreate();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
