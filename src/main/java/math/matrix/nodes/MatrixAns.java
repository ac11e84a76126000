/*
 * Binds the answer matrix MatAns to the shared static array defaultMatAns, so each new MatrixAns
 * reads the last stored result. MatrixFactory.setDefault stores a result by creating one of these
 * and calling setMatrix on it.
 */
package math.matrix.nodes;

import app.expr.ConstantKind;
import app.matrix.ArrayExpression;
import java.io.ByteArrayOutputStream;
import java.io.ObjectStreamException;

public class MatrixAns extends AbstractMatrix {

    private final ArrayExpression matrix;
    protected Thread worker;
    protected Throwable error;
    protected ObjectStreamException exception;

    MatrixAns() {
        super("MatAns", ConstantKind.VAR_MAT_ANS);
        this.matrix = MatrixFactory.defaultMatAns;
    }

    private NumberFormatException formatError() {
        return null;
    }

    @Override
    public ArrayExpression getMatrix() {
        return this.matrix;
    }

    protected Exception makeException() {
        return null;
    }

    @Override
    public void setMatrix(ArrayExpression matrix) {
        // Copies into the shared array instead of replacing it. This is how a value set through
        // one instance stays visible to later instances.
        this.matrix.copyFrom(matrix);
    }

    public ByteArrayOutputStream openStream() {
        return null;
    }

    @Override
    public Object getValue() {
        return this.getMatrix();
    }
}
