/*
 * Immutable value holding one token kind's text colour, background colour and font style. Equality
 * compares all three fields.
 */
package com.soltavik.ide.editor.theme.model;

import org.syntax.engine.text.style.FontStyle;

/**
 * How one kind of token is drawn: text colour, background colour (0 = none) and font style
 * (null = plain).
 */
public class SyntaxStyle {
    private final int color;
    private final int backgroundColor;
    private final FontStyle fontStyle;

    public SyntaxStyle(int color, int backgroundColor, FontStyle fontStyle) {
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.fontStyle = fontStyle;
    }

    public int getColor() {
        return color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public FontStyle getFontStyle() {
        return fontStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SyntaxStyle)) return false;
        SyntaxStyle s = (SyntaxStyle) o;
        // Font styles compare through their own equals; two null styles count as equal.
        return color == s.color && backgroundColor == s.backgroundColor
                && (fontStyle == null ? s.fontStyle == null : fontStyle.equals(s.fontStyle));
    }

    @Override
    public int hashCode() {
        // The font style is left out of the hash, so styles differing only in font collide in hash
        // tables. This stays consistent with equals.
        return color * 31 + backgroundColor;
    }
}
