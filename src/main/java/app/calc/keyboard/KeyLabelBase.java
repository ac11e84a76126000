/*
 * Maps a key's view id to a new ButtonLabel holding its main text and up to two further texts. It
 * does this through a chain of id comparisons where the first match wins, and an id it does not
 * know gets null. The labels are fixed strings, so each call builds an equal label for the same
 * id, and the fragment passed in only sits in a field for subclasses.
 */
package app.calc.keyboard;

import com.nstudio.calc.casio.modern.R;

import app.keyboard.BaseKeyboardFragment;

/**
 * The labels of the natural keyboard: what a key does, after SHIFT, after ALPHA (see
 * {@link BaseKeyboard} for the commands).
 */
class KeyLabelBase {
    /**
     * Protected so subclasses can reach the keyboard; nothing in this class reads it.
     */
    protected final BaseKeyboardFragment keyboard;

    KeyLabelBase(BaseKeyboardFragment keyboard) {
        this.keyboard = keyboard;
    }

    /**
     * Returns a fresh label on each call, and null when no comparison below matches the id.
     */
    public ButtonLabel labelFor(int id) {
        if (id == R.id.btn_zero) return new ButtonLabel("0");
        if (id == R.id.btn_one) return new ButtonLabel("1");
        if (id == R.id.btn_two) return new ButtonLabel("2");
        if (id == R.id.btn_three) return new ButtonLabel("3");
        if (id == R.id.btn_four) return new ButtonLabel("4");
        if (id == R.id.btn_five) return new ButtonLabel("5");
        if (id == R.id.btn_six) return new ButtonLabel("6");
        // Three-argument labels also fill the second and third texts, and a null leaves that slot
        // without text: 7 gets CONST as its second text and nothing as its third.
        if (id == R.id.btn_seven) return new ButtonLabel("7", "CONST", null);
        if (id == R.id.btn_eight) return new ButtonLabel("8", "CONV", null);
        if (id == R.id.btn_nine) return new ButtonLabel("9");
        if (id == R.id.btn_decimal_separator) return new ButtonLabel(".");
        if (id == R.id.btn_add) return new ButtonLabel("+");
        // Written with the Unicode minus sign U+2212 rather than the ASCII hyphen, as the negation
        // key's label below also is.
        if (id == R.id.btn_subtract) return new ButtonLabel("\u2212");
        if (id == R.id.btn_multiply) return new ButtonLabel("\u00D7", "nPr", null);
        if (id == R.id.btn_divied) return new ButtonLabel("\u00F7", "nCr", null);
        if (id == R.id.btn_exp) return new ButtonLabel("\u00D710\u02E3", "\u03C0", "e");
        if (id == R.id.btn_ans) return new ButtonLabel("Ans", "%", "PreAns");
        if (id == R.id.btn_equals) return new ButtonLabel("=", "\u2248", null);
        if (id == R.id.btn_delete) return new ButtonLabel("DEL");
        if (id == R.id.btn_clear) return new ButtonLabel("AC", "CLR", null);
        if (id == R.id.btn_open_parentheses) return new ButtonLabel("(", "Abs", "X");
        if (id == R.id.btn_closed_parentheses) return new ButtonLabel(")", ",", "Y");
        // Both shift ids share one label, and so do both alpha ids on the next line, so the two
        // keys of each pair read the same.
        if (id == R.id.btn_shift || id == R.id.btn_shift2) return new ButtonLabel("SHIFT");
        if (id == R.id.btn_alpha || id == R.id.btn_alpha2) return new ButtonLabel("ALPHA");
        if (id == R.id.btn_modes) return new ButtonLabel("MODE", "SETUP", null);
        if (id == R.id.btn_rcl) return new ButtonLabel("STO", "RCL", null);
        if (id == R.id.btn_s_to_d) return new ButtonLabel("S\u21D4D", "a b/c", "Z");
        if (id == R.id.btn_frac) return new ButtonLabel("\u25A1/\u25A1");
        if (id == R.id.btn_sqrt) return new ButtonLabel("\u221A", "\u221B", null);
        if (id == R.id.btn_square) return new ButtonLabel("x\u00B2", "x\u00B3", null);
        if (id == R.id.btn_power) return new ButtonLabel("x\u25A1");
        if (id == R.id.btn_reciprocal) return new ButtonLabel("x\u207B\u00B9", "x!", null);
        if (id == R.id.btn_log10) return new ButtonLabel("log", "10\u02E3", null);
        if (id == R.id.btn_ln) return new ButtonLabel("ln", "e\u02E3", null);
        // Here the second text is null while the third is set, so a label can carry a third text
        // without a second.
        if (id == R.id.btn_log_n) return new ButtonLabel("log\u25A1", null, "x");
        if (id == R.id.btn_neg) return new ButtonLabel("(\u2212)", null, "A");
        if (id == R.id.btn_degree) return new ButtonLabel("\u00B0", null, "B");
        if (id == R.id.btn_hyp) return new ButtonLabel("hyp", null, "C");
        if (id == R.id.btn_sin) return new ButtonLabel("sin", "sin\u207B\u00B9", "D");
        if (id == R.id.btn_cos) return new ButtonLabel("cos", "cos\u207B\u00B9", "E");
        if (id == R.id.btn_tan) return new ButtonLabel("tan", "tan\u207B\u00B9", "F");
        if (id == R.id.btn_eng) return new ButtonLabel("ENG", null, "i");
        if (id == R.id.btn_calc) return new ButtonLabel("CALC", "SOLVE", null);
        if (id == R.id.btn_defined_integrate) return new ButtonLabel("\u222Bdx");
        if (id == R.id.btn_m_plus) return new ButtonLabel("M+");
        if (id == R.id.btn_left) return new ButtonLabel("\u25C0");
        if (id == R.id.btn_right) return new ButtonLabel("\u25B6");
        if (id == R.id.btn_up) return new ButtonLabel("\u25B2");
        if (id == R.id.btn_down) return new ButtonLabel("\u25BC");
        if (id == R.id.btn_premium_keyboard) return new ButtonLabel("\u2026");
        // Null tells the caller that this id has no label here.
        return null;
    }
}
