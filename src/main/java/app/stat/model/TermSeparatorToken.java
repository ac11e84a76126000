/*
 * Models the separator between terms, a comma by default, as a TERM_SEPARATOR token with
 * precedence 20. Its acceptsAfter admits only opening brackets and other separators.
 */
package app.stat.model;

import app.expr.ConstantKind;
import app.expr.bracket.Bracket;

import java.io.FileDescriptor;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

public class TermSeparatorToken extends Token {
    TermSeparatorToken() {
        this(",");
    }

    TermSeparatorToken(String symbol) {
        super(symbol, ConstantKind.TERM_SEPARATOR);
        // Every separator gets this precedence, including subclasses such as CommaToken that call
        // this constructor.
        this.precedence = 20;
    }

    public BigDecimal createDecimalStub() {
        return null;
    }

    public ByteBuffer createBufferStub() {
        return null;
    }

    @Override
    public boolean acceptsAfter(Token token) {
        // True only for an opening Bracket or any TermSeparatorToken, subclasses included; null
        // and every other token give false.
        return token instanceof Bracket && ((Bracket) token).isOpening() || token instanceof TermSeparatorToken;
    }

    protected NegativeArraySizeException createNegativeStub() {
        return null;
    }

    public ClassFormatError extraError;
    private ClassNotFoundException pendingError;
    protected FileDescriptor descriptor;
    public AbstractMethodError auxError;

}
