/*
 * Runs a prompt sequence that asks for a value for each variable symbol from an iterator, one
 * symbol at a time. showResult starts it by loading the first symbol as a read-only "name=?"
 * prompt with its current value. The first typed key or input tap clears that prompt, and equals
 * evaluates the typed expression, assigns it to the symbol and moves on. When the iterator runs
 * out, the default listener is restored and its clickEquals runs. Keys that don't fit the sequence
 * are rejected, while cancel and all-clear leave it at once.
 */
package app.calc.input;

import android.view.View;

import app.base.CalculatorContract;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask;
import app.expr.ConstantKind;
import app.history2.HistoryEntry;
import app.history2.HistoryStore;
import app.matrix.ExpressionList;
import app.stat.model.StringToken;
import app.stat.model.Token;
import calc.tokens.Symbol;
import calc.tokens.VariableStore;

import com.soltavik.common.debug.DebugLog;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.ObjectStreamField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Asks for the value of each variable in turn.
 */
public class ComputeSetValueListener extends BaseCalcFragment<CalculatorContract.PanelView, CalculatorContract.CalculatorView> {
    private static final String TAG = "ComputeSetValueListener";
    public NoSuchMethodError methodError;
    public DataOutputStream outputStream;
    private NoSuchMethodException methodException;
    /**
     * True while a prompt is on screen and not yet cleared; set by loadNextItem and consumed by
     * flushPendingUpdate.
     */
    private final AtomicBoolean pendingUpdate = new AtomicBoolean(false);
    //input values
    private final Iterator<Symbol> items;
    /**
     * Null until loadNextItem first runs; the result callback in clickEquals writes to it.
     */
    private Symbol currentItem = null;

    ComputeSetValueListener(Iterator<Symbol> input) {
        this.items = input;
    }

    /**
     * For an assignment like A = B + A, the left-hand variable is skipped and only B and A on the
     * right are kept; for A + 2 every token is scanned. Duplicates are then dropped by name,
     * keeping the first, so [B, A, B] becomes [B, A].
     */
    public static ArrayList<Symbol> collectUniqueItems(Iterator<ExpressionList> iterator) {
        ArrayList<Symbol> items = new ArrayList<>();
        //add all unique symbol
        while (iterator.hasNext()) {
            ExpressionList exp = iterator.next();
            ExpressionList rightSide;
            // Only a leading variable followed by an equals operator counts as an assignment
            // target; the size check of 3 ensures a right side exists.
            if (exp.size() >= 3 && exp.get(0) instanceof Symbol &&
                    VariableStore.isVariable((Symbol) exp.get(0)) &&
                    exp.get(1).getType() == ConstantKind.OPERATOR_EQUAL) {
                rightSide = exp.slice(2, exp.size());
            } else {
                rightSide = exp;
            }
            for (Token token : rightSide) {
                if (token instanceof Symbol && VariableStore.isVariable((Symbol) token)) {
                    items.add((Symbol) token);
                }
            }
        }

        //remove similar symbols with same var name
        for (int i = 0; i < items.size(); i++) {
            Symbol symbol = items.get(i);
            for (int x = i + 1; x < items.size(); x++) {
                Symbol next = items.get(x);
                if (next.getName().equals(symbol.getName())) {
                    items.remove(x);
                    x--;
                }
            }
        }
        return items;
    }

    /**
     * Precondition: items.hasNext() must be true, since Iterator.next() throws
     * NoSuchElementException otherwise. The prompt is shown non-interactive until
     * flushPendingUpdate resets the display.
     */
    private void loadNextItem() {
        currentItem = items.next();
        getPanelView().onShow();
        ExpressionList msg = new ExpressionList(new Token[]{new StringToken(currentItem.getName() + "=?")});
        getPanelView().setInput(msg);
        ExpressionList expression = currentItem.toExpression();
        getPanelView().setResult(expression);
        getPanelView().setInteractive(false);
        pendingUpdate.set(true);
    }

    private void clearCollected() {
        // Drops what was typed for the previous symbol so the next prompt starts empty.
        expressions.clear();
    }

    private CharConversionException getConversionError() {
        return null;
    }

    @Override
    public boolean clickStore() {
        // Store, recall, mode, history, shift, solve and calc keys are all refused during the
        // sequence.
        rejectKey();
        return false;
    }

    @Override
    public boolean clickCancel() {
        restoreDefaultListener();
        return false;
    }

    @Override
    protected void resetDisplay() {
        view.setInput(new ExpressionList());
        view.setResult(new ExpressionList());

        view.onShow();
        view.setInteractive(true);
    }

    private void flushPendingUpdate() {
        // Only the first key after a prompt resets the display; later keys find the flag false and
        // edit normally.
        if (pendingUpdate.get()) {
            resetDisplay();
            pendingUpdate.set(false);
        }
    }

    /**
     * Computes the entered value and assigns it to the current variable.
     */
    @Override
    public boolean clickEquals(CalcTask.CalcListener... callbacks) {
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "clickEquals() called with: callbacks = [" + Arrays.toString(callbacks) + "]");
        }

        CalcTask.CalcListener callback = new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                // Gives the variable a copy of the result's input, then moves to the next symbol.
                currentItem.assignCopy(result.getInput());
                getPanelView().refresh();
                advanceItems();
            }

            @Override
            public void onError(Exception error) {
                // On error the same symbol stays current, so the user can correct the entry and
                // press equals again.
                showError(error);
                getPanelView().refresh();
            }
        };

        // Pressing equals with nothing typed keeps the variable's current value and skips to the
        // next symbol.
        if (!expressions.isEmpty()) {
            calculator.showResultWithCalcMode(expressions, callback, getConfig());
        } else {
            advanceItems();
        }
        return true;
    }

    @Override
    public boolean clickAllClear() {
        restoreDefaultListener();
        return true;
    }

    private void advanceItems() {
        clearCollected();
        // When no symbols remain, control returns to the default listener and its equals runs.
        if (items.hasNext()) {
            loadNextItem();
        } else {
            //no more elements
            restoreDefaultListener().clickEquals();
        }
    }

    @Override
    public boolean clickRecall() {
        rejectKey();
        return false;
    }

    @Override
    public void clickMode() {
        rejectKey();
    }

    @Override
    public void clickHistoryDown() {
        rejectKey();
    }

    @Override
    public boolean clickHistoryUp() {
        rejectKey();
        return false;
    }

    @Override
    public boolean clickShift() {
        rejectKey();
        return false;
    }

    @Override
    public boolean onActionTwoClick() {
        // Action keys are passed to the view instead of being rejected, so the cursor can still
        // move.
        view.onActionTwo();
        return false;
    }

    @Override
    public void clickSolve() {
        rejectKey();
    }

    @Override
    public boolean clickCalc() {
        rejectKey();
        return false;
    }

    @Override
    public boolean onActionOneClick() {
        view.onActionOne();
        return false;
    }

    @Override
    public boolean onActionThreeClick() {
        view.onActionThree();
        return false;
    }

    @Override
    public boolean onActionFourClick() {
        view.onActionFour();
        return false;
    }

    /**
     * The first key after a prompt clears it, so the value is typed on an empty line.
     */
    @Override
    public void insertTokens(Token[] tokens) {
        flushPendingUpdate();
        super.insertTokens(tokens);
    }

    @Override
    public boolean onInputClick(View view) {
        flushPendingUpdate();
        return super.onInputClick(view);
    }

    @Override
    public void showResult(CalculatorContract.CalculatorView view) {
        // Clears the panel's result, then shows the first prompt.
        super.showResult(view);
        calculator.getPanel().setResult(new ExpressionList());
        calculator.getPanel().onShow();
        loadNextItem();
    }

    public ObjectStreamField getStreamField() {
        return null;
    }

    @Override
    public HistoryStore<HistoryEntry> getHistoryStore() {
        return null;
    }
}
