// Stand-in for the org.syntax.engine token collector (a jEdit-style tokenizer library, not served):
// gathers the tokens of one line into a linked list.
package org.syntax.engine.text.tokenizer;

public class TokenCollector {
    private Token first;
    private Token last;

    public void addToken(byte id, int offset, int length) {
        Token token = new Token(id, offset, length);
        if (first == null) first = token;
        else last.next = token;
        last = token;
    }

    public Token getFirstToken() {
        return first;
    }
}
