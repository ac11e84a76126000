/*
 * Display settings: createPreferences writes XML defaults, inflates the display preferences and
 * binds the language summary, then wires the translation, theme, font, orientation and ads
 * preferences. Theme and font choices open their own activities through the host activity with
 * request codes 1003 and 1004, so results return to that activity's onActivityResult rather than
 * to this fragment. A PreferenceStore, created at the start of createPreferences, supplies the
 * saved font name.
 */
package app.settings2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;
import android.widget.Toast;

import com.soltavik.common.preference.PreferenceSummaryBinder;
import com.soltavik.common.purchase.LicenseChecker;
import com.soltavik.common.utils.UiHelper;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.font.FontActivity;
import com.soltavik.calc.casio.theme.ThemeActivity;

import app.core2.PreferenceStore;
import app.ui.ThemeHelper;

public class DisplayPreferencesFragment extends BasePreferencesFragment {
    protected ProcessBuilder builder;
    protected Class aClass;
    /**
     * Set in createPreferences before bindThemeAndFontPreferences reads the font name from it.
     */
    private PreferenceStore mPrefsHelper;
    private InstantiationError error2;

    public static DisplayPreferencesFragment newInstance() {
        Bundle args = new Bundle();
        DisplayPreferencesFragment fragment = new DisplayPreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindThemeAndFontPreferences() {
        Preference translatePF = findPreference((CharSequence) getString(R.string.key_help_translate));
        // Except for orientation, each preference here is null-checked, so the XML may omit it.
        if (translatePF != null) {
            translatePF.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    openTranslationPage();
                    // Returning false leaves the click unconsumed, so the preference's default
                    // click handling still runs.
                    return false;
                }
            });
        }

        Preference themePF = findPreference((CharSequence) getString(R.string.key_pref_change_theme));
        if (themePF != null) {
            themePF.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    FragmentActivity activity = getActivity();
                    activity.startActivityForResult(new Intent(activity, ThemeActivity.class), 1003);
                    return false;
                }
            });
            // The summary shows the saved theme name as read when the screen is built; this method
            // does not refresh it after the theme activity returns.
            themePF.setSummary(ThemeHelper.getSavedThemeName(getContext()));
        }

        Preference fontPF = findPreference(getString(R.string.key_pref_change_font));
        if (fontPF != null) {
            fontPF.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    FragmentActivity activity = getActivity();
                    activity.startActivityForResult(new Intent(activity, FontActivity.class), 1004);
                    return false;
                }
            });
            fontPF.setSummary(mPrefsHelper.getFontName());
        }

        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.pref_key_screen_orientation)));

        Preference showAds = findPreference((CharSequence) getString(R.string.key_pref_show_ads));
        if (showAds != null) {
            // Premium users do not see the ads toggle.
            showAds.setVisible(!LicenseChecker.isPremium(getContext()));
        }
    }

    private void openTranslationPage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://translations.example/collaboration/project/259731")));
        } catch (Exception e) {
            UiHelper.showToast(getActivity(), e.getMessage(), Toast.LENGTH_LONG);
        }
    }

    @Override
    protected void createPreferences() {
        mPrefsHelper = new PreferenceStore(getContext());
        // With readAgain false, default values from the XML are written only the first time, so
        // later user choices stay intact.
        PreferenceManager.setDefaultValues(getContext(), R.xml.preferences_display, false);
        addPreferencesFromResource(R.xml.preferences_display);
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.key_pref_language)));

        bindThemeAndFontPreferences();
    }
}
