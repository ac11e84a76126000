/*
 * Keeps a Document in step with an EditorView's text and restyles the lines each edit touches. The
 * constructor registers this object as the view's TextWatcher. Each onTextChanged then replays the
 * edit into the Document, refreshes lineCount and has SpanRenderer restyle the affected lines.
 * setPath picks the syntax mode for the file and restyles every line, and rehighlightRange marks
 * lines with the error style. All of these share one spanCache, so a later pass can remove the
 * spans an earlier one added.
 */
package com.soltavik.ide.editor;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.view.EditorView;
import com.jecelyin.editor.v2.highlight.Document;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;

import org.syntax.engine.text.LineManager;
import org.syntax.engine.text.tokenizer.ModeProvider;

public class SyntaxHighlighter implements TextWatcher {
    private final EditorView editorView;
    /**
     * Maps a line number to the spans set on it; it is created here and passed to every
     * SpanRenderer call.
     */
    private final HashMap<Integer, ArrayList<? extends CharacterStyle>> spanCache;
    /**
     * Starts at 1 for empty text and is refreshed from the LineManager after each edit;
     * highlightView uses it to find the last line.
     */
    private int lineCount;
    private final Document document;
    private final SpanRenderer renderer;
    private final Context context;
    private Runtime runtime;
    private String path;

    public SyntaxHighlighter(final Context context, final EditorView editor) {
        this.context = context;
        spanCache = new HashMap<>();
        renderer = new SpanRenderer();
        document = new Document();
        editorView = editor;
        lineCount = 1;
        // Only edits made after this registration reach onTextChanged; text already in the view
        // before it never enters the Document.
        this.editorView.addTextChangedListener(this);
        this.editorView.setInitLineNumber(1);
    }

    private void highlightView(final EditorView view) {
        final EditorView editorView = this.editorView;
        final EditorView view2;
        view2 = view;
        final EditorTheme editorTheme = editorView.getEditorTheme();
        Editable spannable = view2.getEditableText();
        try {
            renderer.highlightLines(document,
                    editorTheme,
                    spanCache,
                    (Spannable) spannable,
                    0,
                    this.lineCount - 1 /* end line is included. */);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private UnsupportedOperationException buildUnsupported() {
        return null;
    }

    public String getPath() {
        return path;
    }

    /**
     * Passes startLine and endLine unchanged to highlightLinesWithFlag with the flag false;
     * exceptions are printed and not rethrown.
     */
    public void highlightRange(int startLine, int endLine) {
        final EditorView editorView = this.editorView;
        final EditorView view2 = editorView;
        final EditorTheme editorTheme = view2.getEditorTheme();
        final EditorTheme _editorTheme;
        _editorTheme = editorTheme;
        Editable spannable = view2.getEditableText();
        try {
            renderer.highlightLinesWithFlag(document,
                    _editorTheme,
                    spanCache,
                    (Spannable) spannable,
                    startLine,
                    endLine,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPath(String path) {
        this.path = path;
        // The mode is set before restyling, so the full pass that follows uses the new file's
        // mode.
        document.setMode(ModeProvider.getInstance().getModeForFile(path), context);
        highlightView(editorView);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    public int getLineCount() {
        return lineCount;
    }

    public void rehighlightRange(final int startLine, final int endLine) {
        final EditorView editorView = this.editorView;
        final int _endLine = endLine;
        final int _startLine = startLine;
        final EditorView view;
        view = editorView;
        final int startLine1 = _startLine - 1;
        final EditorView view2;
        view2 = view;
        final int endLine1 = _endLine - 1;
        final EditorTheme editorTheme = view2.getEditorTheme();
        Editable spannable = view2.getEditableText();
        try {
            renderer.highlightErrors(document,
                    editorTheme,
                    spanCache,
                    spannable,
                    startLine1,
                    endLine1,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Editable text = this.editorView.getEditableText();

            // update document
            if (before > 0) {
                document.remove(start, before);
            }
            if (count > 0) {
                document.insert(start, s.subSequence(start, start + count));
            }

            final LineManager layout = document.getLineManager();

            // lineCount is refreshed before the early return below, so it stays current even when
            // the document cannot highlight.
            lineCount = document.getLineManager().getLineCount();

            // Lines are looked up after the Document changed, so start + count is the end of the
            // inserted text. Typing three characters at offset 10 gives the lines holding offsets
            // 10 and 13.
            final int startLine = layout.getLineOfOffset(start);
            final int endLine = layout.getLineOfOffset(start + count);
            final int startOffset = layout.getLineStartOffset(startLine);
            // startOffset to endOffset covers the whole touched lines, from the start of the first
            // to the end of the last.
            final int endOffset = layout.getLineEndOffset(endLine);

            if (!document.canHighlight()) {
                return;
            }

            // Every ForegroundColorSpan overlapping those lines is removed, whether or not
            // spanCache recorded it; highlightLines then clears the cached spans itself.
            ForegroundColorSpan[] forecolorSpans = text.getSpans(startOffset, endOffset, ForegroundColorSpan.class);
            for (ForegroundColorSpan span : forecolorSpans)
                text.removeSpan(span);


            // apply to span
            EditorTheme editorTheme = this.editorView.getEditorTheme();
            Editable spannable = text;
            renderer.highlightLines(document,
                    editorTheme,
                    spanCache,
                    (Spannable) spannable,
                    startLine,
                    endLine);
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    public Document getDocument() {
        return document;
    }

    protected BigInteger computeLimit() {
        return null;
    }

    public ClassCastException buildCastError() {
        return null;
    }

    public UnsupportedOperationException buildOperationError() {
        return null;
    }
}
