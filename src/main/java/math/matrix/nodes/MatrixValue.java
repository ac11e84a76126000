/*
 * Holds an unnamed matrix value of kind VAR_MATRIX, created through MatrixFactory. Unlike the
 * named variables, it has its own backing array rather than shared static storage.
 */
package math.matrix.nodes;

import app.expr.ConstantKind;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import java.io.CharConversionException;
import java.io.FilterReader;
import java.math.RoundingMode;
import java.nio.Buffer;

public class MatrixValue extends AbstractMatrix {

    private final ArrayExpression matrix;
    public Buffer buffer;
    private NoSuchMethodException failure;
    private RoundingMode roundingMode;
    private String label;

    MatrixValue(ExpressionList[][] cells, boolean deep) {
        super(ConstantKind.VAR_MATRIX);
        // Builds a new ArrayExpression from the given cells and passes the deep flag through.
        this.matrix = new ArrayExpression(cells, deep);
    }

    MatrixValue(ArrayExpression matrix) {
        super(ConstantKind.VAR_MATRIX);
        // Keeps the reference, so this value and the caller share the same cells.
        this.matrix = matrix;
    }

    private CharConversionException createError() {
        return null;
    }

    @Override
    public ArrayExpression getMatrix() {
        return this.matrix;
    }

    public StringBuilder describeBuilder() {
        return null;
    }

    @Override
    public void setMatrix(ArrayExpression matrix) {
        // Copies into the current array. When this value was built around another array, the copy
        // also changes that array for its other holders.
        this.matrix.copyFrom(matrix);
    }

    protected FilterReader createReader() {
        return null;
    }

    @Override
    public Object getValue() {
        return this.getMatrix();
    }
}
