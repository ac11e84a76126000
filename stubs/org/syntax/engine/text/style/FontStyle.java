// Stand-in for the org.syntax.engine font style (a jEdit-style tokenizer library, not served):
// a android.graphics.Typeface style (NORMAL, BOLD, ITALIC, BOLD_ITALIC).
package org.syntax.engine.text.style;

public class FontStyle {
    private final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontStyle && ((FontStyle) o).style == style;
    }

    @Override
    public int hashCode() {
        return style;
    }
}
