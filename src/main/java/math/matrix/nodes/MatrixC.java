/*
 * Binds the variable MatC to the shared static array defaultMatC, so every MatrixC instance sees
 * the same cells. setMatrix copies contents in rather than replacing the array.
 */
package math.matrix.nodes;

import app.expr.ConstantKind;
import app.matrix.ArrayExpression;

public class MatrixC extends AbstractMatrix {

    private final ArrayExpression matrix;

    MatrixC() {
        super("MatC", ConstantKind.VAR_MAT_C);
        this.matrix = MatrixFactory.defaultMatC;
    }

    @Override
    public ArrayExpression getMatrix() {
        return this.matrix;
    }

    @Override
    public void setMatrix(ArrayExpression matrix) {
        this.matrix.copyFrom(matrix);
    }

    @Override
    public Object getValue() {
        return this.getMatrix();
    }
}
