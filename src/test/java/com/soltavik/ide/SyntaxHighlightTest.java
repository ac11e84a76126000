/*
 * Exercises highlighting at two levels. SpanRenderer is given a tokenized Document and a
 * hand-built theme, and must turn styles into background and font-style spans on a separate text.
 * SyntaxHighlighter, attached to an EditorView, must mark error lines with ErrorSpan over a line
 * range counted from 1.
 */
package com.soltavik.ide;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import com.jecelyin.editor.v2.highlight.Document;
import com.soltavik.ide.editor.SpanRenderer;
import com.soltavik.ide.editor.SyntaxHighlighter;
import com.soltavik.ide.editor.text.style.ErrorSpan;
import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.theme.model.SyntaxStyle;
import com.soltavik.ide.editor.view.EditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.syntax.engine.text.style.FontStyle;
import org.syntax.engine.text.tokenizer.ModeProvider;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SyntaxHighlightTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void backgroundSpanTakesTheStylesBackgroundColour() {
        // Only slot 5 of the 19 style slots is filled, with a foreground, a background colour and
        // an italic font. The remaining slots stay null.
        SyntaxStyle[] styles = new SyntaxStyle[19];
        styles[5] = new SyntaxStyle(0xff000000, 0xffffff00, new FontStyle(Typeface.ITALIC));
        EditorTheme theme = new EditorTheme("t", 0xffffffff, styles);
        Document document = new Document();
        document.insert(0, "12+3");
        // The mode is picked from the file name "p.txt" after the text is already in the document.
        document.setMode(ModeProvider.getInstance().getModeForFile("p.txt"), app);
        SpannableStringBuilder text = new SpannableStringBuilder("12+3");

        // The renderer writes spans onto text, a separate builder holding the same characters, and
        // is given an empty map for extra spans.
        new SpanRenderer().highlightLines(document, theme, new HashMap<Integer, ArrayList<? extends CharacterStyle>>(), text, 0, 0);

        BackgroundColorSpan[] bk = text.getSpans(0, 4, BackgroundColorSpan.class);
        assertEquals(2, bk.length); // "12" and "3"; the operator has no style
        assertEquals(0xffffff00, bk[0].getBackgroundColor());
        assertEquals(Typeface.ITALIC, text.getSpans(0, 2, StyleSpan.class)[0].getStyle());
    }

    @Test
    public void errorLinesAreMarkedWithoutTheirOuterBlanks() {
        EditorView editor = new EditorView(app, null);
        SyntaxHighlighter highlighter = new SyntaxHighlighter(app, editor);
        highlighter.setPath("p.txt");
        editor.setText("1+\n  2*/ \n\n3");
        Editable text = editor.getText();

        highlighter.rehighlightRange(2, 3); // lines are counted from 1

        ErrorSpan[] errors = text.getSpans(0, text.length(), ErrorSpan.class);
        assertEquals(1, errors.length); // the blank third line gets none
        assertEquals(5, text.getSpanStart(errors[0]));
        assertEquals(8, text.getSpanEnd(errors[0]));
    }
}
