/*
 * Drives the calculator's TABLE mode as a sequence of inputs: f(x), g(x), Start, End and Step,
 * tracked by the step counter. g(x) is skipped unless the table g(x) setting is on. Each '='
 * evaluates the current input, gives the row to the view, clears the line and calls refreshTable
 * to move to the next prompt and its stored input. Once step passes 4, the whole table is computed
 * and shown and state becomes EVAL_RESULT. After that only AC is accepted, and AC on an empty line
 * starts again at f(x).
 */
package app.table.ui;

import app.calc.input.BaseCalcFragment;
import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.calc.eval.EvalState;
import app.table.TableCallbacks;
import app.base.table.model.TableResultListener;
import app.table.model.TableResult;
import app.matrix.ExpressionList;
import evaluator.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask;
import app.expr.value.NumberElement;
import app.stat.model.StringToken;
import app.stat.model.Token;
import app.math.parse.FormulaValidator;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.nio.FloatBuffer;

public class TableFragment extends BaseCalcFragment<TableCallbacks.TableView, TableCallbacks.TablePresenter> {

    private static final String TAG = "TableListener";
    private StackTraceElement stackTrace;
    /**
     * Index of the input being edited, matching the InputStep constants. A value above 4 means
     * every input is in, and AC sets it to -1 so that the next refreshTable increment lands on 0.
     */
    private int step = 0;
    /** EVAL_RESULT while the table is shown. */
    private EvalState state = EvalState.NORMAL;

    @Override
    protected CalcModeType getCalcMode() {
        // Delegates to getTableType, so a subclass can change the mode by overriding that one
        // method.
        return getTableType();
    }

    protected CalcMode getTableType() {
        return CalcMode.TABLE;
    }

    /**
     * Redraws the view and shows the prompt for the current step as a hint. Past the last step
     * createPrompt gives null, and no hint is shown.
     */
    protected void refreshInput() {
        view.refresh();
        ExpressionList prompt = createPrompt();
        if (prompt != null) {
            view.showHint(prompt);
        }
    }

    private boolean isShowingResult() {
        return state == EvalState.EVAL_RESULT;
    }

    @Override
    public boolean clickEquals(CalcTask.CalcListener... listeners) {
        input();
        // While the table is shown, only AC is handled.
        if (isShowingResult()) {
            rejectKey();
            return false;
        }
        // Past the Step input, '=' runs the table computation instead of evaluating a single line.
        // On success the table is drawn, step goes back to 0 and state becomes EVAL_RESULT, which
        // refuses further keys until AC.
        if (step > 4) {
            final TableResultListener evalListener = new TableResultListener() {
                @Override
                public void onSuccess(TableResult result) {
                    view.setSkin(result);

                    if (DebugLog.DEBUG) {
                        DebugLog.log(TAG, "onResult() called with: result = [" + result + "]");
                    }

                    step = 0;
                    state = EvalState.EVAL_RESULT;
                }

                @Override
                public void onError(Exception e) {
                    TableFragment.this.showError(e);
                }
            };
            calculator.showFragment(evalListener);
            return true;
        }

        // Handles a single input. It stores the evaluated row at the current step, then clears the
        // line and advances. The view gets a copy because expressions is cleared right after.
        CalcTask.CalcListener listener = new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                view.setRow(step, expressions.copy(), result.getOutput());
                expressions.clear();

                refreshInput();
                refreshTable();
            }

            @Override
            public void onError(Exception e) {
                TableFragment.this.showError(e);
            }
        };

        switch (step) {
            case 0:
            case 1:
                // With nothing typed, a single 0 is put into the view's input before evaluation.
                if (expressions.size() == 0) {
                    view.setExpression(new ExpressionList(new Token[]{new NumberElement(0)}));
                }
                EvaluateConfig context;
                // Steps 0 and 1 go through FormulaValidator with x kept as a variable name, unlike
                // the later steps, which use the full calculation.
                context = getConfig().keepVariableNames("x");
                FormulaValidator.evaluate(expressions, context, listener);
                return true;
            default:
                // Start, End and Step are plain expressions and are evaluated fully.
                calculator.showResultWithCalcMode(expressions.copy(), listener, getConfig());
                return true;
        }
    }

    /** AC: with an empty input, back to f(x) with the table's inputs; else the input is cleared. */
    @Override
    public boolean clickAllClear() {
        input();
        if (expressions.size() == 0) { //if empty
            // -1 plus refreshTable's increment gives step 0, the f(x) input. For example, after a
            // shown table (step reset to 0), AC on an empty line gives -1, then 0, and the NORMAL
            // state lets keys through again.
            step = -1;
            refreshTable();
            view.setState(true, false);
            state = EvalState.NORMAL;
            return true;
        } else {
            return super.clickAllClear();
        }
    }

    @Override
    public void insertTokens(Token[] tokens) {
        // While the table is shown, only AC is handled; any other key is refused.
        if (isShowingResult()) {
            rejectKey();
        } else {
            super.insertTokens(tokens);
        }
    }

    /**
     * Moves to the next input step, shows its prompt, loads the input the view holds for that step
     * and selects its tab. Reaching step 5 calls clickEquals, which then starts the table
     * computation.
     */
    private void refreshTable() {
        step++;
        // The setting defaults to false, so with no stored value g(x) is skipped. For example,
        // step 0 advances to 1 and then straight to 2.
        if (!calculator.getViewModel().getBoolean(calculator.getString(R.string.key_table_gx), false)) {
            if (step == 1) step++;
        }

        ExpressionList list = createPrompt();
        if (list != null) view.showHint(list);

        view.onShow();

        ExpressionList input = view.getExpressions().getExpressionAt(step);
        view.setExpression(input);

        view.showLegacyValue(new ExpressionList());

        view.selectTab(step);

        // Called with no listeners. clickEquals sees step above 4 and computes the table, unless a
        // table is already shown, in which case the key is refused.
        if (step > 4) {
            clickEquals();
        }
    }

    /**
     * Maps each InputStep value to its prompt token. Any other step, such as 5 after the last
     * input or -1, gives null.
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

    private StringBuffer buildLabel() {
        return null;
    }

    /**
     * Step numbers shared by the prompt switch and the per-step inputs; 0 to 4 match the slot keys
     * used by TableInput.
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
