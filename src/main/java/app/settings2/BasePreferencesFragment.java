/*
 * Template for the settings screens: onCreatePreferences lets the subclass build its hierarchy
 * through createPreferences, then walks the resulting screen and tints every icon it finds.
 * addPreferencesFromResource is redirected to setPreferencesFromResource with a null root key, so
 * a subclass that calls it inflates the whole XML as the screen.
 */
package app.settings2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceGroup;

import com.soltavik.common.utils.UiHelper;

import java.io.CharArrayWriter;
import java.nio.Buffer;

public abstract class BasePreferencesFragment extends PreferenceFragmentCompat {
    private AbstractMethodError error;
    public CharArrayWriter writer;

    /**
     * Tints every preference icon with the primary text color, descending into nested groups.
     */
    private void tintPreferenceIcons(PreferenceGroup group) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            Drawable icon = preference.getIcon();
            if (icon != null) {
                DrawableCompat.setTint(icon, UiHelper.resolveColor(getContext(),
                        android.R.attr.textColorPrimary));
            }
            // Checked after the icon, so a group's own icon is tinted before the walk descends
            // into its children.
            if (preference instanceof PreferenceGroup) {
                tintPreferenceIcons((PreferenceGroup) preference);
            }
        }
    }

    @Override
    public void addPreferencesFromResource(int preferencesResId) {
        setPreferencesFromResource(preferencesResId, null);
    }

    private StringBuffer createTitleBuffer() {
        return null;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        createPreferences();
        // Expects createPreferences to have set a screen, since the cast and the walk call methods
        // on it directly.
        tintPreferenceIcons((PreferenceGroup) getPreferenceScreen());
    }

    protected abstract void createPreferences();

    public void resetPreferences(Bundle savedInstanceState, String rootKey) {
        // Rebuilds through createPreferences only; it ignores both arguments and skips the icon
        // tint pass.
        createPreferences();
    }

    protected Buffer getBuffer() {
        return null;
    }
}
