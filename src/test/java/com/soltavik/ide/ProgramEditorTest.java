/*
 * Opens the program editor through its static start helper, which only queues an intent on the
 * application. Each test then builds the activity from that intent and checks the editor view's
 * text, colour spans, bold span, background and text size. Colours come from the default theme
 * unless the theme list picks another. The text size comes from the default shared preferences, so
 * both must be set before the editor is opened.
 */
package com.soltavik.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.ListView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.programming.EditorThemeActivity;
import com.nstudio.calc.casio.modern.programming.ProgramEditorActivity;
import com.soltavik.ide.editor.view.EditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgramEditorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the editor the way the export menu does: ProgramEditorActivity.start(code, context). */
    private EditorView openEditor(String code) {
        ProgramEditorActivity.start(code, app);
        Intent started = shadowOf(app).getNextStartedActivity();
        ProgramEditorActivity activity = Robolectric.buildActivity(ProgramEditorActivity.class, started).setup().get();
        return activity.findViewById(R.id.editor_view);
    }

    /**
     * Exactly one foreground span must cover the character at offset, so overlapping or missing
     * colouring fails here rather than yielding an arbitrary colour.
     */
    private static int colorAt(Editable text, int offset) {
        ForegroundColorSpan[] spans = text.getSpans(offset, offset + 1, ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        return spans[0].getForegroundColor();
    }

    @Test
    public void openInEditorShowsTheExpressionColouredBySyntax() {
        Editable text = openEditor("sin(30)+2").getText();
        assertEquals("sin(30)+2", text.toString());
        // default theme "Light": function, digits, operator
        assertEquals(Color.parseColor("#6A1B9A"), colorAt(text, 0));
        assertEquals(Color.parseColor("#1565C0"), colorAt(text, 4));
        assertEquals(Color.parseColor("#E65100"), colorAt(text, 7));
        // The function name "sin", at offsets 0 to 3, must carry exactly one bold span with
        // exactly those bounds.
        StyleSpan[] bold = text.getSpans(0, 3, StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(0, text.getSpanStart(bold[0]));
        assertEquals(3, text.getSpanEnd(bold[0]));
    }

    @Test
    public void typingEditsTheTextAndColoursTheNewLines() {
        EditorView editor = openEditor("1+2");
        Editable text = editor.getText();
        // After the insert the text is "1+2\ncos(45)". Replacing offset 0 gives "x+2\ncos(45)", so
        // offset 4 is the "c" of cos, offset 8 is the "4" and offset 0 is the "x".
        text.insert(3, "\ncos(45)");
        text.replace(0, 1, "x");
        assertEquals("x+2\ncos(45)", text.toString());
        // each edit reaches the highlighter's document once, so line 2 is styled at its own place
        assertEquals(Color.parseColor("#6A1B9A"), colorAt(text, 4));
        assertEquals(Color.parseColor("#1565C0"), colorAt(text, 8));
        assertEquals(Color.parseColor("#212121"), colorAt(text, 0));
    }

    @Test
    public void themePickedInTheListChangesTheEditorColours() {
        EditorThemeActivity themes = Robolectric.buildActivity(EditorThemeActivity.class).setup().get();
        ListView list = themes.findViewById(R.id.list_view);
        // The default theme is the one checked at position 0.
        assertEquals(0, list.getCheckedItemPosition());
        list.performItemClick(null, 1, 1); // "Dark"
        // Picking a theme closes the list, and the choice must outlive that activity for the
        // editor opened next to use it.
        assertTrue(themes.isFinishing());

        EditorView editor = openEditor("2*3");
        assertEquals(Color.parseColor("#1E1E1E"), ((ColorDrawable) editor.getBackground()).getColor());
        // In "2*3", offset 0 is the digit and offset 1 is the operator.
        assertEquals(Color.parseColor("#8BC34A"), colorAt(editor.getText(), 0));
        assertEquals(Color.parseColor("#4FC3F7"), colorAt(editor.getText(), 1));
    }

    @Test
    public void fontSizeComesFromTheEditorSettings() {
        // The size is stored as a string under the preference key, and the editor is expected to
        // treat it as sp. So "20" must equal the pixel value computed below from the current
        // display metrics.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_font_size), "20").commit();
        EditorView editor = openEditor("1");
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, app.getResources().getDisplayMetrics());
        assertEquals(px, editor.getTextSize(), 0.01f);
    }
}
