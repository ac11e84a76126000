package com.nstudio.calc.casio.modern.programming;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jecelyin.editor.v2.EditorPreferences;
import com.nstudio.calc.casio.modern.R;
import com.soltavik.ide.editor.theme.model.EditorTheme;

/**
 * The list of editor themes, each row drawn in its theme's colours; the current one is checked.
 * A tap saves the theme in the editor preferences (the editor applies it) and closes the list.
 */
public class EditorThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_theme);
        final EditorTheme[] themes = EditorTheme.getThemes();
        final EditorPreferences preferences = EditorPreferences.getInstance(this);
        ListView listView = findViewById(R.id.list_view);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<EditorTheme>(this, android.R.layout.simple_list_item_single_choice, themes) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(themes[position].getTitle());
                view.setBackgroundColor(themes[position].getBackgroundColor());
                view.setTextColor(themes[position].getTextColor());
                return view;
            }
        });
        String current = preferences.getEditorTheme().getTitle();
        for (int i = 0; i < themes.length; i++) {
            if (themes[i].getTitle().equals(current)) listView.setItemChecked(i, true);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                preferences.setEditorTheme(themes[position]);
                finish();
            }
        });
    }
}
