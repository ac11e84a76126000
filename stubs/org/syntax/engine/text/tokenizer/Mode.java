// Stand-in for the org.syntax.engine edit mode (a jEdit-style tokenizer library, not served): the
// rules of one language. The only one here is the calculator's expression text: numbers, function
// names before "(", quoted text, operators; everything else plain.
package org.syntax.engine.text.tokenizer;

import org.syntax.engine.text.TextSegment;

public class Mode {
    private final String name;

    public Mode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Splits the line into tokens (offsets relative to the line) and ends the list with END. */
    public void tokenize(TextSegment line, TokenCollector out) {
        final char[] a = line.array;
        final int end = line.offset + line.count;
        int i = line.offset;
        while (i < end) {
            final int start = i;
            final char c = a[i];
            byte id;
            if (Character.isDigit(c) || c == '.') {
                while (i < end && (Character.isDigit(a[i]) || a[i] == '.')) i++;
                id = Token.DIGIT;
            } else if (Character.isLetter(c)) {
                while (i < end && Character.isLetterOrDigit(a[i])) i++;
                id = i < end && a[i] == '(' ? Token.FUNCTION : Token.NULL;
            } else if (c == '"') {
                i++;
                while (i < end && a[i++] != '"') ;
                id = Token.LITERAL1;
            } else if (Character.isWhitespace(c)) {
                while (i < end && Character.isWhitespace(a[i])) i++;
                id = Token.NULL;
            } else {
                i++;
                id = Token.OPERATOR;
            }
            out.addToken(id, start - line.offset, i - start);
        }
        out.addToken(Token.END, end - line.offset, 0);
    }
}
