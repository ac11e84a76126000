package app.matrix.rank;

import app.calc.result.ParseResultWrapper;
import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.solver.result.RootSet;
import calc.operators.VectorVariables;
import evaluator.config.EvaluateConfig;
import math.matrix.nodes.MatrixFactory;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;

import java.io.RandomAccessFile;
import java.nio.DoubleBuffer;

/**
 * Solves a system of linear equations represented as an augmented matrix [A|B].
 * Uses rank comparison to determine whether the system has:
 *  - a unique solution,
 *  - infinite solutions,
 *  - or no solution at all.
 */
public class MatrixSolver implements SolverStrategy {
    public NoSuchFieldException lastError;
    private RandomAccessFile file;

    /**
     * Converts a 2D expression array to a matrix string representation.
     *
     * @param array  2D array of expressions
     * @param config evaluation configuration
     * @return string representation of matrix
     */
    private String matrixToString(ExpressionList[][] array, EvaluateConfig config) {
        return MatrixFactory.wrapCells(array).format(config);
    }

    /**
     * Converts a 2D expression array to a vector string representation.
     *
     * @param array  1×N array of expressions
     * @param config evaluation configuration
     * @return string representation of vector
     */
    private String vectorToString(ExpressionList[][] array, EvaluateConfig config) {
        return VectorVariables.vectorFromArray(array).format(config);
    }

    /**
     * Detects whether the given system has:
     * - one solution
     * - infinite solutions
     * - no solution
     * using rank(A) and rank([A|B]).
     *
     * @param matrix2 full matrix [A|B] as an ArrayExpression
     * @return RootSet containing root values or flags
     */
    public RootSet solveLinearSystem(ArrayExpression matrix2, EvaluateConfig config) {
        // Extract A: all columns except the last
        ExpressionList[][] matrixA = new ExpressionList[matrix2.getCells().length][matrix2.getCells()[0].length - 1];
        // Assumes at least one row and that every row is as long as row 0. Otherwise the array
        // access or arraycopy throws.
        for (int row = 0; row < matrix2.getCells().length; row++) {
            ExpressionList[] dRow = matrix2.getCells()[row];
            System.arraycopy(dRow, 0, matrixA[row], 0, dRow.length - 1);
        }

        // Extract B: last column
        ExpressionList[][] matrixB = new ExpressionList[1][matrix2.getCells().length];
        // B is stored as a 1×rows array so vectorFromArray receives a single row holding the last
        // column.
        int lastColumn = matrix2.getCells()[0].length - 1;
        for (int row = 0; row < matrix2.getCells().length; row++) {
            ExpressionList[] dRow = matrix2.getCells()[row];
            matrixB[0][row] = dRow[lastColumn];
        }

        // Convert all to matrix strings
        String matrixAStr = matrixToString(matrixA, config);
        // The rank of the augmented matrix uses the full cell array, including B.
        String matrixAB = matrixToString(matrix2.getCells(), config);
        String matrixBStr = vectorToString(matrixB, config);

        System.out.println("matrixAStr = " + matrixAStr);
        System.out.println("matrixA1Str = " + matrixAB);
        System.out.println("matrixBStr = " + matrixBStr);

        // Build rank expressions
        String rankA = "MatrixRank(" + matrixAStr + ")";
        String rankAB = "MatrixRank(" + matrixAB + ")";

        EvalContext engine = EvalContext.getInstance();
        IExpr rankAVal = engine.evaluateRaw(rankA);
        IExpr rankABVal = engine.evaluateRaw(rankAB);
        System.out.println("rankA = " + rankAVal);
        System.out.println("rankA1 = " + rankABVal);

        // By the Rouché–Capelli theorem, equal ranks mean the system has at least one solution,
        // and unequal ranks mean it has none.
        if (rankAVal.equalTo(rankABVal).equals(S.True)) { // Compare rank(A) == rank([A|B])
            boolean hasMoreVariablesThanRank = engine
                    .evaluateValue(rankAVal.less(F.num(4.0))).isTrue();
            if (hasMoreVariablesThanRank) {
                return new RootSet(false, true); // Infinitely many solutions
            }

            IExpr matrixAValue = engine.evaluateRaw(matrixAStr);
            IExpr vectorB = engine.evaluateRaw(matrixBStr);
            IExpr roots = F.LinearSolve(matrixAValue, vectorB);
            org.matheclipse.core.interfaces.IAST roots1 = (org.matheclipse.core.interfaces.IAST) engine.evaluateValue(roots);
            // When the head of the solution equals S.LinearSolve, the result is reported as infinitely
            // many solutions.
            if (roots1.head().equals(S.LinearSolve)) {
                return new RootSet(false, true);
            }

            // The first four entries of the result become the roots
            IExpr a1 = roots1.get(1);
            IExpr a2 = roots1.get(2);
            IExpr a3 = roots1.get(3);
            IExpr a4 = roots1.get(4);

            return new RootSet(
                    new ParseResultWrapper(Formatter.format(a1)),
                    new ParseResultWrapper(Formatter.format(a2)),
                    new ParseResultWrapper(Formatter.format(a3)),
                    new ParseResultWrapper(Formatter.format(a4))
            );

        } else {
            // No solution when the ranks differ
            return new RootSet(true, false);
        }
    }

    protected DoubleBuffer createBuffer(){ return null; }

    /**
     * SolverStrategy is implemented without a type argument, so this returns Object. Callers must
     * cast the result to RootSet.
     */
    @Override
    public Object solve(ArrayExpression arrayExpression, EvaluateConfig config) {
        return solveLinearSystem(arrayExpression, config);
    }
}
