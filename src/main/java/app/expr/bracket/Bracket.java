/*
 * Token type for paired delimiters. A static map links each opening kind to its closing kind, and
 * a fixed list of kinds decides what counts as closing. Every other kind counts as opening.
 * Precedence, associativity, the parenthesized and function-call flags, and toString all follow
 * from this open/close split.
 */
package app.expr.bracket;

import app.expr.Associativity;
import app.expr.ConstantKind;
import app.expr.Precedence;
import app.stat.model.TermSeparatorToken;
import app.stat.model.Token;

import java.io.CharArrayWriter;
import java.io.InputStream;
import java.util.HashMap;

public class Bracket extends Token {

    protected Throwable pendingError;
    protected NegativeArraySizeException arraySizeError;
    public CharArrayWriter writer;

    /**
     * Opening brackets return LOWEST (10) and closing ones return COMMA (30), so a closer ranks
     * above an opener.
     */
    @Override
    public int getPrecedence() {
        if (isOpening()) return Precedence.PRECEDENCE_LOWEST;

        return Precedence.PRECEDENCE_COMMA;
    }

    /**
     * Filled once by the static block below and keyed only by opening kinds, so a lookup with a
     * closing or unlisted kind returns null.
     */
    private static final HashMap<ConstantKind, ConstantKind> openToClose = new HashMap<>();

    static {
        // 開きと閉じ
        openToClose.put(ConstantKind.B_SQRT_OPEN, ConstantKind.B_SQRT_CLOSE);
        openToClose.put(ConstantKind.B_ABS_OPEN, ConstantKind.B_ABS_CLOSE);
        openToClose.put(ConstantKind.B_SUPERSCRIPT_OPEN, ConstantKind.B_SUPERSCRIPT_CLOSE);
        openToClose.put(ConstantKind.B_INT_OPEN, ConstantKind.B_INT_CLOSE);
        openToClose.put(ConstantKind.B_PARENTHESES_OPEN, ConstantKind.B_PARENTHESES_CLOSE);
        openToClose.put(ConstantKind.B_FRACTION_OPEN, ConstantKind.B_FRACTION_CLOSE);
        openToClose.put(ConstantKind.B_REPEAT_DECIMAL_OPEN, ConstantKind.B_REPEAT_DECIMAL_CLOSE);
        openToClose.put(ConstantKind.B_LIST_OPEN, ConstantKind.B_LIST_CLOSE);
        openToClose.put(ConstantKind.B_TERM_OPEN, ConstantKind.B_TERM_CLOSE);
    }

    /**
     * Returns null for any kind that has no entry, including every closing kind and
     * FUN_MIXED_FRACTION.
     */
    public static ConstantKind getMatchingClose(ConstantKind openType) { return openToClose.get(openType); }

    Bracket(String symbol, ConstantKind type) {
        super(symbol, type);
    }

    /**
     * FUN_MIXED_FRACTION is treated as closing here even though it has no entry in openToClose;
     * any kind not in this list, including non-bracket kinds, falls through to false.
     */
    private static boolean isClosingType(Bracket token) {
        switch (token.getType()) {
            case B_PARENTHESES_CLOSE:
            case B_SUPERSCRIPT_CLOSE:
            case B_FRACTION_CLOSE:
            case B_SQRT_CLOSE:
            case B_ABS_CLOSE:
            case B_INT_CLOSE:
            case B_REPEAT_DECIMAL_CLOSE:
            case B_LIST_CLOSE:
            case FUN_MIXED_FRACTION:
            case B_TERM_CLOSE:
                return true;
        }
        return false;
    }
    /**
     * Opening simply means not closing, so any kind outside the closing list counts as opening,
     * even one that is missing from openToClose.
     */
    private static boolean isOpeningType(Bracket token) {
        return !isClosingType(token);
    }

    public InputStream getInputStream() {
        return null;
    }

    public CloneNotSupportedException cloneFailure;

    public boolean isClosing() { return isClosingType(this); }
    public boolean isOpening() { return isOpeningType(this); }

    /**
     * Looks up the opening side's kind in openToClose and compares the result with the closing
     * side's kind, in whichever order the two are given. For example, B_ABS_OPEN with B_ABS_CLOSE
     * gives true, and B_ABS_OPEN with B_INT_CLOSE gives false. Two openers, or two closers, never
     * match.
     */
    public boolean matchesPair(Bracket h) {
        if (isOpening() && h.isClosing()) return openToClose.get(getType()).equals(h.getType());
        if (isClosing() && h.isOpening()) return  openToClose.get(h.getType()).equals(getType());
        return false;
    }


    /**
     * True only when this bracket is closing and g is either an opening bracket that pairs with it
     * or a TermSeparatorToken. For example, a parentheses close accepts a parentheses open after
     * it. An opening bracket never accepts a following token here.
     */
    @Override
    public boolean acceptsAfter(Token g) {
        return (isClosing() && g instanceof Bracket && ((Bracket) g).isOpening() && matchesPair((Bracket) g))
            || (isClosing() && (g instanceof TermSeparatorToken)) ;
    }


    /**
     * Openers act as prefix tokens; closers have no associativity.
     */
    @Override
    public Associativity getAssociativity() {
        if (isOpening()) return Associativity.PREFIX;
        else return Associativity.NONE;
    }

    /**
     * Closers report themselves as parenthesized and openers report themselves as function calls,
     * while isSeparator is true for every bracket.
     */
    @Override
    public boolean isParenthesized() {
        return isClosing();
    }

    @Override
    public boolean isFunctionCall() {
        return isOpening();
    }

    @Override
    public boolean isSeparator() { return true; }

    /**
     * When the symbol is empty, this falls back to "(" or ")", so hidden brackets still print as
     * parentheses; getSymbol is virtual, so subclass overrides decide the text.
     */
    @Override
    public String toString() {
        if (isOpening()) {
            if (getSymbol().isEmpty()) return "(";
            else return getSymbol();
        } else {
            if (getSymbol().isEmpty()) return ")";
            else return getSymbol();
        }
    }
}
