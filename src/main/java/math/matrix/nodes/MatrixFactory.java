/*
 * Creates matrix tokens and the cell arrays behind them. Each of the five named variables shares
 * one static 3-by-3 array filled with default values. The named create methods return fresh
 * wrappers over that shared storage, while wrap and wrapCells build unnamed matrix values.
 */
package math.matrix.nodes;

import app.expr.ConstantKind;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import app.expr.value.ValueFactory;
import org.json.JSONObject;

public class MatrixFactory {
    /**
     * These names equal the symbols that the matching matrix classes pass to their constructors.
     */
    public static final String MATRIX_A_NAME = "MatA";
    public static final String MATRIX_B_NAME = "MatB";
    public static final String MATRIX_C_NAME = "MatC";
    public static final String MATRIX_D_NAME = "MatD";
    public static final String MATRIX_ANS_NAME = "MatAns";

    /**
     * Built once when the class is initialized. The named matrix classes keep these arrays and
     * write into them with copyFrom, so their contents outlive any single token.
     */
    protected static final ArrayExpression defaultMatA = createEmpty(3, 3);
    protected static final ArrayExpression defaultMatB = createEmpty(3, 3);
    protected static final ArrayExpression defaultMatC = createEmpty(3, 3);
    protected static final ArrayExpression defaultMatD = createEmpty(3, 3);
    protected static final ArrayExpression defaultMatAns = createEmpty(3, 3);

    private MatrixFactory() {}

    public static ArrayExpression createDefault() {
        // Same contents as createEmpty(3, 3), but in a fresh array that no named variable uses.
        var matrix = new ArrayExpression(3, 3);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) matrix.setCell(i, j, new ExpressionList(new Token[]{ValueFactory.createDefaultValue()}));
        }
        return matrix;
    }

    public static ArrayExpression createEmpty(int row, int col) {
        var matrix = new ArrayExpression(row, col);
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                matrix.setCell(i, j, new ExpressionList(new Token[]{ValueFactory.createDefaultValue()}));
            }
        }
        return matrix;
    }

    /**
     * 包装表达式数组为矩阵
     * @param cells 表达式数组
     * @return 矩阵
     */
    public static AbstractMatrix wrapCells(ExpressionList[][] cells) {
        // Defaults deep to true.
        return wrapCells(cells, true);
    }

    /**
     * 包装表达式数组为矩阵
     * @param cells 表达式数组
     * @return 矩阵
     */
    public static AbstractMatrix wrapCells(ExpressionList[][] cells, boolean deep) {
        // The deep flag is passed unchanged to the ArrayExpression constructor inside MatrixValue.
        return new MatrixValue(cells, deep);
    }

    public static AbstractMatrix wrap(ArrayExpression matrix) {
        // Keeps the given array itself, so later setMatrix calls on the result write into the
        // caller's array.
        return new MatrixValue(matrix);
    }

    public static Token parseFunction(ConstantKind type, JSONObject json) {
        return null;
    }

    public static void setDefault(AbstractMatrix matrix) {
        // The new MatrixAns is discarded, but the copy lands in the shared defaultMatAns, so every
        // later MatAns token sees the value.
        createMatAns().setMatrix(matrix.getMatrix());
    }

    public static AbstractMatrix createMatA() {
        return new MatrixA();
    }

    public static AbstractMatrix createMatB() {
        return new MatrixB();
    }

    public static AbstractMatrix createMatC() {
        return new MatrixC();
    }

    public static AbstractMatrix createMatD() {
        return new MatrixD();
    }

    public static AbstractMatrix createMatAns() {
        return new MatrixAns();
    }
}
