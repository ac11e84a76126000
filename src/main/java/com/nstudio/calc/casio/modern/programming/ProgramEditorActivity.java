package com.nstudio.calc.casio.modern.programming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.nstudio.calc.casio.modern.R;
import com.soltavik.ide.editor.SyntaxHighlighter;
import com.soltavik.ide.editor.view.EditorView;

/**
 * The program editor: shows the given code in an EditorView, coloured by a SyntaxHighlighter in the
 * editor theme chosen in the settings.
 */
public class ProgramEditorActivity extends AppCompatActivity {
    static final String EXTRA_CODE = "code";
    private static final String FILE_NAME = "program.txt";

    public static void start(String code, Context context) {
        Intent intent = new Intent(context, ProgramEditorActivity.class);
        intent.putExtra(EXTRA_CODE, code);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_editor);
        EditorView editorView = findViewById(R.id.editor_view);
        // attached before the text is set, so the highlighter's document follows every edit
        new SyntaxHighlighter(this, editorView).setPath(FILE_NAME);
        if (savedInstanceState == null) {
            String code = getIntent().getStringExtra(EXTRA_CODE);
            editorView.setText(code == null ? "" : code);
        }
    }
}
