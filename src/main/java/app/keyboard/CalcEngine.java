package app.keyboard;

import android.content.SharedPreferences;
import android.view.View;

import app.stat.model.Token;

/**
 * The key handler of a mode, pushed on the keyboard (EditorView.insertItem) and popped again
 * (getInput). The keyboard binds each key to one of these calls; the "xxxKey" groups are the keys
 * that change meaning with SHIFT/ALPHA/STO (see BaseKeyboard for which key is which).
 */
public interface CalcEngine {
    void save(SharedPreferences.Editor editor);

    void load(SharedPreferences preferences);

    void activate();

    void deactivate();

    void recalculate();

    /** The back key: true when the mode used it (STAT ends the editing of a cell). */
    boolean onBackKey();

    void insertTokens(Token[] tokens);

    /** The cursor keys: the pressed view tells which. */
    boolean normalKey(View view);

    /** "=" and, under SHIFT, the approximate "=". */
    boolean dataKey();

    void dataKeyShift();

    /** STO, RCL under SHIFT (log10 is the name it was bound under), and a variable under ALPHA. */
    void storeKey();

    void log10();

    boolean storeKeyAlpha();

    /** DEL (the key shows no word under SHIFT). */
    boolean editKey();

    void editKeyShift();

    boolean editKeyAlpha();

    /** SHIFT on and off. */
    void flagKey();

    boolean flagKeyShift();

    /** S<=>D, mixed fraction under SHIFT, a variable under ALPHA. */
    boolean trigKey();

    void trigKeyShift();

    void trigKeyAlpha();

    /** AC, and under SHIFT/ALPHA the clear of all. */
    void statusKey();

    void statusKeyShift();

    void statusKeyAlpha();

    /** Ans, % under SHIFT, PreAns under ALPHA. */
    void constantKey();

    void constantKeyShift();

    void constantKeyAlpha();

    /** MODE (the mode list); the settings under SHIFT. */
    boolean modeKey();

    boolean modeKeyShift();

    void modeKeyAlpha();

    /** ALPHA on and off. */
    void registerKey();

    void registerKeyShift();

    void registerKeyAlpha();

    void variableKeyShift();

    void variableKeyAlpha();

    void onFunctionListKey();

    void onGammaShiftKey();

    void onGammaAlphaKey();

    void onUndefinedIntegralKey();

    void onSymbolicDerivativeKey();

    void onSymbolicDerivativeShiftKey();

    void onFactorKey();

    void onFactorShiftKey();

    boolean onExpandKey();

    void onExpandShiftKey();

    boolean onSimplifyKey();

    boolean onGraphKey();

    boolean onInsertMatrixKey();

    boolean onLinearAlgebraKey(View view);

    boolean onNumberFunctionsKey(View view);

    boolean onFunctionsKey(View view);

    boolean onBooleanFunctionsKey(View view);
}
