/*
 * Binds the variable MatD to the shared static array defaultMatD, so every MatrixD instance reads
 * and writes the same cells. setMatrix copies new contents into that array rather than replacing
 * its reference.
 */
package math.matrix.nodes;

import app.expr.ConstantKind;
import app.matrix.ArrayExpression;

public class MatrixD extends AbstractMatrix {

    private final ArrayExpression matrix;
    private InstantiationException failure;
    public Throwable cause;

    MatrixD() {
        super("MatD", ConstantKind.VAR_MAT_D);
        this.matrix = MatrixFactory.defaultMatD;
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
