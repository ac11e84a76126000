/*
 * Presenter for the coefficient grid. Each solve action reads the entered expressions from the
 * display host, loads the calculator, marks the panel busy, scrolls the view to the end, then runs
 * a solver on an AsyncTask that reports to a SolveCallback. Polynomial and quadratic actions pass
 * only the first row of cells, while simplify, factor and expand pass the whole grid. onAction
 * instead goes through the base evaluateWithPanel with a result factory. Errors are handled by the
 * base class and also shown as the panel subtitle.
 */
package calc.params;

import android.os.AsyncTask;
import android.view.View;

import app.base.CalculatorContract;
import app.base.CalculatorPresenter;
import app.mode.SolveInequalityMode;
import app.solver.result.QuadraticResult;
import app.solver.result.RootSet;
import app.solver.result.SolutionList;
import app.solver.result.ThreeRootResult;
import app.solver.result.TwoVariableRoot;
import app.calc.params.solver.InequalitySolver;
import app.calc.params.solver.MatrixSolver;
import app.matrix.rank.Solver;
import evaluator.config.EvaluateConfig;
import evaluator.error.WrappedException;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;

public class ParamsPresenter extends CalculatorPresenter implements ParamsSupport.ResultListener {
    private ClassNotFoundException lastFailure;

    public ParamsPresenter(CalculatorActivity v, ParamsSupport.DisplayHost panel, CalculatorContract.EditorView model) {
        super(v, panel, model);
    }

    @Override
    public void onAction(final SolveInequalityMode action,
                         CalcTask.CalcListener callback) {
        // Takes the first row of cells and captures it as a final array, so the factory can read
        // it when it later runs.
        final ExpressionList[] expressions = ((ParamsSupport.DisplayHost) getPanel())
                .getExpressionState().getRowCells(0);

        // The factory ignores its input and config arguments and solves the captured row. That is
        // why null is passed as the input below.
        CalcTask.ResultFactory calculateFactory = new CalcTask.ResultFactory() {
            @Override
            public CalcResult createResult(ExpressionList input, EvaluateConfig config) {
                return InequalitySolver.solve(expressions, action, model);
            }
        };
        evaluateWithPanel(null, calculateFactory, getCalculator(), callback);
    }

    @Override
    public void showResult(SolveCallback<QuadraticResult> callback) {
        // The calculator is loaded and the panel marked busy before the task is queued, so the
        // state is set before any result arrives.
        loadCalculator();
        ((ParamsSupport.DisplayHost) getPanel()).setBusy(true);
        view.scrollToEnd();
        // The row is passed to execute and reaches compute as its parameter, which shadows this
        // array but is the same object.
        final ExpressionList[] expressions = ((ParamsSupport.DisplayHost) getPanel())
                .getExpressionState().getRowCells(0);

        Computation<QuadraticResult, ExpressionList[]> callable
                = new Computation<QuadraticResult, ExpressionList[]>() {
            @Override
            public QuadraticResult compute(ExpressionList[] expressions, View timeout) {
                return Solver.solveQuadratic(expressions, model);
            }
        };

        new EvalTask<>(callable, callback).execute(expressions);
    }

    @Override
    public void solve(SolveCallback<SolutionList> callback) {
        loadCalculator();
        ((ParamsSupport.DisplayHost) getPanel()).setBusy(true);
        view.scrollToEnd();
        final ExpressionList[] expressions = ((ParamsSupport.DisplayHost) getPanel())
                .getExpressionState().getRowCells(0);

        Computation<SolutionList, ExpressionList[]> callable
                = new Computation<SolutionList, ExpressionList[]>() {
            @Override
            public SolutionList compute(ExpressionList[] expressions, View timeout) {
                return Solver.solvePolynomial(expressions, model);
            }
        };

        new EvalTask<>(callable, callback).execute(expressions);
    }

    @Override
    public void simplify(SolveCallback<TwoVariableRoot> callback) {
        loadCalculator();
        ((ParamsSupport.DisplayHost) getPanel()).setBusy(true);
        view.scrollToEnd();
        final ArrayExpression expression = ((ParamsSupport.DisplayHost) getPanel())
                .getExpressionState();

        Computation<TwoVariableRoot, ArrayExpression> callable
                = new Computation<TwoVariableRoot, ArrayExpression>() {
            @Override
            public TwoVariableRoot compute(ArrayExpression exprs, View timeout) {
                return MatrixSolver.simplify(exprs, model);
            }
        };

        new EvalTask<>(callable, callback).execute(expression);
    }

    @Override
    public void factor(SolveCallback<ThreeRootResult> callback) {
        loadCalculator();
        ((ParamsSupport.DisplayHost) getPanel()).setBusy(true);
        view.scrollToEnd();
        final ArrayExpression expression = ((ParamsSupport.DisplayHost) getPanel())
                .getExpressionState();

        Computation<ThreeRootResult, ArrayExpression> callable
                = new Computation<ThreeRootResult, ArrayExpression>() {
            @Override
            public ThreeRootResult compute(ArrayExpression exprs, View timeout) {
                return MatrixSolver.factor(exprs, model);
            }
        };

        new EvalTask<>(callable, callback).execute(expression);
    }

    @Override
    public void expand(SolveCallback<RootSet> callback) {
        loadCalculator();
        ((ParamsSupport.DisplayHost) getPanel()).setBusy(true);
        view.scrollToEnd();
        final ArrayExpression expression = ((ParamsSupport.DisplayHost) getPanel())
                .getExpressionState();

        Computation<RootSet, ArrayExpression> callable
                = new Computation<RootSet, ArrayExpression>() {
            @Override
            public RootSet compute(ArrayExpression exprs, View timeout) {
                return MatrixSolver.expand(exprs, model);
            }
        };

        new EvalTask<>(callable, callback).execute(expression);
    }

    @Override
    public void showError(Exception e) {
        // Base handling runs first, then the message is also set as the panel subtitle.
        super.showError(e);
        String errorMessage = getErrorMessage(e);
        getPanel().setSubtitle(errorMessage);
    }

    /**
     * Runs a computation in the background and reports its result, or the
     * error it raised, to the supplied {@link SolveCallback}.
     */
    static class EvalTask<I, R> extends AsyncTask<I, Void, R> {
        public StringIndexOutOfBoundsException indexError;
        public ObjectOutputStream outStream;
        private final Computation<R, I> calc;
        private final SolveCallback<R> callback;
        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask runs the two steps in that
         * order, on the worker thread and then the main thread.
         */
        private Exception error;

        private ObjectInputStream inStream;

        private ObjectStreamField field;

        EvalTask(Computation<R, I> calc, SolveCallback<R> callback) {
            this.calc = calc;
            this.callback = callback;
        }

        /**
         * Only the first parameter is computed, and the View argument is always null. Exceptions
         * are kept as they are, while Errors are wrapped so that onFailure always receives an
         * Exception. Both failure paths return null.
         */
        @Override
        public final R doInBackground(I[] params) {
            try {
                return calc.compute(params[0], null);
            } catch (Exception e) {
                error = e;
            } catch (Error e) {
                error = new WrappedException(e);
            }
            return null;
        }

        private NoSuchFieldException loadError() {
            return null;
        }

        @Override
        public void onPostExecute(R result) {
            // A computation that returns null without throwing reaches onFailure with a null
            // exception.
            if (result == null) {
                callback.onFailure(error);
            } else {
                callback.onSuccess(result);
            }
        }
    }
}
