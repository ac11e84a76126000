package app.table.ui;

import android.view.View;

import app.keyboard.CalcHost;
import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.calc.state.EvalState;
import app.table.TableCallbacks;
import app.calc.table.model.TableEvalListener;
import app.table.model.TableResult;
import app.matrix.ExpressionList;
import evaluator.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask;
import app.expr.value.NumberElement;
import app.stat.model.StringToken;
import app.stat.model.Token;
import app.math.parse.FormulaValidator;
import app.util2.button.CommandButton;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.nio.FloatBuffer;

/**
 * Table mode collects its inputs one step at a time in InputStep order: f(x), g(x), Start, End,
 * Step. Once step passes 4, the whole table is evaluated.
 */
public class TableFragment extends CalcHost<TableCallbacks.TableView, TableCallbacks.TablePresenter> {

    private static final String TAG = "TableListener";
    private StackTraceElement stackTrace;
    /**
     * Current InputStep index. It is -1 after clearing, so the next refreshTable increment lands
     * on FX.
     */
    private int step = 0;

    @Override
    protected CalcModeType createMode() {
        return getTableType();
    }

    protected CalcMode getTableType() {
        return CalcMode.TABLE;
    }

    @Override
    protected void refreshInput() {
        super.refreshInput();
        ExpressionList prompt = createPrompt();
        if (prompt != null) {
            view.showHint(prompt);
        }
    }

    @Override
    public boolean evaluate(CalcTask.CalcListener... listeners) {
        // Past STEP all five inputs are stored, so the whole table is built instead of checking
        // one entry.
        if (step > 4) {
            final TableEvalListener evalListener = new TableEvalListener() {
                @Override
                public void onResult(TableResult result) {
                    view.hideProgress();
                    view.showResult(result);

                    if (DebugLog.DEBUG) {
                        DebugLog.log(TAG, (Object) ("onResult() called with: result = [" + result + "]"));
                    }

                    // Back to FX, so the next round of input starts a new table.
                    step = 0;
                    setState(EvalState.EVAL_RESULT);
                }

                @Override
                public void onError(Exception e) {
                    TableFragment.this.showError(e);
                    view.hideProgress();
                }
            };
            view.showProgress();
            presenter.evaluateTable(evalListener);
            return true;
        }

        CalcTask.CalcListener listener = new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                // Stored under the current step before step advances in refreshTable. Clearing
                // comes after the copy so the next step starts empty.
                view.putEntry(step, expressions.copy(), result.getResult().toExpressionList());
                expressions.clear();

                view.hideProgress();
                refreshInput();
                refreshTable();
            }

            @Override
            public void onError(Exception e) {
                TableFragment.this.showError(e);
                view.hideProgress();
            }
        };

        switch (step) {
            case 0:
            case 1:
                // An empty f(x) or g(x) is taken as the constant 0.
                if (expressions.size() == 0) {
                    setExpression(new ExpressionList(new Token[]{new NumberElement(0)}));
                }
                EvaluateConfig context;
                // x is declared as a local variable so the formula is accepted without x having a
                // value yet.
                context = presenter.getConfig().withLocalVariables(new String[]{"x"});
                FormulaValidator.evaluate(expressions, context, listener);
                return true;
            default:
                // Start, End and Step are plain expressions and are evaluated fully, with progress
                // shown.
                view.showProgress();
                presenter.evaluate(expressions, listener);
                return true;
        }
    }

    @Override
    public boolean handleEmptyInput() {
        if (expressions.size() == 0) { //if empty
            // Set to -1 so the increment in refreshTable returns to FX with an empty table.
            step = -1;
            refreshTable();
            view.resetDisplay(true, false);
            setState(EvalState.NORMAL);
            return true;
        } else {
            return super.handleEmptyInput();
        }
    }

    @Override
    public boolean onButtonClick(View v) {
        // Only a default branch, so every mode takes the same path.
        switch (mode) {
            default:
                // While a result is shown, only the clear button is handled; any other button
                // returns false.
                if (isShowingResult()) {
                    switch (v.getId()) {
                        case R.id.btn_clear:
                            return handleEmptyInput();
                    }
                } else {
                    if (v instanceof CommandButton) {
                        if (!((CommandButton) v).performCommand()) {
                            onCommandRejected();
                            return false;
                        }
                    } else {
                        super.onButtonClick(v);
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void onReset() {
        notSupported();
    }

    @Override
    public boolean cancelPending() {
        notSupported();
        return false;
    }

    @Override
    public boolean cancelEdit() {
        notSupported();
        return false;
    }

    @Override
    public void resetEditor() {
        notSupported();
    }

    private void refreshTable() {
        // Without g(x) the GX step is skipped: from FX (0) step goes straight to START (2).
        step++;
        if (!getModeSettings().isGxEnabled()) {
            if (step == 1) step++;
        }

        ExpressionList list = createPrompt();
        if (list != null) view.showHint(list);

        view.onShow();

        // Reloads what was stored for the new step, or an empty list if nothing was.
        ExpressionList input = view.getExpressions().getExpressionAt(step);
        setExpression(input);

        view.setExpressions(expressions);
        view.setIconRes(expressions.size());
        view.setIconRes(expressions.size());

        view.clear();

        view.selectTab(step);

        // After STEP (4), step becomes 5 and the table is evaluated without further input.
        if (step > 4) {
            evaluate();
        }
    }

    /**
     * Prompt for the current step. Any value outside 0 to 4, such as -1 or 5, gives null and no
     * hint.
     */
    private ExpressionList createPrompt() {
        switch (step) {
            case InputStep.FX:
                return new ExpressionList(new Token[]{new StringToken("f(x)=")});
            case InputStep.GX:
                return new ExpressionList(new Token[]{new StringToken("g(x)=")});
            case InputStep.START:
                return new ExpressionList(new Token[]{new StringToken("Start?")});
            case InputStep.END:
                return new ExpressionList(new Token[]{new StringToken("End?")});
            case InputStep.STEP:
                return new ExpressionList(new Token[]{new StringToken("Step?")});
        }
        return null;
    }

    @Override
    public boolean toggleAngleMode() {
        // Flips between degree and radian and redraws, but still returns false.
        presenter.getSettings().setDegree(!presenter.getSettings().isDegree());
        refreshDisplay();
        return false;
    }

    private StringBuffer buildLabel() {
        return null;
    }

    /**
     * Step indices. TableInput stores its expressions under these same keys.
     */
    public static class InputStep {
        public static final int FX = 0;
        public static final int GX = 1;
        public static final int START = 2;
        public static final int END = 3;
        public static final int STEP = 4;
        protected FloatBuffer buffer;
    }
}
