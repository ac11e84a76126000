/*
 * Runs a solve mode's keys and display as a state machine over EvalState. In NORMAL the selected
 * cell of the entry grid is typed into, and "=" evaluates that cell as a decimal, stores it as
 * Ans, moves down and enters EVAL_RESULT. In EVAL_RESULT the arrows move between cells and the
 * next "=" starts the solver for the mode. The solver's callback passes the result to the result
 * handler and enters SOLVE_RESULT, where "=", S<->D and AC go to the handler until it finishes and
 * returns to EVAL_RESULT. Keys with no meaning in a solve mode are rejected.
 */
package app.solve;

import app.calc.input.BaseCalcFragment;
import app.core2.PreferenceStore;
import app.matrix.rank.Solver;
import app.mode.CalcModeType;
import app.mode.SolutionStep;
import app.mode.SolveEquationMode;
import app.mode.SolveInequalityMode;
import app.mode.SolveSystemMode;
import app.stat.model.Token;
import calc.params.DisplayRegistry;
import calc.params.ParamsSupport;
import calc.params.SolveCallback;
import app.misc.BaseSolveResultHandler;
import app.solver.result.QuadraticResult;
import app.solver.result.RootSet;
import app.solver.result.SolutionList;
import app.solver.result.ThreeRootResult;
import app.solver.result.TwoVariableRoot;
import app.calc.eval.EvalState;
import app.engine.eval.EvalContext;
import app.graph.GraphColorPicker;
import app.graph.model.CartesianFunction;
import app.graph.model.GraphItem;
import calc.tokens.VariableStore;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import evaluator.config.OutputFormat;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask;


import java.util.ArrayList;

/**
 * The solver callbacks pass their own result types through raw casts, so the handler given here
 * must be the one for this mode's result type. Otherwise its setResult fails with a cast error.
 */
public class SolvePresenter<R> extends BaseCalcFragment<ParamsSupport.DisplayHost, ParamsSupport.ResultListener> {
    private final SolutionStep solver;
    private BaseSolveResultHandler<R> resultHandler;
    /**
     * Starts in NORMAL, so the first "=" evaluates the selected cell rather than solving.
     */
    private EvalState state = EvalState.NORMAL;

    public SolvePresenter(SolutionStep solver, BaseSolveResultHandler<R> resultHandler) {
        this.solver = solver;
        this.resultHandler = resultHandler;
        // The entry grid tells this handler whether a cell is edited or only selected.
        DisplayRegistry.setController(this);
        // A null handler is accepted here; onClick then declines every key.
        if (this.resultHandler != null) {
            this.resultHandler.attach(this);
        }
    }

    /**
     * The handler's setResult already enters SOLVE_RESULT and shows step 0. Setting the state
     * again afterwards keeps result mode even if that first step changed the state.
     */
    private <T> void deliver(T result, BaseSolveResultHandler<T> presolver) {
        view.setBusy(false);
        presolver.clearResult();
        presolver.setResult(result);
        setState(EvalState.SOLVE_RESULT);
    }

    /**
     * A failed solve returns to NORMAL, not EVAL_RESULT, so the next "=" evaluates the cell again
     * instead of retrying the solve.
     */
    private void handleError(Exception error) {
        showError(error);
        setState(EvalState.NORMAL);
        view.setBusy(false);
    }

    /** The keys that mean nothing in a solve mode. */
    private void showUnsupported() {
        rejectKey();
    }

    @Override
    public void onUndefinedIntegralKey() {
        showUnsupported();
    }

    @Override
    public boolean clickStore() {
        showUnsupported();
        return false;
    }

    @Override
    public void onSymbolicDerivativeKey() {
        showUnsupported();
    }

    @Override
    public void onFactorShiftKey() {
        showUnsupported();
    }

    @Override
    public void onExpandShiftKey() {
        showUnsupported();
    }

    @Override
    public boolean clickRecall() {
        showUnsupported();
        return false;
    }

    @Override
    public void showResult(ParamsSupport.ResultListener calculatorView) {
        super.showResult(calculatorView);
        if (resultHandler != null) {
            resultHandler.attach(this);
        }
    }

    @Override
    public boolean onSimplifyKey() {
        showUnsupported();
        return false;
    }

    @Override
    public void onFactorKey() {
        showUnsupported();
    }

    @Override
    public boolean onExpandKey() {
        showUnsupported();
        return false;
    }

    /**
     * In SOLVE_RESULT the handler takes every key (by the key's id). Without a handler the method
     * returns false.
     */
    private boolean onClick(int key) {
        switch (state) {
            case SOLVE_RESULT:
                if (resultHandler != null) {
                    resultHandler.onClick(key);
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void insertTokens(Token[] tokens) {
        // In SOLVE_RESULT the keys go to the result handler; a cell shown read-only starts a new
        // entry on the next key.
        if (state == EvalState.SOLVE_RESULT) return;
        if (state == EvalState.EVAL_RESULT) {
            view.getInputDisplay().clearText();
            startEditing();
        }
        super.insertTokens(tokens);
    }

    @Override
    public boolean dataKey() {
        // In SOLVE_RESULT, "=" advances the handler's step; in any other state it calculates.
        return onClick(com.nstudio.calc.casio.modern.R.id.btn_equals) || calculate();
    }

    @Override
    public boolean trigKey() {
        // S<->D re-renders the shown result in SOLVE_RESULT; elsewhere the parent's handling
        // applies.
        return onClick(com.nstudio.calc.casio.modern.R.id.btn_s_to_d) || super.trigKey();
    }

    @Override
    protected CalcModeType getCalcMode() {
        return solver;
    }

    /** The grid is being edited: a cell is selected, not typed into; "=" then solves. */
    public boolean isEditing() {
        return state == EvalState.EVAL_RESULT;
    }

    /** A tapped cell: its entry is typed into. */
    public void startEditing() {
        state = EvalState.NORMAL;
        view.setInteractive(true);
    }

    public void setState(EvalState evalState) {
        state = evalState;
    }

    public void enterResultMode() {
        setState(EvalState.SOLVE_RESULT);
    }

    /** The prompt and root shown leave the display. */
    public void exitResultMode() {
        view.clear();
        setState(EvalState.NORMAL);
    }

    public void updateDisplay() {
        view.refresh();
    }

    @Override
    public boolean onActionThreeClick() {
        // In EVAL_RESULT with the grid visible, the action keys move the selection: three up, four
        // down, one left, two right. Otherwise the parent handles them.
        if (getSolverView().isMatrixVisible() && isEditing()) {
            view.moveUp();
            return true;
        } else {
            return super.onActionThreeClick();
        }
    }

    @Override
    public boolean onActionFourClick() {
        if (getSolverView().isMatrixVisible() && isEditing()) {
            view.moveDown();
            return true;
        } else {
            return super.onActionFourClick();
        }
    }

    @Override
    public boolean onActionOneClick() {
        if (getSolverView().isMatrixVisible() && isEditing()) {
            view.moveLeft();
            return true;
        } else {
            return super.onActionOneClick();
        }
    }

    @Override
    public boolean onActionTwoClick() {
        if (getSolverView().isMatrixVisible() && isEditing()) {
            view.moveRight();
            return true;
        } else {
            return super.onActionTwoClick();
        }
    }

    public boolean calculate(CalcTask.CalcListener... listeners) {
        // The grid is filled in, so "=" starts the solver for the mode. Every branch returns true
        // at once, before its result arrives.
        if (isEditing()) {
            if (solver instanceof SolveEquationMode) {
                // Degree 2 gets its own result type, QuadraticResult, which carries the extremum;
                // every other degree gives a SolutionList.
                final int encodingError = solver.getDegree();
                switch (encodingError) {
                    case 2:
                        calculator.showResult(new SolveCallback<QuadraticResult>() {
                            @Override
                            public void onSuccess(QuadraticResult result) {
                                deliver(result, (BaseSolveResultHandler) resultHandler);
                            }

                            @Override
                            public void onFailure(Exception error) {
                                handleError(error);
                            }
                        });
                        return true;
                    default:
                        calculator.solve(new SolveCallback<SolutionList>() {
                            @Override
                            public void onSuccess(SolutionList result) {
                                deliver(result, (BaseSolveResultHandler) resultHandler);
                            }

                            @Override
                            public void onFailure(Exception error) {
                                handleError(error);
                            }
                        });
                        return true;
                }
            } else if (solver instanceof SolveSystemMode) {

                // The system size picks the calculator call and result type: size 2 gives
                // TwoVariableRoot, 3 gives ThreeRootResult, and 4 gives RootSet. Any other size
                // starts no task but still returns true.
                switch (((SolveSystemMode) solver).getSize()) {
                    case 2:
                        calculator.simplify(new SolveCallback<TwoVariableRoot>() {
                            @Override
                            public void onSuccess(TwoVariableRoot result) {
                                deliver(result, (BaseSolveResultHandler) resultHandler);
                            }

                            @Override
                            public void onFailure(Exception error) {
                                handleError(error);
                            }
                        });
                        break;
                    case 3:
                        calculator.factor(new SolveCallback<ThreeRootResult>() {
                            @Override
                            public void onSuccess(ThreeRootResult result) {
                                deliver(result, (BaseSolveResultHandler) resultHandler);
                            }

                            @Override
                            public void onFailure(Exception error) {
                                handleError(error);
                            }
                        });
                        break;
                    case 4:
                        SolveCallback<RootSet> callback = new SolveCallback<RootSet>() {
                            @Override
                            public void onSuccess(RootSet result) {
                                deliver(result, (BaseSolveResultHandler) resultHandler);
                            }

                            @Override
                            public void onFailure(Exception error) {
                                handleError(error);
                            }
                        };
                        calculator.expand(callback);
                        break;
                }
                return true;

            } else if (solver instanceof SolveInequalityMode) {
                // Inequality results arrive as a plain CalcResult through a CalcListener rather
                // than a SolveCallback.
                calculator.onAction((SolveInequalityMode) solver, new CalcTask.CalcListener() {
                    @Override
                    public void onResult(CalcResult result) {
                        deliver(result, (BaseSolveResultHandler) resultHandler);
                    }

                    @Override
                    public void onError(Exception e) {
                        handleError(e);
                    }
                });
            }

            return true;
        }
        CalcTask.CalcListener valueChangeCallback = new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                VariableStore.storeAns(result.getInput());

                view.setBusy(false);
                view.applyInput(expressions, result);

                // Example: evaluating the second of three cells selects the third; on the last
                // cell the selection stays where it is.
                if (!view.isLastSelected()) {
                    view.moveDown();
                }

                // EVAL_RESULT makes the next "=" solve and lets the arrow keys move between cells.
                setState(EvalState.EVAL_RESULT);
                view.setInteractive(false);
            }

            @Override
            public void onError(Exception e) {
                showError(e);
                view.setBusy(false);
            }
        };
        // Only a copy is changed, so the calculator's own settings are untouched, while cell
        // entries are always evaluated as decimal with complex output and complex mode on.
        EvaluateConfig config = calculator.getCalculator().copy();
        //set default config
        config.setCalculateType(CalculateType.DECIMAL);
        config.setComplexOutputType(OutputFormat.COMPLEX);
        config.setComplexMode(true);

        input();
        calculator.showResultWithCalcMode(expressions.copy(), valueChangeCallback, config);
        return true;
    }

    @Override
    public boolean clickAllClear() {
        // In SOLVE_RESULT, AC goes to the handler, which finishes result mode, and the key is
        // consumed.
        if (onClick(com.nstudio.calc.casio.modern.R.id.btn_clear)) return true;
        // Example: AC while the typed cell holds text only reaches the parent's clear. AC on an
        // empty cell, or while the grid is being edited, first clears every cell and makes the
        // grid interactive.
        if (isEditing() || input().isEmpty()) {
            view.clearAll();
            view.setInteractive(true);
        }
        super.clickAllClear();
        // AC always ends in NORMAL, so typing resumes in the selected cell.
        setState(EvalState.NORMAL);
        return false;
    }

    @Override
    public boolean onGraphKey() {
        // Only equation mode has a single function to draw; other modes return false and leave the
        // key unhandled.
        if (solver instanceof SolveEquationMode) {
            try {
                // The first input row is converted to a function of x and parsed again, so the
                // graph gets the CAS's plain text of it (x stays a variable).
                String function = Solver.buildPolynomial(getSolverView().getExpressionState().getRowCells(0), getConfig(), "x");
                String expression = EvalContext.getInstance().parse(function).toString();
                ArrayList<GraphItem> items = new ArrayList<>();
                // The item list is still empty when the color is picked, so any color in the
                // palette counts as unused.
                items.add(new CartesianFunction(expression, GraphColorPicker.pickUnusedColor(
                        PreferenceStore.from(calculator.getActivity()).getColorPalette(), items)));
                calculator.showGraphs(items);
            } catch (Exception e) {
                showError(e);
            }
            return true;
        }
        return false;
    }

    public ParamsSupport.DisplayHost getSolverView() {
        return getPanelView();
    }
}
