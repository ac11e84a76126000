// Stand-in for the org.syntax.engine token (a jEdit-style tokenizer library, not served): one run
// of a line, offset relative to the line start; the list of a line ends with a token of id END.
package org.syntax.engine.text.tokenizer;

public class Token {
    public static final byte NULL = 0;
    public static final byte DIGIT = 5;
    public static final byte FUNCTION = 6;
    public static final byte LITERAL1 = 13;
    public static final byte OPERATOR = 18;
    public static final byte END = 127;

    public byte id;
    public int offset;
    public int length;
    public Token next;

    public Token(byte id, int offset, int length) {
        this.id = id;
        this.offset = offset;
        this.length = length;
    }
}
