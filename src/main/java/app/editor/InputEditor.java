package app.editor;

import android.view.KeyEvent;

import app.expr.bracket.Brackets;
import app.expr.value.ValueFactory;
import app.keyboard.BaseKeyboardFragment;
import app.keyboard.CalcEngine;
import app.operator.OperatorElement;
import app.operator.OperatorTokens;
import app.stat.model.Token;
import calc.tokens.VariableStore;

import java.util.ArrayList;

/**
 * The editor the keyboard types with: tokens go to the mode's key handler on top of the keyboard
 * (which puts them in the input line), key codes (KeyEvent codes, from the hardware keys) are
 * typed as the matching key, and the vector/matrix keys type a template of zeros.
 */
public class InputEditor {
    private final BaseKeyboardFragment keyboard;

    public InputEditor(BaseKeyboardFragment keyboard) {
        this.keyboard = keyboard;
    }

    private CalcEngine engine() {
        return keyboard.getCalcEngine();
    }

    public void insert(Token... tokens) {
        engine().insertTokens(tokens);
    }

    /**
     * A key code: 1 to 4 is a vector of that size (the vector keys); else a KeyEvent code of the
     * hardware keyboard.
     */
    public void pressKey(int keyCode) {
        if (keyCode >= 1 && keyCode <= 4) {
            insertVector(keyCode);
            return;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            insert(digit(keyCode - KeyEvent.KEYCODE_0));
            return;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_PLUS: insert(OperatorElement.plus()); break;
            case KeyEvent.KEYCODE_MINUS: insert(OperatorElement.minus()); break;
            case KeyEvent.KEYCODE_STAR: insert(OperatorElement.multiply()); break;
            case KeyEvent.KEYCODE_SLASH: insert(OperatorElement.divide()); break;
            case KeyEvent.KEYCODE_POUND: insert(OperatorElement.power()); break;
            case KeyEvent.KEYCODE_PERIOD: insert(ValueFactory.decimalPoint()); break;
            case KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN: insert(Brackets.createParenthesesOpen()); break;
            case KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN: insert(Brackets.createParenthesesClose()); break;
            case KeyEvent.KEYCODE_ENTER: engine().dataKey(); break;
            case KeyEvent.KEYCODE_DEL:
            case KeyEvent.KEYCODE_FORWARD_DEL: engine().editKey(); break;
            case KeyEvent.KEYCODE_CLEAR: engine().statusKey(); break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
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
            default: return ValueFactory.nine();
        }
    }

    private void insertVector(int size) {
        ArrayList<Token> tokens = new ArrayList<>();
        row(tokens, size);
        insert(tokens.toArray(new Token[0]));
    }

    private static void row(ArrayList<Token> tokens, int size) {
        tokens.add(Brackets.createListOpen());
        for (int i = 0; i < size; i++) {
            if (i > 0) tokens.add(OperatorTokens.separator());
            tokens.add(ValueFactory.zero());
        }
        tokens.add(Brackets.createListClose());
    }

    /** A matrix of rows x columns zeros. */
    public void select(int rows, int columns) {
        ArrayList<Token> tokens = new ArrayList<>();
        tokens.add(Brackets.createListOpen());
        for (int r = 0; r < rows; r++) {
            if (r > 0) tokens.add(OperatorTokens.separator());
            row(tokens, columns);
        }
        tokens.add(Brackets.createListClose());
        insert(tokens.toArray(new Token[0]));
    }

    private void variable(String name) {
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
        variable(VariableStore.VAR_V);
        return false;
    }

    public Boolean onShiftVariableZ() {
        variable(VariableStore.VAR_Z);
        return false;
    }
}
