// Stand-in for the jecelyin editor's highlight range (920 Text Editor library, not served): a run
// of text, start..end, drawn in one syntax style.
package com.jecelyin.editor.v2.highlight;

import com.soltavik.ide.editor.theme.model.SyntaxStyle;

public class HighlightRange {
    public int startOffset;
    public int endOffset;
    public SyntaxStyle style;

    public HighlightRange(int startOffset, int endOffset, SyntaxStyle style) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.style = style;
    }
}
