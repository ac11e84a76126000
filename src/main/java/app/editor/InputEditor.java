/*
 * Turns key presses into tokens and passes them to whichever CalcEngine the keyboard holds at that
 * moment. Every key that types goes through insert, which adds an opening parenthesis after a
 * single function name. Hardware key codes map to the same tokens as the on-screen keys, and codes
 * 1 to 4 become vector templates. The memory keys run the engine's equals and, once its result
 * arrives, combine it with M. Handlers that return a Boolean give false after typing and true
 * after the clear keys.
 */
package app.editor;

import android.view.KeyEvent;

import app.calc.input.BaseCalcFragment;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask;
import app.expr.bracket.Brackets;
import app.expr.function.FunctionLibrary;
import app.expr.function.NamedFunction;
import app.expr.value.ValueFactory;
import app.keyboard.BaseKeyboardFragment;
import app.keyboard.CalcEngine;
import app.matrix.ExpressionList;
import app.operator.OperatorElement;
import app.stat.model.Token;
import app.stat.model.TokenFactory;
import calc.tokens.VariableStore;

import java.util.ArrayList;

/**
 * The editor the keyboard types with: tokens go to the mode's key handler on top of the keyboard
 * (which puts them in the input line), key codes (KeyEvent codes, from the hardware keys) are
 * typed as the matching key, and the vector/matrix keys type a template of zeros.
 */
public class InputEditor {
    /**
     * Both the engine and the cursor handling come through this fragment.
     */
    private final BaseKeyboardFragment keyboard;

    public InputEditor(BaseKeyboardFragment keyboard) {
        this.keyboard = keyboard;
    }

    /**
     * Fetched on each call rather than kept, so a change of engine on the keyboard takes effect
     * with the next key.
     */
    private CalcEngine engine() {
        return keyboard.getCalcEngine();
    }

    /** A function key's name comes with its bracket. */
    public void insert(Token... tokens) {
        // Only a lone name gets the bracket; function below passes the name and its bracket
        // together, so that two-token call is left as it is and gets no second bracket.
        if (tokens.length == 1 && tokens[0] instanceof NamedFunction) {
            tokens = new Token[]{tokens[0], Brackets.createParenthesesOpen()};
        }
        engine().insertTokens(tokens);
    }

    /**
     * A key code: 1 to 4 is a vector of that size (the vector keys); else a KeyEvent code of the
     * hardware keyboard.
     */
    public void pressKey(int keyCode) {
        // Tested first, so the codes 1 to 4 never reach the KeyEvent mapping below.
        if (keyCode >= 1 && keyCode <= 4) {
            insertVector(keyCode);
            return;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // KEYCODE_0 to KEYCODE_9 are consecutive, so the difference is the digit: KEYCODE_7
            // gives 7.
            insert(digit(keyCode - KeyEvent.KEYCODE_0));
            return;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_PLUS: insert(OperatorElement.plus()); break;
            case KeyEvent.KEYCODE_MINUS: insert(OperatorElement.minus()); break;
            case KeyEvent.KEYCODE_STAR: insert(OperatorElement.multiply()); break;
            case KeyEvent.KEYCODE_SLASH: insert(OperatorElement.divide()); break;
            // The pound key types the power operator.
            case KeyEvent.KEYCODE_POUND: insert(OperatorElement.power()); break;
            case KeyEvent.KEYCODE_PERIOD: insert(ValueFactory.decimalPoint()); break;
            case KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN: insert(Brackets.createParenthesesOpen()); break;
            case KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN: insert(Brackets.createParenthesesClose()); break;
            // Enter acts as "=", the same call calculate makes.
            case KeyEvent.KEYCODE_ENTER: engine().dataKey(); break;
            case KeyEvent.KEYCODE_DEL:
            // Both delete keys call the same editKey; codes not listed here are ignored.
            case KeyEvent.KEYCODE_FORWARD_DEL: engine().editKey(); break;
            case KeyEvent.KEYCODE_CLEAR: engine().statusKey(); break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // The arrow code is passed on unchanged for the keyboard to decide the direction.
                keyboard.pressCursor(keyCode);
                break;
        }
    }

    private static Token digit(int d) {
        switch (d) {
            case 0: return ValueFactory.zero();
            case 1: return ValueFactory.one();
            case 2: return ValueFactory.two();
            case 3: return ValueFactory.three();
            case 4: return ValueFactory.four();
            case 5: return ValueFactory.five();
            case 6: return ValueFactory.six();
            case 7: return ValueFactory.seven();
            case 8: return ValueFactory.eight();
            // Only 0 to 9 arrive here, so the default case is nine.
            default: return ValueFactory.nine();
        }
    }

    private void insertVector(int size) {
        ArrayList<Token> tokens = new ArrayList<>();
        // A vector is one bracketed row: size 3 gives {0,0,0}, which is seven tokens (open, three
        // zeros, two separators, close).
        row(tokens, size);
        insert(tokens.toArray(new Token[0]));
    }

    private static void row(ArrayList<Token> tokens, int size) {
        tokens.add(Brackets.createListOpen());
        for (int i = 0; i < size; i++) {
            // Separators go only between cells, never before the first.
            if (i > 0) tokens.add(TokenFactory.newSeparatorToken());
            tokens.add(ValueFactory.zero());
        }
        tokens.add(Brackets.createListClose());
    }

    /** A matrix of rows x columns zeros. */
    public void select(int rows, int columns) {
        // Rows are bracketed rows inside an outer list: select(2, 2) gives {{0,0},{0,0}}; rows 0
        // gives just the two outer brackets.
        ArrayList<Token> tokens = new ArrayList<>();
        tokens.add(Brackets.createListOpen());
        for (int r = 0; r < rows; r++) {
            if (r > 0) tokens.add(TokenFactory.newSeparatorToken());
            row(tokens, columns);
        }
        tokens.add(Brackets.createListClose());
        insert(tokens.toArray(new Token[0]));
    }

    private void variable(String name) {
        // The variable's token comes from VariableStore by one of its name constants.
        insert(VariableStore.getVariable(name));
    }

    /** The variable keys of the right pad. */
    public void insertVariableX() {
        variable(VariableStore.VAR_X);
    }

    public void insertVariableY() {
        variable(VariableStore.VAR_Y);
    }

    public void insertVariableR() {
        variable(VariableStore.VAR_R);
    }

    public void insertVariableS() {
        variable(VariableStore.VAR_S);
    }

    public void insertVariableT() {
        variable(VariableStore.VAR_T);
    }

    public void insertVariableU() {
        variable(VariableStore.VAR_U);
    }

    public void insertVariableV() {
        variable(VariableStore.VAR_V);
    }

    public void insertVariableZ() {
        variable(VariableStore.VAR_Z);
    }

    /** SHIFT on the v and z keys types the same variable. */
    public Boolean onShiftVariableV() {
        // Types the same token as insertVariableV, then returns false like the other typing keys.
        variable(VariableStore.VAR_V);
        return false;
    }

    public Boolean onShiftVariableZ() {
        variable(VariableStore.VAR_Z);
        return false;
    }

    /* The keys of the unit converter's keypad: each types what the main keyboard's key types. */

    public void insertZero() {
        insert(ValueFactory.zero());
    }

    public void insertOne() {
        insert(ValueFactory.one());
    }

    public void insertTwo() {
        insert(ValueFactory.two());
    }

    public void insertThree() {
        insert(ValueFactory.three());
    }

    public void insertFour() {
        insert(ValueFactory.four());
    }

    public void insertFive() {
        insert(ValueFactory.five());
    }

    public void insertSix() {
        insert(ValueFactory.six());
    }

    public void insertSeven() {
        insert(ValueFactory.seven());
    }

    public void insertEight() {
        insert(ValueFactory.eight());
    }

    public void insertNine() {
        insert(ValueFactory.nine());
    }

    public void insertDecimalSeparator() {
        insert(ValueFactory.decimalPoint());
    }

    public void insertAdd() {
        insert(OperatorElement.plus());
    }

    public void insertSubtract() {
        insert(OperatorElement.minus());
    }

    public void insertMultiply() {
        insert(OperatorElement.multiply());
    }

    public void insertDivide() {
        insert(OperatorElement.divide());
    }

    public void insertOpenParenthesis() {
        insert(Brackets.createParenthesesOpen());
    }

    public void insertCloseParenthesis() {
        insert(Brackets.createParenthesesClose());
    }

    /** (-) */
    public void insertPlusMinus() {
        insert(OperatorElement.negative());
    }

    public Boolean insertFactorial() {
        insert(OperatorElement.factorial());
        return false;
    }

    public Boolean insertSquare() {
        // A square is the power operator followed by the digit two.
        insert(OperatorElement.power(), ValueFactory.two());
        return false;
    }

    public void insertSqrt() {
        // Open and close go in one call, an empty root for the input line to fill.
        insert(Brackets.createSqrtOpen(), Brackets.createSqrtClose());
    }

    /** The fraction template: two empty terms over each other. */
    public void insertFraction() {
        // Seven tokens in order: fraction open, an empty numerator term, the division, an empty
        // denominator term, fraction close.
        insert(Brackets.createFractionOpen(), Brackets.createDefaultTermOpen(), Brackets.createDefaultTermClose(),
                OperatorElement.divide(), Brackets.createDefaultTermOpen(), Brackets.createDefaultTermClose(),
                Brackets.createFractionClose());
    }

    public void insertAns() {
        insert(VariableStore.ans());
    }

    /** "=" of the mode's key handler. */
    public Boolean calculate() {
        // Passes on dataKey's result as it is.
        return engine().dataKey();
    }

    /** AC */
    public Boolean clear() {
        engine().statusKey();
        // Returns true whatever statusKey does.
        return true;
    }

    /** CLR: the input cleared and every variable forgotten. */
    public Boolean clearAll() {
        // The shifted status key, returning true like clear.
        engine().statusKeyShift();
        return true;
    }

    /** M+: the input is evaluated (as "=" does) and its value added to the variable M. */
    public Boolean memoryPlus() {
        return addToMemory(OperatorElement.plus());
    }

    /** M-: the input's value taken from M. */
    public Boolean memoryMinus() {
        return addToMemory(OperatorElement.minus());
    }

    public Boolean memoryClear() {
        // M is set to zero.
        VariableStore.put(VariableStore.VAR_M, ExpressionList.ZERO.copy());
        return true;
    }

    public Boolean memoryRecall() {
        insert(VariableStore.variableM());
        return false;
    }

    /** M becomes the value of (M) op (value); an M never set counts as 0. */
    private Boolean addToMemory(final Token operator) {
        // Only a BaseCalcFragment engine can evaluate; with any other engine nothing happens and
        // false is returned.
        if (!(engine() instanceof BaseCalcFragment)) return false;
        final BaseCalcFragment engine = (BaseCalcFragment) engine();
        // Returns clickEquals' own result; M changes later, in onResult, once the evaluation is
        // done.
        return engine.clickEquals(new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                // Builds (M) op (result): M = 5, result -3 and minus give (5)-(-3), which is 8,
                // where the brackets keep the sign of each side whole.
                ExpressionList memory = VariableStore.lookup(VariableStore.VAR_M);
                ExpressionList sum = new ExpressionList(Brackets.createParenthesesOpen());
                // An M never stored counts as ZERO here.
                sum.addAll(memory != null ? memory : ExpressionList.ZERO);
                sum.add(Brackets.createParenthesesClose());
                sum.add(operator);
                sum.add(Brackets.createParenthesesOpen());
                sum.addAll(result.getOutput());
                sum.add(Brackets.createParenthesesClose());
                // The sum is evaluated with the engine's config, and M keeps the output
                // expression.
                VariableStore.put(VariableStore.VAR_M, app.engine.eval.EvalContext.evaluate(sum, engine.getConfig()).getOutput());
            }

            // An evaluation error leaves M as it was.
            @Override
            public void onError(Exception e) {
            }
        });
    }

    /* The keys the simple and scientific keypads let the user put on their configurable keys. */

    private void function(String symbol, String name) {
        // The symbol is the text shown, the name the function looked up; its bracket is appended
        // here, so insert's own check does not add a second.
        insert(FunctionLibrary.namedFunction(symbol, name), Brackets.createParenthesesOpen());
    }

    public Boolean primeFactor() {
        function("factor", "Factor");
        return false;
    }

    public void sin() {
        function("sin", "Sin");
    }

    public void arcsin() {
        // The inverse functions show the base symbol with a raised minus one.
        function("sin\u207B\u00B9", "ArcSin");
    }

    public void cos() {
        function("cos", "Cos");
    }

    public void arccos() {
        function("cos\u207B\u00B9", "ArcCos");
    }

    public void tan() {
        function("tan", "Tan");
    }

    public void arctan() {
        function("tan\u207B\u00B9", "ArcTan");
    }

    public void cot() {
        function("cot", "Cot");
    }

    public void arccot() {
        function("cot\u207B\u00B9", "ArcCot");
    }

    public Boolean ln() {
        // ln and insertLogN share the name "Log" and differ only in symbol; log10 uses "Log10".
        function("ln", "Log");
        return false;
    }

    public Boolean log10() {
        function("log", "Log10");
        return false;
    }

    /** log_n(base, x) */
    public Boolean insertLogN() {
        // The base and the argument both go inside the one bracket this opens.
        function("log", "Log");
        return false;
    }

    public Boolean insertAbs() {
        function("Abs", "Abs");
        return false;
    }

    /** Surd(x, n): the real n-th root. */
    public Boolean insertSurd() {
        function("surd", "Surd");
        return false;
    }

    public Boolean insertPercent() {
        // A single operator token; how it is worked out is left to the evaluation.
        insert(OperatorElement.percent());
        return false;
    }
}
