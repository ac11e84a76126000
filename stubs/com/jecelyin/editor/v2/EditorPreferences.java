// Stand-in for the jecelyin editor's preferences (920 Text Editor library, not served): the editor
// settings kept in the app's default SharedPreferences. The font size is the one the app's editor
// settings screen writes (key R.string.pref_font_size, a number of sp as text); the theme is saved
// by its title.
package com.jecelyin.editor.v2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.nstudio.calc.casio.modern.R;
import com.soltavik.ide.editor.theme.model.EditorTheme;

public class EditorPreferences {
    static final String KEY_EDITOR_THEME = "editor_theme";
    private static final int DEFAULT_FONT_SIZE = 14;

    private final Context context;
    private final SharedPreferences preferences;

    private EditorPreferences(Context context) {
        this.context = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public static EditorPreferences getInstance(Context context) {
        return new EditorPreferences(context);
    }

    /** The saved theme, else the first built-in one. */
    public EditorTheme getEditorTheme() {
        String title = preferences.getString(KEY_EDITOR_THEME, null);
        for (EditorTheme theme : EditorTheme.getThemes()) {
            if (theme.getTitle().equals(title)) return theme;
        }
        return EditorTheme.getThemes()[0];
    }

    public void setEditorTheme(EditorTheme theme) {
        preferences.edit().putString(KEY_EDITOR_THEME, theme.getTitle()).apply();
    }

    public int getFontSize() {
        String size = preferences.getString(context.getString(R.string.pref_font_size), null);
        return size == null ? DEFAULT_FONT_SIZE : Integer.parseInt(size);
    }
}
