/*
 * Editor settings: createPreferences inflates the editor XML and binds summaries for font size and
 * tab size. It also makes the change_theme preference open the editor theme activity and shows the
 * current editor theme title as its summary.
 */
package app.settings2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.preference.Preference;

import com.soltavik.common.preference.PreferenceSummaryBinder;
import com.jecelyin.editor.v2.EditorPreferences;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.programming.EditorThemeActivity;

import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.nio.BufferUnderflowException;

public class EditorPreferencesFragment extends BasePreferencesFragment {
    public FileOutputStream fileOutputStream;
    protected Class aClass;

    public static EditorPreferencesFragment newInstance() {
        Bundle args = new Bundle();
        EditorPreferencesFragment fragment = new EditorPreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private StringBuilder createBuilder() {
        return null;
    }

    @Override
    protected void createPreferences() {
        addPreferencesFromResource(R.xml.preference_editor);
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.pref_font_size)));
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.pref_tab_size)));

        // change_theme is used without a null check, so the XML must declare that key or building
        // the screen throws.
        findPreference((CharSequence) "change_theme").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                getActivity().startActivity(new Intent(getActivity(), EditorThemeActivity.class));
                // Returning true marks the click as handled. The theme activity is started without
                // a result, so the summary below reflects the theme only as of this build.
                return true;
            }
        });
        // Reads the title from the EditorPreferences instance obtained for the current context.
        findPreference((CharSequence) "change_theme").setSummary(EditorPreferences.getInstance(getContext()).getEditorTheme().getTitle());
    }

    public BufferUnderflowException createUnderflowError() {
        return null;
    }

    public StackTraceElement getStackTraceElement() {
        return null;
    }

    public LineNumberReader getLineReader() {
        return null;
    }
}
