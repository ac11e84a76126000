/*
 * Runs the calculator's statistics mode: keeps the current RegressionType, rebuilds the data table
 * for it, and starts one-variable, two-variable, regression and graph calculations through the
 * stat menu host. The one-variable, two-variable and regression runs each reset the eval state to
 * NORMAL first. Their listener then either appends the result to the display and moves to
 * EVAL_RESULT, or refreshes and reports the error. The type is saved and restored under
 * "stat_mode" and is set on each EvaluateConfig that getConfig returns. Popup menus come from
 * StatMenuBuilder and are answered by StatMenuClickListener.
 */
package app.stat.menu;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import app.base.CalculatorContract;
import evaluator.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.result.ParseResultWrapper;
import app.calc.task.CalcTask;
import app.calc.ui2.DisplayContract;
import app.calc.eval.EvalState;
import app.matrix.ExpressionList;
import app.matrix.ui.MatrixModeHandler;
import app.matrix.ui.MatrixPresenter;
import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.stat.StatCalcFactory;
import app.stat.StatContract;
import app.stat.model.StringToken;
import app.stat.token.StatTokenFactory;
import app.stats.regression.FormulaBundle;
import app.stats.regression.RegressionType;

import com.soltavik.common.purchase.Premium;
import com.soltavik.common.purchase.PremiumActivity;

import math.matrix.nodes.AbstractMatrix;

import com.nstudio.calc.casio.modern.R;

/**
 * Represents statistical functions
 */
public class StatKeyboard extends MatrixModeHandler implements StatActions {
    private static final String LIST_TAG = "StatisticalKeyboardList";
    /**
     * Starts as single-variable. setMode and applyMode replace it, and so does load when a saved
     * value exists.
     */
    private RegressionType mode = RegressionType.SINGLE_VAR;

    /**
     * When the frequency preference changes while the editor is open, this rebuilds the table so
     * its column count follows isFrequencyOn. The key is matched by suffix against the pref key
     * string.
     */
    public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
        if (requireStatEditor().isInEditor()
                && key.endsWith(calculator.getString(R.string.key_pref_stat_frequency))) {
            applyMode(mode);
        }
    }

    @Override
    public void save(SharedPreferences.Editor outState) {
        super.save(outState);
        // Stores the enum constant name, which load turns back into the type with valueOf.
        outState.putString("stat_mode", mode.name());
    }

    @Override
    protected void onCreateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_stat, menu);
    }

    @Override
    public void setMode(RegressionType regressionType) {
        mode = regressionType;
    }


    @Override
    public void calculateTwoVariable() {
        // Resets to NORMAL before the run. Only onResult moves to EVAL_RESULT, so after an error
        // the state stays NORMAL.
        setEvalState(EvalState.NORMAL);
        requireStatMenu().runTwoVariable(new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                // Leaves edit mode, then the result is appended to the display and shown
                // read-only.
                requireStatEditor().setEditMode(false);
                setEvalState(EvalState.EVAL_RESULT);
                ((DisplayContract.MatrixDisplayView) view).setInteractive(false);
                ((DisplayContract.MatrixDisplayView) view).addItem(result);
                ((DisplayContract.MatrixDisplayView) view).refresh();
            }

            @Override
            public void onError(Exception e) {
                ((DisplayContract.MatrixDisplayView) view).refresh();
                showError(e);
            }
        }, getConfig());
    }


    @Override
    protected CalcModeType getCalcMode() {
        return CalcMode.STAT;
    }


    @Override
    public boolean onBackKey() {
        // In the editor, back ends editing instead of the default back action.
        if (requireStatEditor().isInEditor()) {
            setEvalState(EvalState.NORMAL);
            requireStatEditor().setEditMode(false);
            return true;
        }
        return super.onBackKey();
    }

    @Override
    public boolean editKey() {
        // Inside the editor, and only when ready, the edit key deletes a row; otherwise the base
        // handling applies.
        if (requireStatEditor().isInEditor() && isReady()) {
            deleteRow();
            return true;
        }
        return super.editKey();
    }

    @Override
    protected void initDisplay() {
        super.initDisplay();
        // Runs only outside the editor with nothing pending; it shows the item built from the
        // current type's name.
        if (!requireStatEditor().isInEditor() && expressions.isEmpty()) {
            // For the default type this shows the text "SINGLE_VAR", the constant's name, not its
            // display name.
            ExpressionList list = new ExpressionList(new StringToken(mode.name()));
            ParseResultWrapper rs = new ParseResultWrapper(list);
            requireStatEditor().displayResult(rs);
        }
    }

    @Override
    public DisplayContract.MatrixDisplayView getStatEditor() {
        return requireStatEditor();
    }

    @Override
    public DisplayContract.MatrixDisplayHost getStatMenu() {
        return requireStatMenu();
    }

    public CalcTask.ResultFactory createCalculator() {
        // The factory is chosen when this method is called, not when it evaluates. In the editor
        // the expression is evaluated as a matrix; otherwise StatCalcFactory builds the result.
        if (requireStatEditor().isInEditor()) return new CalcTask.ResultFactory() {
            @Override
            public CalcResult createResult(ExpressionList expr, EvaluateConfig config) {
                return MatrixPresenter.evaluate(expr, config);
            }
        };
        return new CalcTask.ResultFactory() {
            @Override
            public CalcResult createResult(ExpressionList expr, EvaluateConfig config) {
                return StatCalcFactory.getInstance().build(expr, config);
            }
        };
    }

    @Override
    public void load(SharedPreferences savedInstanceState) {
        super.load(savedInstanceState);
        // Without this check getString would return null and valueOf would throw
        // NullPointerException. A stored name that matches no constant still makes valueOf throw
        // IllegalArgumentException.
        if (!savedInstanceState.contains("stat_mode")) return;
        mode = RegressionType.valueOf(savedInstanceState.getString("stat_mode", null));
    }

    @Override
    public boolean onGraphRegression() {
        // Only premium users run the graph. The result must be a FormulaBundle, or the cast throws
        // ClassCastException.
        if (Premium.isPremiumUser(calculator.getActivity())) {
            requireStatMenu().runGraphRegression(new CalcTask.CalcListener() {
                @Override
                public void onResult(CalcResult result) {
                    ((DisplayContract.MatrixDisplayView) view).refresh();
                    FormulaBundle f = (FormulaBundle) result;
                    calculator.showGraphs(f.getItems());
                }

                @Override
                public void onError(Exception e) {
                    ((DisplayContract.MatrixDisplayView) view).refresh();
                    showError(e);
                }
            }, getConfig());
        } else {
            // For non-premium users the dialog appears only if the activity is a PremiumActivity,
            // otherwise nothing happens; both branches return true.
            AppCompatActivity context = calculator.getActivity();
            if (context instanceof PremiumActivity) {
                ((PremiumActivity) context).showPremiumDialog();
            }
        }
        return true;
    }

    @Override
    public void applyMode(RegressionType regressionType) {
        // Sets the type first, because getMode below must read the new value.
        setMode(regressionType);
        final DisplayContract.MatrixDisplayView statView = requireStatEditor();
        statView.setEditMode(true);
        final boolean singleVar = getMode().isSingleVariable();
        // The column count follows the type and the frequency flag. Single-variable takes 1
        // column, or 2 with frequency on; paired takes 2, or 3 with frequency on. The row count
        // dim[0] is kept.
        final boolean isSeleted = requireStatMenu().isFrequencyOn();
        AbstractMatrix items;
        if (singleVar) {
            items = StatTokenFactory.newSingleVarToken();
            int[] dim = items.getSize();
            final int numCol = dim[1]; //get number of columns
            if (!isSeleted) {
                if (numCol != 1) {
                    // For example, a fresh single-variable matrix of 1 column with frequency on is
                    // resized to dim[0] by 2. Nothing is resized when the count already fits.
                    items.getMatrix().resize(dim[0], 1);
                }
            } else {
                if (numCol != 2) {
                    items.getMatrix().resize(dim[0], 2);
                }
            }
        } else {
            items = StatTokenFactory.newPairedVarToken();
            int[] dim = items.getSize();
            int numCol = dim[1];
            if (isSeleted) {
                if (numCol != 3) {
                    items.getMatrix().resize(dim[0], 3);
                }
            } else {
                if (numCol != 2) {
                    items.getMatrix().resize(dim[0], 2);
                }
            }
        }
        // Shows the rebuilt table read-only and marks EVAL_RESULT, while edit mode stays on from
        // the step above.
        statView.showMatrix(items);
        statView.setInteractive(false);
        setEvalState(EvalState.EVAL_RESULT);
    }


    @Override
    public void calculateRegression() {
        // Same flow as calculateTwoVariable, but through runRegression.
        setEvalState(EvalState.NORMAL);
        requireStatMenu().runRegression(new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                requireStatEditor().setEditMode(false);
                setEvalState(EvalState.EVAL_RESULT);
                ((DisplayContract.MatrixDisplayView) view).setInteractive(false);
                ((DisplayContract.MatrixDisplayView) view).addItem(result);
                ((DisplayContract.MatrixDisplayView) view).refresh();
            }

            @Override
            public void onError(Exception e) {
                ((DisplayContract.MatrixDisplayView) view).refresh();
                showError(e);
            }
        }, getConfig());
    }


    @Override
    public DisplayContract.MatrixDisplayView getEditorView() {
        return requireStatEditor();
    }

    public CalculatorContract.CalculatorView getInputView() {
        return requireStatMenu();
    }

    protected void onDisplayRefresh() {
        // Leaves the display alone while the editor is open, so a refresh does not replace the
        // table with the initDisplay item.
        if (requireStatEditor().isInEditor()) return;
        initDisplay();
    }


    @Override
    public EvaluateConfig getConfig() {
        // Every run call passes this config, so each calculation sees the current type.
        EvaluateConfig config = super.getConfig();
        config.setVariableMode(mode);
        return config;
    }

    public StatContract.StatView requireStatEditor() {
        // Calls super.getEditorView because this class's getEditorView returns this method, and
        // calling it would recurse without end. Throws ClassCastException if the view is not a
        // StatView.
        return (StatContract.StatView) super.getEditorView();
    }

    public StatContract.CellActions requireStatMenu() {
        // Throws ClassCastException if the display host is not CellActions.
        return (StatContract.CellActions) getDisplayHost();
    }

    public boolean onLongClick(View v) {
        clickAllClear();
        // Returns false after clearing, so the long click is reported as not consumed.
        return false;
    }

    @Override
    public boolean onMenuClick(View view) {
        // Any exception while building or showing the menu is printed and dropped, and false is
        // returned either way.
        try {
            new StatMenuBuilder(this, calculator).showMenu(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean onStatsMenuLongClick(View v) {
        return onMenuClick(v);
    }

    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuListener(View target) {
        // Same listener class that StatMenuBuilder installs, so both menu paths dispatch alike.
        return new StatMenuClickListener(this, target);
    }

    protected boolean shouldIgnoreKey(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                if (requireStatEditor().isInEditor() && isReady()) return false;
        }
        return false;
    }

    @Override
    public RegressionType getMode() {
        return mode;
    }


    @Override
    public void deleteRow() {
        setEvalState(EvalState.NORMAL);
        requireStatEditor().deleteRow();
    }

    @Override
    public void deleteAll() {
        // Resets to NORMAL, then hides the editor view.
        setEvalState(EvalState.NORMAL);
        requireStatEditor().hide();
    }

    @Override
    public void insertRow() {
        setEvalState(EvalState.NORMAL);
        requireStatEditor().clearRow();
    }

    @Override
    public void calculateOneVariable() {
        setEvalState(EvalState.NORMAL);
        // Same flow as calculateTwoVariable, but through runOneVariable.
        requireStatMenu().runOneVariable(new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                requireStatEditor().setEditMode(false);
                setEvalState(EvalState.EVAL_RESULT);
                ((DisplayContract.MatrixDisplayView) view).setInteractive(false);
                ((DisplayContract.MatrixDisplayView) view).addItem(result);
                ((DisplayContract.MatrixDisplayView) view).refresh();
            }

            @Override
            public void onError(Exception e) {
                ((DisplayContract.MatrixDisplayView) view).refresh();
                showError(e);
            }
        }, getConfig());
    }

}
