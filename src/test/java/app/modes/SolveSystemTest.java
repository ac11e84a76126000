package app.modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calc.params.solver.MatrixSolver;
import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.matrix.ArrayExpression;
import app.solver.result.ThreeRootResult;
import app.solver.result.TwoVariableRoot;
import evaluator.config.EvaluateConfig;

/**
 * The linear systems of the solve screen (SolveSystemMode 2 and 3), one row per equation with
 * its constant last, as ParamsPresenter hands its grid to the solver facade: the rank test
 * (evaluated ranks; rank below the number of unknowns) before LinearSolve.
 */
@RunWith(RobolectricTestRunner.class)
public class SolveSystemTest {

    private static ArrayExpression grid(String[][] rows) {
        ArrayExpression grid = new ArrayExpression(rows.length, rows[0].length);
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[0].length; c++) {
                grid.setCell(r, c, EvalContext.getInstance().convert(EvalContext.getInstance().parse(rows[r][c])));
            }
        }
        return grid;
    }

    @Test
    public void twoUnknownsHaveOneSolution() {
        // x + y = 3, x - y = 1
        TwoVariableRoot root = MatrixSolver.simplify(grid(new String[][]{{"1", "1", "3"}, {"1", "-1", "1"}}),
                EvaluateConfig.create());
        assertEquals("2", Formatter.toText(root.getX().getOutput()));
        assertEquals("1", Formatter.toText(root.getY().getOutput()));
    }

    @Test
    public void threeUnknownsByRank() {
        // x + y + z = 6, x - y = -1, y - z = -1: one solution
        ThreeRootResult one = MatrixSolver.factor(grid(new String[][]{
                {"1", "1", "1", "6"}, {"1", "-1", "0", "-1"}, {"0", "1", "-1", "-1"}}), EvaluateConfig.create());
        assertEquals("1 2 3", Formatter.toText(one.getRoot1().getOutput()) + " "
                + Formatter.toText(one.getRoot2().getOutput()) + " " + Formatter.toText(one.getRoot3().getOutput()));
        // rank 2 of 3, consistent: infinitely many (LinearSolve alone would give one)
        ThreeRootResult many = MatrixSolver.factor(grid(new String[][]{
                {"1", "1", "1", "3"}, {"2", "2", "2", "6"}, {"1", "-1", "0", "1"}}), EvaluateConfig.create());
        assertTrue(many.getInfiniteSolutions());
        assertFalse(many.getNoSolution());
        // rank(A) 2 < rank(A|b) 3: none
        ThreeRootResult none = MatrixSolver.factor(grid(new String[][]{
                {"1", "1", "1", "3"}, {"1", "1", "1", "4"}, {"1", "-1", "0", "1"}}), EvaluateConfig.create());
        assertTrue(none.getNoSolution());
    }
}
