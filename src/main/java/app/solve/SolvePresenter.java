package app.solve;

import android.view.View;

import app.base.CalculatorContract;
import app.calc.input.BaseCalcFragment;
import app.mode.CalcModeType;
import app.mode.SolutionStep;
import app.mode.SolveEquationMode;
import app.mode.SolveInequalityMode;
import app.mode.SolveSystemMode;
import calc.params.SolveCallback;
import app.calc.solve.SolveContract;
import app.calc.solve.graph.FunctionConverter;
import app.misc.BaseSolveResultHandler;
import app.solver.result.QuadraticResult;
import app.solver.result.RootSet;
import app.solver.result.SolutionList;
import app.solver.result.ThreeRootResult;
import app.solver.result.TwoVariableRoot;
import app.calc.state.EvalState;
import app.graph.GraphColorPicker;
import app.graph.model.CartesianFunction;
import app.graph.model.GraphItem;
import app.graph.theme.ColorTheme;
import app.graph.theme.LightTheme;
import app.host.HostScreen;
import app.host.ThemedScreen;
import calc.tokens.VariableStore;
import app.math.eval.Evaluator;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import evaluator.config.OutputFormat;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask;
import app.math.parse.Formatter;

import java.util.ArrayList;

/**
 * Presenter for the solve screens. While the state is SOLVE_RESULT, clicks go to the result
 * handler, which pages through the solution one step at a time.
 */
public class SolvePresenter<R> extends BaseCalcFragment {
    private final SolutionStep solver;
    private BaseSolveResultHandler<R> resultHandler;

    public SolvePresenter(SolutionStep solver, BaseSolveResultHandler<R> resultHandler) {
        this.solver = solver;
        this.resultHandler = resultHandler;
        // The handler keeps this presenter and its calculator view. With a null handler, clicks in
        // SOLVE_RESULT are left unhandled.
        if (this.resultHandler != null) {
            this.resultHandler.attach(this);
        }
    }

    /**
     * Progress is hidden first. setResult resets the step index to 0 and shows step 0. Only then
     * does the state become SOLVE_RESULT, so later clicks reach the handler.
     */
    private <T> void deliver(T result, BaseSolveResultHandler<T> presolver) {
        ((SolveContract.DisplayHost) view).hideProgress();
        presolver.clearResult();
        presolver.setResult(result);
        setState(EvalState.SOLVE_RESULT);
    }

    private void handleError(Exception error) {
        showError(error);
        // Going back to NORMAL sends clicks to the input again instead of to the result handler.
        setState(EvalState.NORMAL);
        ((SolveContract.DisplayHost) view).hideProgress();
    }

    @Override
    public void onTableClick() {
        showUnsupported();
    }

    @Override
    public boolean onIntegralClick() {
        showUnsupported();
        return false;
    }

    @Override
    public void onStoreClick() {
        showUnsupported();
    }

    @Override
    public boolean onDerivativeClick() {
        showUnsupported();
        return false;
    }

    @Override
    public boolean onSumClick() {
        showUnsupported();
        return false;
    }

    @Override
    public boolean onProductClick() {
        showUnsupported();
        return false;
    }

    @Override
    public void onRecallClick() {
        showUnsupported();
    }

    @Override
    public void attachView(CalculatorContract.CalculatorView calculatorView) {
        super.attachView(calculatorView);
        // Attach again so the handler picks up the calculator view of the new view, since attach
        // reads it only once.
        if (resultHandler != null) {
            resultHandler.attach(this);
        }
    }

    @Override
    public boolean onSimplifyClick() {
        showUnsupported();
        return false;
    }

    @Override
    public boolean onFactorClick() {
        showUnsupported();
        return false;
    }

    @Override
    public boolean onExpandClick() {
        showUnsupported();
        return false;
    }

    @Override
    public boolean onClick(View view) {
        // In SOLVE_RESULT the handler takes every click. Without a handler the method returns
        // false and does not pass the click to the base class.
        switch (state) {
            case SOLVE_RESULT:
                if (resultHandler != null) {
                    resultHandler.onClick(view);
                    return true;
                }
                return false;
        }
        return super.onClick(view);
    }

    @Override
    public boolean onKeyPressed(int stringId) {
        // Key presses are never consumed here.
        return false;
    }

    @Override
    protected CalcModeType getModeType() {
        return solver;
    }

    @Override
    public boolean onUpClick() {
        // While the input matrix is shown during editing, the arrows move between cells instead of
        // the cursor. The other arrow keys work the same way.
        if (getSolverView().isMatrixVisible() && isEditing()) {
            ((SolveContract.DisplayHost) view).moveUp();
            return true;
        } else {
            return super.onUpClick();
        }
    }

    @Override
    public boolean onDownClick() {
        if (getSolverView().isMatrixVisible() && isEditing()) {
            ((SolveContract.DisplayHost) view).moveDown();
            return true;
        } else {
            return super.onDownClick();
        }
    }

    @Override
    public boolean onLeftClick() {
        if (getSolverView().isMatrixVisible() && isEditing()) {
            ((SolveContract.DisplayHost) view).moveLeft();
            return true;
        } else {
            return super.onLeftClick();
        }
    }

    @Override
    public boolean onRightClick() {
        if (getSolverView().isMatrixVisible() && isEditing()) {
            ((SolveContract.DisplayHost) view).moveRight();
            return true;
        } else {
            return super.onRightClick();
        }
    }

    @Override
    public boolean calculate(CalcTask.CalcListener... listeners) {
        if (isEditing()) {
            if (solver instanceof SolveEquationMode) {
                // Degree 2 goes to the quadratic solver. Every other degree uses the general
                // solver, which returns a list of roots.
                final int encodingError = solver.getDegree();
                switch (encodingError) {
                    case 2:
                        ((SolveContract.Controller) listener).solveQuadratic(new SolveCallback<QuadraticResult>() {
                            @Override
                            public void onSuccess(QuadraticResult result) {
                                // This raw cast means the handler given to the constructor must
                                // accept this mode's result type, here QuadraticResult. Otherwise
                                // a ClassCastException is thrown once the handler uses the result.
                                deliver(result, (BaseSolveResultHandler) resultHandler);
                            }

                            @Override
                            public void onFailure(Exception error) {
                                handleError(error);
                            }
                        });
                        return true;
                    default:
                        ((SolveContract.Controller) listener).solve(new SolveCallback<SolutionList>() {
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

                // The number of unknowns picks the solver: 2, 3 or 4. Any other value starts no
                // solve, yet the click is still reported as handled.
                switch (((SolveSystemMode) solver).getSize()) {
                    case 2:
                        ((SolveContract.Controller) listener).solveTwoVariables(new SolveCallback<TwoVariableRoot>() {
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
                        ((SolveContract.Controller) listener).solveThreeVariables(new SolveCallback<ThreeRootResult>() {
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
                        ((SolveContract.Controller) listener).solveFourVariables(callback);
                        break;
                }
                return true;

            } else if (solver instanceof SolveInequalityMode) {
                ((SolveContract.Controller) listener).solveInequality((SolveInequalityMode) solver, new CalcTask.CalcListener() {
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

            // Inequality mode delivers a plain CalcResult. Any other mode starts nothing but still
            // returns true.
            return true;
        }
        // When not editing, the entered expressions are evaluated directly and the value is shown
        // in place.
        CalcTask.CalcListener valueChangeCallback = new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                // The result's input becomes the stored answer before the display updates.
                VariableStore.storeAns(result.getInput());

                ((SolveContract.DisplayHost) view).hideProgress();
                ((SolveContract.DisplayHost) view).applyInput(expressions, result);

                // The selection moves to the next row unless the last one is selected, so repeated
                // evaluation walks down the list.
                if (!((SolveContract.DisplayHost) view).isLastSelected()) {
                    ((SolveContract.DisplayHost) view).moveDown();
                }

                // The input stays locked in EVAL_RESULT until a clear unlocks it.
                setState(EvalState.EVAL_RESULT);
                ((SolveContract.DisplayHost) view).setInteractive(false);
            }

            @Override
            public void onError(Exception e) {
                // An evaluation error leaves the state unchanged.
                showError(e);
                ((SolveContract.DisplayHost) view).hideProgress();
            }
        };
        // This evaluation is forced to decimal calculation in complex mode, whatever calculate
        // type the engine currently uses.
        EvaluateConfig config = ((SolveContract.Controller) listener).getCalculatorEngine().copy();
        //set default config
        config.setCalculateType(CalculateType.DECIMAL);
        config.fromSettings(OutputFormat.COMPLEX);
        config.setComplexMode(true);

        ((SolveContract.Controller) listener).calculate(expressions, valueChangeCallback, config);
        return true;
    }

    @Override
    public boolean onClearClick() {
        // Input is reset and unlocked only while editing or when nothing was entered. The base
        // clear still runs, and the state always returns to NORMAL.
        if (isEditing() || expressions.isEmpty()) {
            ((SolveContract.DisplayHost) view).resetInput();
            ((SolveContract.DisplayHost) view).setInteractive(true);
        }
        super.onClearClick();
        setState(EvalState.NORMAL);
        return false;
    }

    @Override
    public boolean onGraphClick() {
        // Only equation mode can plot. Other modes return false so the click falls through.
        if (solver instanceof SolveEquationMode) {
            try {
                // The first input row is converted to a function of x and parsed again, so the
                // graph gets a formatted expression.
                String function = FunctionConverter.convert(getSolverView().getInputList().getItem(0), getSettings(), "x");
                String expression = Formatter.format(Evaluator.getInstance().parse(function));
                ArrayList<GraphItem> items = new ArrayList<>();
                HostScreen host = ((SolveContract.Controller) listener).getHostScreen();
                // A host without a theme falls back to LightTheme for picking the curve colour.
                ColorTheme theme = host instanceof ThemedScreen ? ((ThemedScreen) host).getColorTheme() : new LightTheme();
                // The list passed for the colour pick is still empty at this point.
                items.add(new CartesianFunction(expression, GraphColorPicker.pickUnusedColor(theme, items)));
                ((SolveContract.Controller) listener).showGraph(items);
            } catch (Exception e) {
                // Any conversion, parse or graph error is shown, and the click still counts as
                // handled.
                showError(e);
            }
            return true;
        }
        return false;
    }

    public SolveContract.DisplayHost getSolverView() {
        // This must call super, because getPanelView is overridden to return this method and an
        // unqualified call would recurse forever.
        return (SolveContract.DisplayHost) super.getPanelView();
    }

    @Override
    public CalculatorContract.PanelView getPanelView() {
        return getSolverView();
    }
}
