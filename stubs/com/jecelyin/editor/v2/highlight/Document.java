// Stand-in for the jecelyin editor's highlight document (920 Text Editor library, not served): a
// copy of the editor text kept in step by remove/insert, its lines, and the edit mode that
// tokenizes them.
package com.jecelyin.editor.v2.highlight;

import android.content.Context;

import org.syntax.engine.text.LineManager;
import org.syntax.engine.text.TextSegment;
import org.syntax.engine.text.tokenizer.Mode;
import org.syntax.engine.text.tokenizer.TokenCollector;

public class Document {
    private final StringBuilder text = new StringBuilder();
    private final LineManager lineManager = new LineManager(text);
    private Mode mode;

    public void remove(int offset, int length) {
        text.delete(offset, offset + length);
        lineManager.update();
    }

    public void insert(int offset, CharSequence s) {
        text.insert(offset, s);
        lineManager.update();
    }

    public LineManager getLineManager() {
        return lineManager;
    }

    /** Only a document with a mode can be tokenized. */
    public boolean canHighlight() {
        return mode != null;
    }

    public void setMode(Mode mode, Context context) {
        this.mode = mode;
    }

    /** Fills segment with the text of line, without its newline, starting at offset 0. */
    public void getLineText(int line, TextSegment segment) {
        int start = lineManager.getLineStartOffset(line);
        int end = line + 1 < lineManager.getLineCount() ? lineManager.getLineStartOffset(line + 1) - 1 : text.length();
        segment.array = new char[end - start];
        text.getChars(start, end, segment.array, 0);
        segment.offset = 0;
        segment.count = end - start;
    }

    public void tokenizeLine(int line, TokenCollector collector) {
        TextSegment segment = new TextSegment();
        getLineText(line, segment);
        mode.tokenize(segment, collector);
    }
}
