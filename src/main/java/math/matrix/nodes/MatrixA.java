/*
 * Binds the variable MatA to the shared static array defaultMatA, so every MatrixA instance sees
 * the same cells. setMatrix copies new contents into that array instead of swapping the reference.
 */
package math.matrix.nodes;

import app.expr.ConstantKind;
import app.matrix.ArrayExpression;

public class MatrixA extends AbstractMatrix {

    private final ArrayExpression matrix;

    MatrixA() {
        super("MatA", ConstantKind.VAR_MAT_A);
        this.matrix = MatrixFactory.defaultMatA;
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
