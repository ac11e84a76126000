package calc.params;

import app.base.CalculatorContract;
import app.calc.input.CursorNavigator;
import app.mode.SolveInequalityMode;
import app.solver.result.QuadraticResult;
import app.solver.result.RootSet;
import app.solver.result.SolutionList;
import app.solver.result.ThreeRootResult;
import app.solver.result.TwoVariableRoot;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;

import java.io.BufferedInputStream;
import java.nio.DoubleBuffer;

public class ParamsSupport {
    /**
     * Returns null.
     */
    protected DoubleBuffer getBuffer() {
        return null;
    }

    /**
     * Returns null, so callers must not read from the result directly.
     */
    public BufferedInputStream getStream() {
        return null;
    }

    /**
     * Each request starts one solver run and reports its outcome through the supplied callback
     * rather than by return value.
     */
    public interface ResultListener extends CalculatorContract.CalculatorView {

        /**
         * The listener receives the evaluation started for the given inequality mode.
         */
        void onAction(SolveInequalityMode action,
                      CalcTask.CalcListener callback);

        void showResult(SolveCallback<QuadraticResult> callback);

        void solve(SolveCallback<SolutionList> callback);

        void simplify(SolveCallback<TwoVariableRoot> callback);

        void factor(SolveCallback<ThreeRootResult> callback);

        void expand(SolveCallback<RootSet> callback);
    }

    /**
     * Panel side of the params screen: a grid of entry cells plus cursor movement between them.
     */
    public interface DisplayHost extends CalculatorContract.PanelView, CursorNavigator {
        /**
         * Stores the input and its result at the selected matrix entry.
         *
         * @param input  the input to store
         * @param result the result to show
         */
        void applyInput(ExpressionList input, CalcResult result);

        /**
         * Returns whether the matrix for the params fragment is visible or not.
         *
         * @return {@code true} if visible, {@code false} otherwise
         */
        boolean isMatrixVisible();

        /**
         * Returns the live entry grid, not a copy, so solvers see edits made up to the call.
         */
        ArrayExpression getExpressionState();

        void clearAll();

        /**
         * True only when the bottom-right cell is selected.
         */
        boolean isLastSelected();

        void setMatrixVisible(boolean visible);

        /** While a solve runs the grid takes no taps. */
        void setBusy(boolean busy);

        /** Shows a result (a root) in the result line. */
        void setResult(CalcResult result);
    }
}
