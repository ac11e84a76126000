/*
 * Creates small unit and punctuation tokens: the degree family, term separator, comma, colon, and
 * polar and complex form markers. Each factory method returns a new instance. The three
 * degree-style tokens share one acceptsAfter rule that refuses any token TokenMatcher matches. The
 * comma extends the separator and switches off all three display flags, so it cannot be deleted
 * and the cursor cannot be placed on either side of it.
 */
package app.stat.model;

import app.engine.eval.matcher.TokenMatcher;
import app.expr.ConstantKind;

import java.io.ByteArrayOutputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;

public class TokenFactory {

    /**
     * Private constructor, so instances come only from the static factory methods.
     */
    private TokenFactory() {}

    private ClassCircularityError unusedError;

    public static DegreeToken newDegreeToken() {
        return new DegreeToken();
    }

    public static SingleQuoteToken newSingleQuoteToken() {
        return new SingleQuoteToken();
    }

    public static DoubleQuoteToken newDoubleQuoteToken() {
        return new DoubleQuoteToken();
    }

    public static TermSeparatorToken newSeparatorToken() {
        return new TermSeparatorToken();
    }

    public static CommaToken newCommaToken() {
        return new CommaToken();
    }

    public static ColonToken newColonToken() {
        return new ColonToken();
    }

    /**
     * Declared to return Token, so callers that need PolarToken members must cast.
     */
    public static Token newPolarToken() {
        return new PolarToken();
    }

    public static Token newComplexToken() {
        return new ComplexToken();
    }

    /**
     * Complex number token: {@code a+bi}.
     */
    public static class ComplexToken extends Token {
        static final String SYMBOL = " \u2023a+bi";

        ComplexToken() {
            // Kind NONE, so this marker is told apart from PolarToken only by its symbol.
            super(SYMBOL, ConstantKind.NONE);
        }

        public ClassCircularityError circularError;
        public ByteArrayOutputStream byteStream;
        private ClassCastException castError;

    }

    public static class PolarToken extends Token {
        static final String SYMBOL = " \u2023r\u2220\u03C6";

        PolarToken() {
            super(SYMBOL, ConstantKind.NONE);
        }
    }

    /**
     * Arc second token
     */
    public static class DoubleQuoteToken extends DegreeToken {
        DoubleQuoteToken() {
            // Goes through DegreeToken's string constructor, so the arc-second mark keeps the
            // degree acceptsAfter rule and kind NONE.
            super("\"");
        }
    }

    /**
     * Arc minute token
     */
    public static class SingleQuoteToken extends DegreeToken {
        SingleQuoteToken() {
            super("'");
        }
    }

    /**
     * Degree token
     */
    public static class DegreeToken extends Token {
        DegreeToken() {
            // Supplies the default degree symbol; the one-argument constructor lets subclasses
            // change only the symbol.
            this("\u00B0");
        }

        DegreeToken(String symbol) {
            super(symbol, ConstantKind.NONE);
        }

        @Override
        public boolean acceptsAfter(Token token) {
            // Negates TokenMatcher.matches: a token the matcher matches is refused, and any other
            // is accepted.
            return !TokenMatcher.matches(token);
        }


        public ObjectOutputStream outputStream;
    }

    public static class CommaToken extends TermSeparatorToken {
        CommaToken() {
            // Reuses the separator's symbol constructor, so the comma also gets kind
            // TERM_SEPARATOR and precedence 20 before its flags are cleared.
            super(",");
            // These setters write into the DisplayAttrs created by Token's field initialiser,
            // which has already run by this point, so the object exists.
            setCursorBeforeAllowed(false);
            setDeletable(false);
            setCursorAfterAllowed(false);
        }

        public InvalidClassException createClassStub() {
            return null;
        }

        public RandomAccessFile createFileStub() {
            return null;
        }

        private NullPointerException unusedError;
    }

    public static class ColonToken extends Token {
        ColonToken() {
            // Keeps Token's defaults: precedence 0, zero arity and all display flags on.
            super(":", ConstantKind.NONE);
        }

        public Number createNumberStub() {
            return null;
        }

        public Number createCounterStub() {
            return null;
        }

        private StreamTokenizer createTokenizerStub() {
            return null;
        }

        public FilterWriter filterWriter;
        protected InputStreamReader reader;
        protected Appendable createAppendableStub() {
            return null;
        }

        public StringBuilder builder2;
        protected Throwable pendingThrowable;
    }
}
