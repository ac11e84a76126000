package app.modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.nstudio.calc.casio.modern.R;

import app.calc.params.solver.MatrixSolver;
import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.matrix.ArrayExpression;
import app.solver.result.ThreeRootResult;
import evaluator.config.EvaluateConfig;

/**
 * The linear systems of the solve screen (SolveSystemMode 2 and 3), one row per equation with
 * its constant last: picked in the mode list and entered cell by cell; and, as ParamsPresenter
 * hands its grid to the solver facade, the rank test (evaluated ranks; rank below the number of
 * unknowns) before LinearSolve.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class SolveSystemTest {
    /** A solve stores its roots in x, y, z, which other screens would then read. */
    @After
    public void forgetRoots() {
        calc.tokens.VariableStore.entries().clear();
    }

    private static final int[] ONE = {R.id.btn_one}, MINUS_ONE = {R.id.btn_neg, R.id.btn_one}, ZERO = {R.id.btn_zero};

    @Test
    public void twoUnknownsFromTheScreen() throws InterruptedException {
        // x + y = 3, x - y = 1
        ModeScreen screen = new ModeScreen().pickMode("anx + bny = cn");
        assertEquals("[x=2, y=1]", SolveEquationTest.solve(screen, 2, ONE, ONE, new int[]{R.id.btn_three},
                ONE, MINUS_ONE, ONE).toString());
    }

    @Test
    public void threeUnknownsOfRankTwoFromTheScreen() throws InterruptedException {
        // x + y + z = 3, 2x + 2y + 2z = 6, x - y = 1
        int[] two = {R.id.btn_two};
        ModeScreen screen = new ModeScreen().pickMode("anx + bny + cnz = dn");
        assertEquals("[Infinite Solution]", SolveEquationTest.solve(screen, 1, ONE, ONE, ONE, new int[]{R.id.btn_three},
                two, two, two, new int[]{R.id.btn_six}, ONE, MINUS_ONE, ZERO, ONE).toString());
    }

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
