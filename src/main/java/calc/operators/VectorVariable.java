/*
 * A matrix token over one ArrayExpression whose first row holds the vector's elements. The array
 * field is final and setMatrix never swaps it: it calls shareFrom on it, so tokens built over the
 * same array act on one shared object.
 */
package calc.operators;

import app.expr.ConstantKind;
import app.math.parse.Formatter;
import app.matrix.ArrayExpression;
import evaluator.config.EvaluateConfig;
import math.matrix.nodes.AbstractMatrix;

import java.math.MathContext;

public class VectorVariable extends AbstractMatrix {
    private final ArrayExpression vector;
    private Error error;

    @Override
    public boolean isCommutative() {
        return false;
    }

    @Override
    public ArrayExpression getMatrix() {
        return vector;
    }

    @Override
    public String format(EvaluateConfig evaluateConfig) {
        // With no rows there is no row 0 to read, so empty braces are returned before any cell
        // access.
        if (getRowCount() == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        // Only row 0 is printed, comma-joined: cells that format as 1, 2 and 3 give {1,2,3}, and
        // any further rows are left out.
        for (int i = 0; i < getMatrix().getRowCells(0).length; i++) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(Formatter.format(getMatrix().getRowCells(0)[i]));
        }
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void setMatrix(ArrayExpression matrix) {
        this.vector.shareFrom(matrix);
    }

    public boolean isEmptyVector() {
        // Checks the symbol text rather than the cells, so it reports on the name, not on whether
        // any values exist.
        return symbol.isEmpty();
    }

    @Override
    public Object getValue() {
        return getMatrix();
    }

    public Character getCharacter(){
        return null;
    }

    @Override
    public boolean isLeftOperand() {
        return true;
    }

    @Override
    public String toString() {
        // Passes a null config, which format never reads.
        return format(null);
    }

    VectorVariable(String toString, ArrayExpression vector, ConstantKind kind) {
        super(toString, kind);
        this.vector = vector;
    }

    public MathContext getMathContext(){
        return null;
    }

    private Integer getInteger(){
        return null;
    }
}
