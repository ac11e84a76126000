package app.calc.params.solver;

import app.matrix.ArrayExpression;
import app.matrix.rank.Matrix2Solver;
import app.matrix.rank.Matrix3Solver;
import app.solver.result.RootSet;
import app.solver.result.ThreeRootResult;
import app.solver.result.TwoVariableRoot;
import evaluator.config.EvaluateConfig;

/**
 * The linear systems of the solve screen by their number of unknowns: 2 (simplify), 3 (factor)
 * and 4 (expand), each grid one row per equation, the constants in its last column.
 */
public class MatrixSolver {
    private MatrixSolver() {
    }

    public static TwoVariableRoot simplify(ArrayExpression grid, EvaluateConfig config) {
        return new Matrix2Solver().solveSystem(grid, config);
    }

    public static ThreeRootResult factor(ArrayExpression grid, EvaluateConfig config) {
        return new Matrix3Solver().solveSystem(grid, config);
    }

    public static RootSet expand(ArrayExpression grid, EvaluateConfig config) {
        return new app.matrix.rank.MatrixSolver().solveLinearSystem(grid, config);
    }
}
