/*
 * Base class for matrix tokens in expressions. Each subclass supplies the backing ArrayExpression
 * through getMatrix and setMatrix, and every other method reads its cells through getMatrix. The
 * class renders the matrix as nested braces, extracts rows and columns, tests two matrices for
 * equal contents, and flattens the cells into a one-row vector. The column count is read from the
 * first row, so methods that use it assume at least one row and rows of equal length.
 */
package math.matrix.nodes;

import app.expr.ConstantKind;
import app.math.parse.Formatter;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import calc.operators.VectorVariable;
import calc.operators.VectorVariables;
import calc.tokens.Evaluable;
import evaluator.config.EvaluateConfig;
import java.nio.ByteBuffer;

public abstract class AbstractMatrix extends Token implements Evaluable {

    private ByteBuffer byteBuffer;

    protected AbstractMatrix(ConstantKind type) {
        this("", type);
    }

    protected AbstractMatrix(String symbol, ConstantKind type) {
        super(symbol, type);
        // Every matrix token gets the same fixed precedence. The one-argument constructor passes
        // an empty symbol.
        precedence = 290;
    }

    @Override
    public boolean isCommutative() {
        return true;
    }

    public abstract ArrayExpression getMatrix();

    @Override
    public String getSymbol() {
        // Appends the dimensions to the symbol, so a 2-by-3 MatA reports "MatA[2×3]".
        return String.format("%s[%d\u00d7%d]", super.getSymbol(), getRowCount(), getColumnCount());
    }

    public String format(EvaluateConfig config) {
        // 空矩阵
        if (getRowCount() == 0) return "{}";

        var builder = new StringBuilder();
        builder.append('{');

        // Each row becomes a braced, comma-separated list, and a comma goes between rows but not
        // after the last one. For a 2-by-2 matrix holding 1, 2, 3, 4 the result is {{1,2},{3,4}}.
        // Cells are formatted with the given config.
        for (int row = 0; row < getMatrix().getRowCount(); row++) {
            builder.append('{');

            for (int col = 0; col < getMatrix().getRowCells(row).length; col++) {
                if (col != 0) builder.append(",");
                builder.append(Formatter.format(getMatrix().getRowCells(row)[col], config));
            }

            builder.append("}");
            if (row != getMatrix().getRowCount() - 1) builder.append(',');
        }

        builder.append('}');
        return builder.toString();
    }

    public void setElement(int row, int col) {
        // The arguments are treated as new dimensions for the backing array, which is resized. No
        // cell is written.
        getMatrix().resize(row, col);
    }

    public abstract void setMatrix(ArrayExpression matrix);

    @Override
    public void setValue(Object value) {
        // Throws ClassCastException when the value is not an ArrayExpression.
        setMatrix((ArrayExpression) value);
    }

    public ExpressionList[] getRow(int row) {
        if (row < 0 || row >= getMatrix().getRowCount()) {
            throw new IllegalArgumentException("Not enough rows, max size of row is " + getMatrix().getRowCount());
        }
        return getMatrix().getRowCells(row);
    }

    public ExpressionList[] getColumn(int col) {
        // Bounds are checked against the first row's length, so this relies on every row having
        // the same number of cells.
        if (col < 0 || col >= getMatrix().getRowCells(0).length) {
            throw new IllegalArgumentException("Not enough columns");
        }

        // The new array holds the same ExpressionList objects as the matrix, so changing a
        // returned cell changes the matrix too.
        var column = new ExpressionList[getMatrix().getRowCount()];
        for (int row = 0; row < getMatrix().getRowCount(); row++) {
            column[row] = getMatrix().getRowCells(row)[col];
        }

        return column;
    }

    @Override
    public int compareToToken(Token token) {
        // The base Token comparison decides first, and only tokens that tie there are compared as
        // matrices.
        if (super.compareToToken(token) != 0) return super.compareToToken(token);
        // Every mismatch below returns -1 whatever the order of the operands. The result therefore
        // works as an equality test, not as an ordering.
        if (!(token instanceof AbstractMatrix)) return -1;

        AbstractMatrix matrix = (AbstractMatrix) token;

        if (getRowCount() != matrix.getRowCount()) return -1;
        if (getColumnCount() != matrix.getColumnCount()) return -1;
        for (int i = 0; i < getRowCount(); i++) {
            for (int j = 0; j < getColumnCount(); j++) {
                if (getMatrix().getCell(i, j).compareWith(matrix.getMatrix().getCell(i, j)) != 0) {
                    return -1;
                }
            }
        }

        return 0;
    }

    @Override
    public int compareTo(Object o) {
        return compareToToken((Token) o);
    }

    @Override
    public Object getValue() {
        return this.getMatrix();
    }

    @Override
    public String getName() {
        return this.symbol;
    }

    public int getRowCount() {
        return this.getMatrix().getRowCount();
    }

    public int getColumnCount() {
        // Reads the first row's length, so this assumes the matrix has at least one row.
        return this.getMatrix().getRowCells(0).length;
    }

    public int[] getSize() {
        return this.getMatrix().getDimensions();
    }

    @Override
    public boolean isLeftOperand() {
        return false;
    }

    @Override
    public boolean isRightOperand() {
        return true;
    }

    @Override
    public String toString() {
        // 空矩阵
        if (getRowCount() == 0) return "{}";

        var builder = new StringBuilder();
        builder.append('{');

        for (int row = 0; row < getMatrix().getRowCount(); row++) {
            builder.append('{');

            for (int col = 0; col < getMatrix().getRowCells(row).length; col++) {
                if (col != 0) builder.append(",");
                // Uses the same layout as format, but cells go through Formatter.formatPlain
                // instead of an evaluation config.
                builder.append(Formatter.formatPlain(getMatrix().getRowCells(row)[col]));
            }

            builder.append("}");
            if (row != getMatrix().getRowCount() - 1) builder.append(',');
        }

        builder.append('}');
        return builder.toString();
    }

    /**
     * 将矩阵转化为数值向量
     * @return 数值向量
     */
    public VectorVariable toNumericMatrix() {
        // Flattens the matrix row by row. For a 2-by-3 matrix this is a six-slot array, and row 1
        // is copied into slots 3 to 5.
        var expressions = new ExpressionList[getRowCount() * getColumnCount()];

        var matrix = getMatrix();
        for (int row = 0; row < matrix.getRows(); row++) {
            var cells = matrix.getRowCells(row);
            System.arraycopy(cells, 0, expressions, matrix.getColumns() * row, cells.length);
        }

        // The flat array is wrapped as a single-row 2D array, so the vector holds every cell in
        // row-major order.
        return VectorVariables.vectorFromArray(new ExpressionList[][]{expressions});
    }
}
