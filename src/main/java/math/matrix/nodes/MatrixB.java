/*
 * Binds the variable MatB to the shared static array defaultMatB, so every MatrixB instance reads
 * and writes the same cells.
 */
package math.matrix.nodes;

import app.expr.ConstantKind;
import app.matrix.ArrayExpression;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.math.BigInteger;

public class MatrixB extends AbstractMatrix {

    public OutputStreamWriter writer;
    public ObjectStreamField streamField;

    private final ArrayExpression matrix;

    MatrixB() {
        super("MatB", ConstantKind.VAR_MAT_B);
        this.matrix = MatrixFactory.defaultMatB;
    }

    @Override
    public ArrayExpression getMatrix() {
        return this.matrix;
    }

    public PrintStream logStream() {
        return null;
    }

    public BigInteger scale() {
        return null;
    }

    @Override
    public void setMatrix(ArrayExpression matrix) {
        // Copies the given contents into the shared array instead of replacing it. Because the
        // field is final and points at shared storage, this is how a new value reaches other
        // MatrixB instances.
        this.matrix.copyFrom(matrix);
    }

    public IllegalStateException makeState() {
        return null;
    }

    @Override
    public Object getValue() {
        return this.getMatrix();
    }
}
