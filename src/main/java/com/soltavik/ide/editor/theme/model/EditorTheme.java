/*
 * Builds three built-in colour schemes from hex strings when the class loads. It hands out their
 * background, plain-text colour and per-token styles. create makes a 19-slot style array indexed
 * by token id. It fills the plain text, digit, function, literal, operator and error slots and
 * leaves every other slot null. getThemes returns the shared array itself rather than a copy.
 */
package com.soltavik.ide.editor.theme.model;

import android.graphics.Color;
import android.graphics.Typeface;

import org.syntax.engine.text.style.FontStyle;
import org.syntax.engine.text.tokenizer.Token;

/**
 * A colour scheme of the program editor: its background and one SyntaxStyle per token id
 * (index = token id; [0] plain text, [7] error lines; ids without a style stay unstyled).
 */
public class EditorTheme {
    private static final int ERROR = 7;
    /**
     * Length of each style array; every token id used as an index must be below 19, or create
     * fails with an index error.
     */
    private static final int ID_COUNT = 19;

    /**
     * Column order in each row: title, background, text, digit, function, literal, operator,
     * error.
     */
    private static final EditorTheme[] THEMES = {
            create("Light", "#FFFFFF", "#212121", "#1565C0", "#6A1B9A", "#2E7D32", "#E65100", "#D32F2F"),
            create("Dark", "#1E1E1E", "#E0E0E0", "#8BC34A", "#FFCA28", "#FF8A65", "#4FC3F7", "#FF5252"),
            create("Sepia", "#F4ECD8", "#3E2723", "#00695C", "#AD1457", "#558B2F", "#1565C0", "#C62828"),
    };

    private final String title;
    private final int backgroundColor;
    private final SyntaxStyle[] syntaxStyles;

    public EditorTheme(String title, int backgroundColor, SyntaxStyle[] syntaxStyles) {
        this.title = title;
        this.backgroundColor = backgroundColor;
        this.syntaxStyles = syntaxStyles;
    }

    private static EditorTheme create(String title, String background, String text, String digit,
                                      String function, String literal, String operator, String error) {
        // Slots not set below stay null, which is how token ids without a style are left unstyled.
        SyntaxStyle[] styles = new SyntaxStyle[ID_COUNT];
        styles[Token.NULL] = new SyntaxStyle(Color.parseColor(text), 0, null);
        styles[Token.DIGIT] = new SyntaxStyle(Color.parseColor(digit), 0, null);
        styles[Token.FUNCTION] = new SyntaxStyle(Color.parseColor(function), 0, new FontStyle(Typeface.BOLD));
        styles[Token.LITERAL1] = new SyntaxStyle(Color.parseColor(literal), 0, new FontStyle(Typeface.ITALIC));
        styles[Token.OPERATOR] = new SyntaxStyle(Color.parseColor(operator), 0, null);
        // The error slot is bold in every built-in theme, while literals are italic and functions
        // bold.
        styles[ERROR] = new SyntaxStyle(Color.parseColor(error), 0, new FontStyle(Typeface.BOLD));
        return new EditorTheme(title, Color.parseColor(background), styles);
    }

    /** The built-in themes; the first is the default. */
    public static EditorTheme[] getThemes() {
        return THEMES;
    }

    public String getTitle() {
        return title;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** The colour of plain text. */
    public int getTextColor() {
        // Plain text takes the colour of the Token.NULL style, which create always fills.
        return syntaxStyles[Token.NULL].getColor();
    }

    public SyntaxStyle[] getSyntaxStyles() {
        return syntaxStyles;
    }
}
