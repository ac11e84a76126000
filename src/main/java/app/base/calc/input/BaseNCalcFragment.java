/*
 * Handles the BASE-N keys on top of the COMPUTE handler. The chosen radix and the last result live
 * in this object, while the word size is the global listener in ListenerProvider, shared with
 * anything else that reads it. "=" evaluates asynchronously with the current radix, and the result
 * is kept so the base keys and bit-width keys can redraw it without evaluating again. Any typed
 * token or AC drops the kept result.
 */
package app.base.calc.input;

import android.view.View;

import com.nstudio.calc.casio.modern.R;

import app.base.CalculatorContract;
import app.base.calc.CalcResult;
import app.base.calc.Callbacks;
import app.base.calc.MenuController;
import app.base.calc.display.ListenerProvider;
import app.base.calc.editor.CalcEditor;
import app.calc.input.BaseCalcFragment;
import app.calc.task.CalcTask.CalcListener;
import app.engine.eval.radix.ParseOptions;
import app.expr.bracket.Brackets;
import app.expr.function.FunctionLibrary;
import app.expr.function.NamedFunction;
import app.expr.value.ValueFactory;
import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.stat.model.Token;

/**
 * The key handler of BASE-N: the input is read in the base chosen with the base keys (DEC, HEX,
 * BIN, OCT) and evaluated in integers of the word size chosen with SHIFT 1..4; a base key pressed
 * while a result is shown shows it in that base (a key typed after it starts a new input). The function-list key opens the bitwise menu.
 */
public class BaseNCalcFragment extends BaseCalcFragment<CalculatorContract.PanelView, Callbacks.Evaluator>
        implements CalcEditor, ExpressionSink {
    private ParseOptions radix = ParseOptions.DECIMAL;
    /**
     * Null after typing or AC; setRadix and setBitWidth redraw the result only while it is set.
     */
    private CalcResult result;

    @Override
    protected CalcModeType getCalcMode() {
        return CalcMode.BASE_N;
    }

    @Override
    public void activate() {
        super.activate();
        showBase();
    }

    private void showBase() {
        // Example: after SHIFT 2 the title ends with "(16 bits)".
        view.setTitle(radix.name() + "(" + ListenerProvider.getListener().getBitCount() + " bits)");
    }

    @Override
    public boolean clickEquals(CalcListener... callbacks) {
        calculator.evaluateAsync(expressions.copy(), radix, radix, new CalcListener() {
            @Override
            public void onResult(app.calc.result.CalcResult value) {
                // The value must be the BASE-N result type, or this cast throws. It is kept before
                // it is shown so a later base key can re-render it.
                result = (CalcResult) value;
                showBase();
                view.displayResult(value);
                view.finishEntry();
                view.refresh();
                // updateResult marks a result as shown so the next key starts a new input;
                // storeResult then makes it Ans, and addResult writes it to the mode's history.
                updateResult(value);
                storeResult(value);
                addResult(value);
            }

            @Override
            public void onError(Exception e) {
                view.refresh();
                showError(e);
            }
        });
        return true;
    }

    @Override
    public boolean dataKey() {
        // Plain "=" and its shifted form evaluate the same way here; there is no decimal variant.
        return clickEquals();
    }

    @Override
    public void dataKeyShift() {
        clickEquals();
    }

    @Override
    public Boolean setRadix(ParseOptions newRadix) {
        radix = newRadix;
        showBase();
        if (result != null) {
            // Example: 255 shown in decimal, then the hex key: the same result is redrawn as FF,
            // with no new evaluation.
            result.setState(newRadix);
            view.displayResult(result);
        }
        return false;
    }

    @Override
    public Boolean setBitWidth(final int bits) {
        // Replaces the global listener with a lambda that captures bits; the shown result is only
        // redrawn at the new width, not evaluated again.
        ListenerProvider.setListener(() -> bits);
        showBase();
        if (result != null) view.displayResult(result);
        return false;
    }

    @Override
    public void insertTokens(Token[] tokens) {
        // Dropping the result first stops the base keys from rewriting an old result; the base
        // class then starts a new input if a result was shown.
        result = null;
        super.insertTokens(tokens);
    }

    @Override
    public boolean clickAllClear() {
        result = null;
        return super.clickAllClear();
    }

    /** The bitwise menu, under the key that opened it. */
    @Override
    public void onFunctionListKey() {
        // The bitwise menu opens under the function-list button and is built with this handler and
        // the presenter.
        View anchor = calculator.getActivity().findViewById(R.id.btn_func_list);
        new MenuController(this, calculator).showMenu(anchor);
    }

    @Override
    public void addTokens(Token[] tokens) {
        // Goes through insertTokens, so menu entries also drop the kept result.
        insertTokens(tokens);
    }

    @Override
    public void addFunction(NamedFunction function) {
        // The function is followed by "(" so the user types its arguments next.
        insertTokens(new Token[]{function, Brackets.createParenthesesOpen()});
    }

    @Override
    public void inputDigitOne() {
        insertTokens(new Token[]{ValueFactory.one()});
    }

    @Override
    public void inputDigitTwo() {
        insertTokens(new Token[]{ValueFactory.two()});
    }

    @Override
    public void inputDigitThree() {
        insertTokens(new Token[]{ValueFactory.three()});
    }

    @Override
    public void inputDigitFour() {
        insertTokens(new Token[]{ValueFactory.four()});
    }

    @Override
    public void insertSqrt() {
        // The opening and closing root brackets are inserted together as a pair.
        insertTokens(new Token[]{Brackets.createSqrtOpen(), Brackets.createSqrtClose()});
    }

    @Override
    public void insertCbrt() {
        insertTokens(new Token[]{FunctionLibrary.namedFunction("cbrt", "CubeRoot"), Brackets.createParenthesesOpen()});
    }

    @Override
    public void insertSurd() {
        insertTokens(new Token[]{FunctionLibrary.namedFunction("surd", "Surd"), Brackets.createParenthesesOpen()});
    }

    @Override
    public Boolean pressOne() {
        inputDigitOne();
        return false;
    }

    @Override
    public Boolean pressTwo() {
        inputDigitTwo();
        return false;
    }

    @Override
    public Boolean pressThree() {
        inputDigitThree();
        return false;
    }

    @Override
    public Boolean pressSqrt() {
        insertSqrt();
        return false;
    }

    @Override
    public void pressShiftOne() {
        // SHIFT 1, 2 and 3 set 8, 16 and 32 bits; 32 is also the width before any of these keys is
        // pressed.
        setBitWidth(8);
    }

    @Override
    public void pressShiftTwo() {
        setBitWidth(16);
    }

    @Override
    public void pressShiftThree() {
        setBitWidth(32);
    }
}
