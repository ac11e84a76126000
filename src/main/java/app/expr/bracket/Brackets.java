/*
 * Factory for every bracket kind. Nested Bracket subclasses fix each kind's stored symbol and its
 * delete and cursor flags. Some subclasses override getSymbol so that hidden brackets appear when
 * a Settings flag is on. The integer-part and term brackets also carry a showSymbol flag that they
 * write to and read from JSON. fromJson turns a saved kind back into a fresh instance built with
 * default settings.
 */
package app.expr.bracket;

import app.calc.render.config.Settings;
import app.expr.ConstantKind;
import app.stat.model.Token;
import app.matrix.ExpressionList;

import org.json.JSONException;
import org.json.JSONObject;

public class Brackets {
    private Brackets() {}

    // 左括弧クラス
    public static Bracket createParenthesesOpen() { return new Bracket("(", ConstantKind.B_PARENTHESES_OPEN); }

    /**
     * Empty symbol, so Bracket.toString prints "("; the cursor may sit after it but not before it.
     */
    static class AbsOpenBracket extends Bracket {
        AbsOpenBracket() {
            super("", ConstantKind.B_ABS_OPEN);
            setCursorAfterAllowed(true);
            setCursorBeforeAllowed(false);
        }
    }

    // 整数部
    public static Bracket createIntOpen(boolean showSymbol) {
        return new IntOpenBracket(showSymbol);
    }

    /**
     * Maps each saved bracket kind to a new instance from its default factory. The json argument
     * is not read, so integer-part and term brackets come back with showSymbol false. Any kind not
     * listed, such as FUN_MIXED_FRACTION or a non-bracket kind, gives null.
     */
    public static Token fromJson(ConstantKind savedExpr, JSONObject json) {
        switch (savedExpr) {
            case B_PARENTHESES_OPEN:        return createParenthesesOpen();
            case B_PARENTHESES_CLOSE:       return createParenthesesClose();
            case B_LIST_OPEN:               return createListOpen();
            case B_LIST_CLOSE:              return createListClose();
            case B_SUPERSCRIPT_OPEN:        return createSuperscriptOpen();
            case B_SUPERSCRIPT_CLOSE:       return createSuperscriptClose();
            case B_FRACTION_OPEN:           return createFractionOpen();
            case B_FRACTION_CLOSE:          return createFractionClose();
            case B_SQRT_OPEN:               return createSqrtOpen();
            case B_SQRT_CLOSE:              return createSqrtClose();
            case B_ABS_OPEN:                return createAbsOpen();
            case B_ABS_CLOSE:               return createAbsClose();
            case B_INT_OPEN:                return createDefaultIntOpen();
            case B_INT_CLOSE:               return createDefaultIntClose();
            case B_REPEAT_DECIMAL_OPEN:     return createRepeatDecimalOpen();
            case B_REPEAT_DECIMAL_CLOSE:    return createRepeatDecimalClose();
            case B_TERM_OPEN:               return createDefaultTermOpen();
            case B_TERM_CLOSE:              return createDefaultTermClose();
            default:                        return null;
        }
    }

    // 右括弧クラス
    public static Bracket createParenthesesClose() { return new Bracket(")", ConstantKind.B_PARENTHESES_CLOSE); }

    /**
     * Empty symbol, printed as ")" by toString, and marked as not deletable.
     */
    static class AbsCloseBracket extends Bracket {
        AbsCloseBracket() {
            super("", ConstantKind.B_ABS_CLOSE);
            setDeletable(false);
        }
    }

    public static Bracket createIntClose(boolean showSymbol) {
        return new IntCloseBracket(showSymbol);
    }

    // ルート[ A ] の[
    static class SqrtOpenBracket extends Bracket {
        SqrtOpenBracket() {
            super("", ConstantKind.B_SQRT_OPEN);
            setCursorBeforeAllowed(false);
        }
    }

    // 展開括弧クラス
    public static Bracket createListOpen() {
        return new ListOpenBracket(); }

    /**
     * Declared to return Token, although the object is a TermOpenBracket.
     */
    public static Token createTermOpen(boolean showSymbol) {
        return new TermOpenBracket(showSymbol);
    }

    // { B + C } の }
    public static Bracket createListClose() {
        return new ListCloseBracket(); }

    /**
     * The shown symbol is always "}", but toString gives ")". For example, a list whose symbols
     * read "{1,2}" prints as "(1,2)" through toString, because ListOpenBracket does the same for
     * "{".
     */
    static class ListCloseBracket extends Bracket {
        // A + B + { C+D } の }
        ListCloseBracket() {
            super("}", ConstantKind.B_LIST_CLOSE);
            setDeletable(false);
        }

        @Override
        public String getSymbol() {
            return "}";
        }

        @Override
        public String toString() {
            return ")";
        }
    }

    public static Bracket createSuperscriptOpen() {
        return new SuperscriptOpenBracket();
    }

    /**
     * getSymbol returns "[" only while Settings.showHiddenBrackets is on; otherwise it returns the
     * empty symbol set in the constructor.
     */
    static class SuperscriptOpenBracket extends Bracket {
        SuperscriptOpenBracket() {
            super("", ConstantKind.B_SUPERSCRIPT_OPEN);
            setCursorBeforeAllowed(false);
        }
        @Override
        public String getSymbol() {
            if (Settings.showHiddenBrackets) return "[";
            return super.getSymbol();
        }
    }

    /**
     * Public, unlike the other nested brackets, so code outside this package can build it
     * directly; it is marked as not deletable.
     */
    public static class RepeatDecimalCloseBracket extends Bracket {
        public RepeatDecimalCloseBracket() {
            super("", ConstantKind.B_REPEAT_DECIMAL_CLOSE);
            setDeletable(false);
        }
    }

    // [ 123.4(567) の (
    public static Token createRepeatDecimalOpen() {
        return new Bracket("", ConstantKind.B_REPEAT_DECIMAL_OPEN);
    }

    // [ 123.4(567) の )
    public static Token createRepeatDecimalClose() {
        return new RepeatDecimalCloseBracket();
    }

    /**
     * showSymbol chooses the stored symbol. getSymbol shows "]" whenever showHiddenBrackets or
     * showSymbol is set. The bracket cannot be deleted, and the cursor may not sit before it.
     */
    static class IntCloseBracket extends Bracket {
        private boolean showSymbol;

        IntCloseBracket(boolean showSymbol) {
            super(showSymbol ? "]" : "", ConstantKind.B_INT_CLOSE);
            this.showSymbol = showSymbol;
            setDeletable(false);
            setCursorBeforeAllowed(false);
        }

        @Override
        public String getSymbol() {
            if (Settings.showHiddenBrackets) return "]";
            if (showSymbol) return "]";
            return super.getSymbol();
        }

        @Override
        public void writeJson(ExpressionList expressionList, JSONObject json) throws JSONException {
            json.put("showSymbol", showSymbol);
            super.writeJson(expressionList, json);
        }
        @Override
        public void readJson(JSONObject json) throws JSONException {
            super.readJson(json);
            this.showSymbol = json.getBoolean("showSymbol");
            setShowSymbol(showSymbol);
        }

        /**
         * Keeps the flag and the stored symbol in step: true gives "]" and false gives "".
         */
        public void setShowSymbol(boolean showSymbol) {
            this.showSymbol = showSymbol;
            symbol = (showSymbol ? "]" : "");
        }

    }

    /**
     * The cursor may sit neither before nor after this opener.
     */
    static class IntOpenBracket extends Bracket {
        private boolean showSymbol;

        IntOpenBracket(boolean showSymbol) {
            super(showSymbol ? "[" : "", ConstantKind.B_INT_OPEN);
            this.showSymbol = showSymbol;
            setCursorBeforeAllowed(false);
            setCursorAfterAllowed(false);
        }

        @Override
        public String getSymbol() {
            if (Settings.showHiddenBrackets) return "[";
            if (showSymbol) return "[";
            return super.getSymbol();
        }

        @Override
        public void writeJson(ExpressionList expressionList, JSONObject json) throws JSONException {
            json.put("showSymbol", showSymbol);
            super.writeJson(expressionList, json);
        }
        @Override
        public void readJson(JSONObject json) throws JSONException {
            super.readJson(json);
            this.showSymbol = json.getBoolean("showSymbol");
        }

        public void setShowSymbol(boolean showSymbol) {
            this.showSymbol = showSymbol;
            symbol = (showSymbol ? "[" : "");
        }
    }

    /**
     * Hidden opener that cannot be deleted and does not allow the cursor after it.
     */
    static class FractionOpenBracket extends Bracket {
        FractionOpenBracket() {
            super("", ConstantKind.B_FRACTION_OPEN);
            setDeletable(false);
            setCursorAfterAllowed(false);
        }
    }

    /**
     * Hidden closer that cannot be deleted and does not allow the cursor before it.
     */
    static class FractionCloseBracket extends Bracket {
        FractionCloseBracket() {
            super("", ConstantKind.B_FRACTION_CLOSE);
            setCursorBeforeAllowed(false);
            setDeletable(false);
        }
    }


    /**
     * Not deletable; getSymbol shows "]" only while showHiddenBrackets is on.
     */
    static class SuperscriptCloseBracket extends Bracket {
        SuperscriptCloseBracket() {
            super("", ConstantKind.B_SUPERSCRIPT_CLOSE);
            setDeletable(false);
        }

        @Override
        public String getSymbol() {
            if (Settings.showHiddenBrackets) return "]";
            return super.getSymbol();
        }
    }

    /**
     * The shown symbol is always "{", while toString gives "(", matching ListCloseBracket's "}"
     * and ")" pair.
     */
    static class  ListOpenBracket extends Bracket {
        ListOpenBracket() {
            super("{", ConstantKind.B_LIST_OPEN);
        }

        @Override
        public String getSymbol() {
            return "{";
        }

        @Override
        public String toString() {
            return "(";
        }
    }

    /**
     * The stored symbol is ")" when shown, but getSymbol returns "]" whenever showSymbol or
     * Settings.showTermBrackets is true. For example, with showSymbol true the field holds ")"
     * while getSymbol, and therefore toString, gives "]". The bracket cannot be deleted, and the
     * cursor may sit on neither side.
     */
    static class TermCloseBracket extends Bracket {
        private boolean showSymbol;

        TermCloseBracket(boolean showSymbol) {
            super(showSymbol ? ")" : "", ConstantKind.B_TERM_CLOSE);
            this.showSymbol = showSymbol;
            setDeletable(false);
            setCursorBeforeAllowed(false);
            setCursorAfterAllowed(false);
        }

        @Override
        public String getSymbol() {
            if (showSymbol || Settings.showTermBrackets) return "]";
            return super.getSymbol();
        }

        @Override
        public void writeJson(ExpressionList expressionList, JSONObject json) throws JSONException {
            json.put("showSymbol", showSymbol);
            super.writeJson(expressionList, json);
        }
        @Override
        public void readJson(JSONObject json) throws JSONException {
            super.readJson(json);
            this.showSymbol = json.getBoolean("showSymbol");
            setShowSymbol(showSymbol);
        }

        @Override
        public boolean acceptsBefore(Token g) {
            if (g == null) return false;
            if (g.getType() == ConstantKind.B_TERM_CLOSE) return true;
            return false;
        }

        @Override
        public boolean acceptsAfter(Token g) {
            if (g == null) return false;
            if (g.getType() == ConstantKind.B_TERM_OPEN) return true;
            return false;
        }

        public void setShowSymbol(boolean showSymbol) {
            this.showSymbol = showSymbol;
            symbol = (showSymbol ? ")" : "");
        }
    }

    /**
     * The stored symbol is "(" when shown, but getSymbol returns "[" when showSymbol or
     * Settings.showTermBrackets is on; the bracket cannot be deleted, and the cursor may not sit
     * before it.
     */
    static class TermOpenBracket extends Bracket {
        private boolean showSymbol;

        TermOpenBracket(boolean showSymbol) {
            super(showSymbol ? "(" : "", ConstantKind.B_TERM_OPEN);
            this.showSymbol = showSymbol;
            setDeletable(false);
            setCursorBeforeAllowed(false);
        }

        @Override
        public String getSymbol() {
            if (showSymbol || Settings.showTermBrackets) return "[";
            return super.getSymbol();
        }

        @Override
        public void writeJson(ExpressionList expressionList, JSONObject json) throws JSONException {
            json.put("showSymbol", showSymbol);
            super.writeJson(expressionList, json);
        }
        @Override
        public void readJson(JSONObject json) throws JSONException {
            super.readJson(json);
            this.showSymbol = json.getBoolean("showSymbol");
            setShowSymbol(showSymbol);
        }

        public void setShowSymbol(boolean showSymbol) {
            this.showSymbol = showSymbol;
            symbol = (showSymbol ? "(" : "");
        }
    }

    public static Bracket createSqrtOpen() {
        return new SqrtOpenBracket();
    }

    // 絶対値|A|の前
    public static Bracket createAbsOpen() {
        return new AbsOpenBracket();
    }

    /**
     * Hidden variant (showSymbol false), which fromJson uses for B_INT_OPEN.
     */
    public static Bracket createDefaultIntOpen() {
        return createIntOpen(false);
    }

    public static Bracket createSqrtClose() { return new SqrtCloseBracket(); }

    public static Bracket createFractionOpen() {
        return new FractionOpenBracket();
    }

    // 絶対値|A|の後ろ
    public static Bracket createAbsClose() {
        return new AbsCloseBracket();
    }

    public static Bracket createDefaultIntClose() {
        return createIntClose(false);
    }
    public static Token createTermClose(boolean showSymbol) {
        return new TermCloseBracket(showSymbol);
    }

    public static Bracket createSuperscriptClose() {
        return new SuperscriptCloseBracket();
    }

    static class SqrtCloseBracket extends Bracket {
        SqrtCloseBracket() {
            super("", ConstantKind.B_SQRT_CLOSE);
            setDeletable(false);
        }
    }

    public static Bracket createFractionClose() {
        return new FractionCloseBracket();
    }

    /**
     * Hidden variant, which fromJson uses for B_TERM_OPEN, as createDefaultTermClose is used for
     * B_TERM_CLOSE.
     */
    public static Token createDefaultTermOpen() {
        return createTermOpen(false);
    }

    public static Token createDefaultTermClose() {
        return createTermClose(false);
    }

}
