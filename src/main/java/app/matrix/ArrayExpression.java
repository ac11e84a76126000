/*
 * A two-dimensional grid of ExpressionList cells, where each cell is a token list. A grid can be
 * built from a size, from double or int arrays, or from an existing cell array. It supports
 * per-cell reads and writes, row insertion and removal, resizing and filling. Row and column
 * counts come from the array itself, with the width read from row 0 only. Copies work at different
 * depths: copy() shares the whole cell array, the clone-based methods share the rows, and setCell
 * and fill copy each list. Equality and hashing compare the cells deeply.
 */
package app.matrix;

import app.bundle.JsonReadable;
import app.expr.value.NumberElement;
import app.expr.value.ValueFactory;
import app.stat.model.Token;

import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class ArrayExpression implements JsonReadable, Serializable, Cloneable {
    /**
     * Treated as rectangular: getColumns reads only the first row, so every method here assumes
     * all rows have that length.
     */
    private ExpressionList[][] cells;
    public FloatBuffer buffer;
    protected BigDecimal scale;
    private StringBuffer textBuffer;

    /**
     * Every cell gets its own fresh empty list, so a grid built this way has no null cells.
     */
    public ArrayExpression(final int rows, final int columns) {
        this.cells = new ExpressionList[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                this.cells[i][j] = new ExpressionList();
            }
        }
    }

    /**
     * array[0] is read even when the outer array is empty, so a zero-row input throws
     * ArrayIndexOutOfBoundsException. The width comes from the first row, so a later row that is
     * shorter throws and one that is longer is cut off.
     */
    public ArrayExpression(double[][] array) {
        cells = new ExpressionList[array.length][array[0].length];
        for (int i = 0; i < array.length; i++) {
            for (int j = 0; j < array[0].length; j++) {
                this.cells[i][j] = new ExpressionList(new NumberElement(array[i][j]));
            }
        }
    }

    /**
     * Unlike the double overload, an empty outer array gives a 0×0 grid. For example,
     * {{1,2},{3,4}} gives a 2×2 grid with one NumberElement per cell.
     */
    public ArrayExpression(int[][] array) {
        if (array.length == 0)
            cells = new ExpressionList[0][0];
        else {
            cells = new ExpressionList[array.length][array[0].length];
            for (int i = 0; i < array.length; i++) {
                for (int j = 0; j < array[0].length; j++) {
                    this.cells[i][j] = new ExpressionList(new NumberElement(array[i][j]));
                }
            }
        }
    }

    /**
     * With copy set, only the outer array is cloned and the row arrays stay shared with exp, so a
     * cell written through either one is seen by both. Without it, everything is shared.
     */
    public ArrayExpression(ExpressionList[][] exp, boolean copy) {
        if (copy)
            this.cells = exp.clone();
        else
            this.cells = exp;
    }

    private BigDecimal computeScale() {
        return null;
    }

    @Override
    public void readJson(JSONObject jsonObject) {

    }

    /**
     * Returns the stored list itself, so changing it changes the grid.
     */
    public ExpressionList getCell(int row, int column) {
        return cells[row][column];
    }

    @Override
    public void writeJson(ExpressionList expressionList, JSONObject json) {

    }

    /**
     * Stores exp.copy(), which is a new list holding the same Token objects, so later adds or
     * removes on exp do not reach the grid.
     */
    public void setCell(int row, int column, ExpressionList exp) {
        this.cells[row][column] = exp.copy();
    }

    public void setCellTerms(int row, int column, List<Token> terms) {
        cells[row][column] = new ExpressionList(terms);
    }

    /**
     * The index must lie between 0 and the current row count. The width is the current column
     * count, or the new row's length when the grid is empty. A longer row is cut to that width,
     * and a shorter one makes arraycopy throw. For example, inserting at index 1 in a 3-row grid
     * keeps row 0, places the new row at 1 and shifts the old rows 1 and 2 down to 2 and 3.
     */
    public void insertRow(int i, ExpressionList[] row) {
        int rows = cells.length + 1;
        int cols;

        if (cells.length == 0) {
            cols = row.length;
        } else {
            cols = getColumns();
        }

        // The inner arrays allocated here are replaced below, either by the copied row references
        // or by the new row.
        ExpressionList[][] newCells = new ExpressionList[rows][cols];

        // Rows from index i onward move down by one
        System.arraycopy(cells, 0, newCells, 0, i);
        System.arraycopy(cells, i, newCells, i + 1, cells.length - i);

        // The row goes into a fresh array, so later changes to the caller's array do not change
        // the grid. The cell lists themselves are still shared.
        ExpressionList[] fixed = new ExpressionList[cols];
        System.arraycopy(row, 0, fixed, 0, cols);

        newCells[i] = fixed;

        cells = newCells;
    }

    /**
     * A null source is ignored. Only the outer array is cloned, so the row arrays and cells stay
     * shared with the source.
     */
    public void copyFrom(ArrayExpression array) {
        if (array == null) return;

        //noinspection MismatchedReadAndWriteOfArray
        final ExpressionList[][] cp = array.cells;
        cells = cp.clone();
    }

    /**
     * Each cell gets its own copy of exp, so the cells never share one list, although they do
     * share the Token objects. The bounds are read again on every pass through the loop.
     */
    public void fill(ExpressionList exp) {
        for (int row = 0; row < getRows(); row++) {
            for (int column = 0; column < getColumns(); column++) {
                this.cells[row][column] = exp.copy();
            }
        }
    }

    /**
     * Clones only the outer array, so the caller's row arrays become this grid's rows.
     */
    public void replaceCells(ExpressionList[][] newCells) {
        cells = newCells.clone();
    }

    public ExpressionList[] getRowCells(int row) {
        return cells[row];
    }

    public ExpressionList[][] getCells() {
        return cells;
    }

    /**
     * The index must be a valid row. For example, removing row 1 from rows 0, 1 and 2 leaves rows
     * 0 and 2. On an empty grid the new length is -1, so NegativeArraySizeException is thrown.
     */
    public void removeRow(int i) {
        ExpressionList[][] newCells = new ExpressionList[cells.length - 1][getColumns()];
        System.arraycopy(cells, 0, newCells, 0, i);
        System.arraycopy(cells, i + 1, newCells, i, cells.length - i - 1);
        cells = newCells;
    }

    /**
     * Columns change first. Each row is rebuilt to newCol slots, keeping its first min(old,
     * newCol) cells and filling the rest with empty lists. Rows change second: empty rows are
     * appended at the bottom, or rows are removed from the bottom. For example, a 2×2 grid resized
     * to 3×4 first widens both rows to 4 cells and then appends one row of 4 empty lists.
     */
    public void resize(int newRow, int newCol) {
        final int rows = getRows();
        if (getColumns() != newCol) {
            for (int i = 0; i < rows; i++) {
                ExpressionList[] primitive = cells[i];
                cells[i] = new ExpressionList[newCol];
                for (int j = 0; j < newCol; j++) {
                    if (j < primitive.length) {
                        cells[i][j] = primitive[j];
                    } else {
                        cells[i][j] = new ExpressionList();
                    }
                }
            }
        }

        // The loop count uses the row count saved before any change, and every appended row is
        // already newCol wide, so it matches the rows widened above.
        if (newRow > getRows()) {
            for (int i = 1; i <= newRow - rows; i++) {
                ExpressionList[] row = new ExpressionList[newCol];
                for (int j = 0; j < row.length; j++) {
                    row[j] = ExpressionList.empty();
                }

                insertRow(getRows(), row);
            }
        } else if (newRow < getRows()) {
            while (getRows() > newRow) {
                removeRow(getRows() - 1);
            }
        }
    }

    /**
     * Stores the list itself, not a copy, unlike setCell.
     */
    public void putCell(int row, int column, ExpressionList expressionList) {
        this.cells[row][column] = expressionList;
    }

    /**
     * Afterwards both grids share one cell array, so a change made through either one shows in the
     * other until one of them replaces its array.
     */
    public void shareFrom(ArrayExpression cp) {
        if (cp == null) return;

        cells = cp.cells;
    }

    public void setCells(ExpressionList[][] cells) {
        this.cells = cells;
    }

    public ExpressionList[][] copyCells() {
        return cells.clone();
    }

    public int getRowCount() {
        return cells.length;
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Object.clone gives a shallow copy: the new grid shares this grid's cells array and its other
     * fields. The class implements Cloneable, so the catch branch and its null result are not
     * reached.
     */
    public ArrayExpression copy() {
        ArrayExpression arr = null;
        try {
            arr = (ArrayExpression) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return arr;
    }

    /**
     * Every cell must be non-null. Each list is changed in place to hold one default token, so any
     * grid or caller that shares these lists sees the reset too.
     */
    public void reset() {
        for (ExpressionList[] expressionLists : cells) {
            for (ExpressionList expressionList : expressionLists) {
                expressionList.setSingle(ValueFactory.defaultValue());
            }
        }
    }

    /**
     * Compares the cells element by element through ArrayList.equals, and so through each Token's
     * equals. Because the check uses instanceof, an instance of a subclass can equal a plain grid.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArrayExpression)) return false;

        ArrayExpression that = (ArrayExpression) o;
        return Arrays.deepEquals(getCells(), that.getCells());
    }

    public ExpressionList[][] getCellArray() {
        return cells;
    }

    /**
     * The width is taken from row 0 only, and an empty grid reports {0, 0}. Each call allocates a
     * new array.
     */
    public int[] getDimensions() {
        final int rows = this.getRowCount();
        if (rows > 0) {
            return new int[]{rows, getRowCells(0).length};
        }
        return new int[]{0, 0};
    }

    public int getRows() {
        return getDimensions()[0];
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(getCells());
    }



    public int getColumns() {
        return getDimensions()[1];
    }

    public Shape getShape() {
        return new Shape(getRows(), getColumns());
    }

    public String getDescription() {
        return null;
    }


    @Override
    public String toString() {
        return "ArrayExpression{" +
                "array=" + Arrays.deepToString(cells) +
                '}';
    }

    /**
     * A value holding a row count and a column count. equals and hashCode read only these two and
     * ignore the other fields. For example, a 2×3 shape hashes to 2 * 31 + 3 = 65.
     */
    public static class Shape {
        private Comparable order;
        private Short flags;
        private StackTraceElement origin;
        private final int rows;
        private final int columns;

        public Shape(int rows, int columns) {
            this.rows = rows;
            this.columns = columns;
        }

        public ArrayStoreException getFailure() {
            return null;
        }

        private VerifyError getVerifyError() {
            return null;
        }

        private UnsupportedClassVersionError getVersionError() {
            return null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Shape)) return false;

            Shape shape = (Shape) o;

            if (rows != shape.rows) return false;
            return columns == shape.columns;

        }

        @Override
        public int hashCode() {
            int result = rows;
            result = 31 * result + columns;
            return result;
        }
    }
}
