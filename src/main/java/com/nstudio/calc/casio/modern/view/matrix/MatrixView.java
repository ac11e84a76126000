/*
 * Builds a grid of InputDisplay cells from an ArrayExpression, with an optional header row of
 * titles, and rebuilds every child view whenever the data, the titles or the row set change. The
 * selected cell is an IntPoint whose x is the row and y the column; highlight() repaints the
 * backgrounds from it after each change. setSelected(row, column) scrolls the cell into view and
 * calls the listener with editing false, while a tap on a cell sets the selection directly and
 * calls it with editing true. insertRow, removeRow and setValueAt write into the data first, then
 * refresh the views.
 */
package com.nstudio.calc.casio.modern.view.matrix;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.calc.result.CalcResult;
import app.editor.InputDisplay;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.util22.DisplayScrollView;
import app.util4.IntPoint;
import math.matrix.nodes.AbstractMatrix;

/**
 * A grid of cells over an ArrayExpression (a matrix, or the data table of STAT): optional column
 * titles above, one row of cells for each row of the data. One cell may be selected; selecting
 * a cell tells the entry listener (read-only), tapping it opens it for editing.
 */
public class MatrixView extends LinearLayout {

    /** A cell was selected (editing false) or tapped (editing true). */
    public interface OnEntryClickListener {
        /**
         * view is the cell's display and expression the data's current value for that cell.
         */
        void onEntryClick(InputDisplay view, ExpressionList expression, int row, int column, boolean editing);
    }

    /**
     * The table shown; row and cell edits are made on it directly, and while it is null no cells
     * are built.
     */
    private ArrayExpression data;
    private List<CharSequence> titles;
    /**
     * One array of cell views per data row, indexed [row][column]; each rebuild() replaces all of
     * them, so a cell reference kept from before a rebuild no longer belongs to the grid.
     */
    private final ArrayList<InputDisplay[]> cells = new ArrayList<>();
    /**
     * x is the row and y the column; null when nothing is selected.
     */
    private IntPoint selected;
    private OnEntryClickListener listener;
    private DisplayScrollView scrollView;
    /**
     * In sp; rebuild() applies it to new cells and setEntryTextSize to existing ones.
     */
    private float entryTextSize = 20;

    public MatrixView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MatrixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setScrollView(DisplayScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setOnEntryClickListener(OnEntryClickListener listener) {
        this.listener = listener;
    }

    /** Shows the matrix's own storage: cell edits go into the matrix. */
    public void setMatrix(AbstractMatrix matrix) {
        setMatrix(matrix.getMatrix());
    }

    /** A new table starts with no cell selected. */
    public void setMatrix(ArrayExpression matrix) {
        data = matrix;
        // The old position may not exist in the new table, so it is dropped before the cells are
        // built.
        selected = null;
        rebuild();
    }

    public ArrayExpression getMatrixData() {
        return data;
    }

    public void setColumnTitles(List<CharSequence> titles) {
        this.titles = titles;
        rebuild();
    }

    public int getRowSize() {
        return data == null ? 0 : data.getRows();
    }

    public void insertRow(int row, ExpressionList[] cells) {
        data.insertRow(row, cells);
        // The data changes before rebuild so the new cell views read it; the selection keeps its
        // indices.
        rebuild();
    }

    public void removeRow(int row) {
        data.removeRow(row);
        // A selection on a row that no longer exists is cleared: with 3 rows and row 2 selected,
        // removing any row leaves 2 rows and clears it.
        if (selected != null && selected.x >= data.getRows()) selected = null;
        rebuild();
    }

    public InputDisplay getCellDisplay(int row, int column) {
        // Bounds are checked against the built cell views, and any position outside them gives
        // null.
        if (row < 0 || row >= cells.size() || column < 0 || column >= cells.get(row).length) return null;
        return cells.get(row)[column];
    }

    public IntPoint getSelectedIndex() {
        // A new IntPoint, so a caller changing it leaves the selection as it is.
        return selected == null ? null : new IntPoint(selected.x, selected.y);
    }

    /** Selected true with no cell selected selects the first cell. */
    @Override
    public void setSelected(boolean select) {
        super.setSelected(select);
        // With no data, setSelected(0, 0) takes the out-of-range branch and the selection stays
        // null.
        if (select && selected == null) setSelected(0, 0);
    }

    /** Selects a cell (a cell outside the data clears the selection) and tells the listener. */
    public void setSelected(int row, int column) {
        // An out-of-range position clears the selection without calling the listener.
        if (data == null || row < 0 || column < 0 || row >= data.getRows() || column >= data.getColumns()) {
            selected = null;
            highlight();
            return;
        }
        selected = new IntPoint(row, column);
        highlight();
        final View cell = cells.get(row)[column];
        // once laid out, the scrollers around the grid bring the selected cell into view
        cell.post(new Runnable() {
            @Override
            public void run() {
                // The rectangle is in the cell's own coordinates, so the parents scroll until the
                // whole cell shows.
                cell.requestRectangleOnScreen(new Rect(0, 0, cell.getWidth(), cell.getHeight()));
            }
        });
        if (listener != null) {
            // Editing false tells the listener this is a selection, not a tap.
            listener.onEntryClick(cells.get(row)[column], data.getCell(row, column), row, column, false);
        }
    }

    /** The result's value goes into the cell. */
    public void setValueAt(int row, int column, CalcResult result, boolean select) {
        // The value is stored in the data first, then only this cell view is refreshed, with no
        // full rebuild.
        data.setCell(row, column, result.getOutput());
        cells.get(row)[column].setExpression(data.getCell(row, column));
        if (select) setSelected(row, column);
    }

    public void setEntryTextSize(float size) {
        entryTextSize = size;
        // Existing cells are resized in place; cells made later take entryTextSize in rebuild().
        for (InputDisplay[] row : cells) {
            for (InputDisplay cell : row) cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void moveSelectionUp() {
        // Clamped at the edge: moving up from row 0 reselects row 0 and calls the listener again.
        if (selected != null) setSelected(Math.max(0, selected.x - 1), selected.y);
    }

    public void moveSelectionDown() {
        if (selected != null) setSelected(Math.min(getRowSize() - 1, selected.x + 1), selected.y);
    }

    public void moveSelectionLeft() {
        if (selected != null) setSelected(selected.x, Math.max(0, selected.y - 1));
    }

    public void moveSelectionRight() {
        if (selected != null) setSelected(selected.x, Math.min(data.getColumns() - 1, selected.y + 1));
    }

    /** The next cell in reading order; after the last cell the selection stays. */
    public void selectNextEntry() {
        if (selected == null) return;
        // In a 2x3 table, (0,2) goes on to (1,0), and (1,2) reselects itself.
        if (selected.y + 1 < data.getColumns()) {
            setSelected(selected.x, selected.y + 1);
        } else if (selected.x + 1 < data.getRows()) {
            setSelected(selected.x + 1, 0);
        } else {
            setSelected(selected.x, selected.y);
        }
    }

    public void selectPreviousEntry() {
        if (selected == null) return;
        if (selected.y > 0) {
            setSelected(selected.x, selected.y - 1);
        } else if (selected.x > 0) {
            // Wraps to the last column of the previous row; at (0,0) the selection stays at (0,0).
            setSelected(selected.x - 1, data.getColumns() - 1);
        } else {
            setSelected(0, 0);
        }
    }

    private void rebuild() {
        // Every child, the header included, is dropped and made again from titles and data.
        removeAllViews();
        cells.clear();
        if (titles != null) {
            LinearLayout header = new LinearLayout(getContext());
            for (CharSequence title : titles) {
                TextView text = new TextView(getContext());
                text.setText(title);
                text.setGravity(Gravity.CENTER);
                // Titles get the same minimum width as cells, so a header lines up with its column
                // while no cell grows wider.
                text.setMinWidth(cellWidth());
                header.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            addView(header);
        }
        // Without data only the header is shown and cells stays empty.
        if (data == null) return;
        for (int r = 0; r < data.getRows(); r++) {
            LinearLayout line = new LinearLayout(getContext());
            InputDisplay[] row = new InputDisplay[data.getColumns()];
            for (int c = 0; c < row.length; c++) {
                // Final copies of the loop indices, for the click listener.
                final int rowIndex = r, column = c;
                InputDisplay cell = new InputDisplay(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, entryTextSize);
                // Cells are not edited in place, so their cursor is off.
                cell.setCursorEnable(false);
                cell.setExpression(data.getCell(r, c));
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap sets the selection directly instead of through setSelected, so the
                        // cell is not scrolled into view and the listener hears editing true.
                        selected = new IntPoint(rowIndex, column);
                        highlight();
                        if (listener != null) {
                            listener.onEntryClick((InputDisplay) v, data.getCell(rowIndex, column), rowIndex, column, true);
                        }
                    }
                });
                row[c] = cell;
                cell.setMinWidth(cellWidth());
                line.addView(cell, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            cells.add(row);
            addView(line);
        }
        // Repaints the highlight for a selection kept across the rebuild.
        highlight();
    }

    private int cellWidth() {
        // 64 dp in pixels, e.g. 128 px at density 2.
        return (int) (64 * getResources().getDisplayMetrics().density);
    }

    private void highlight() {
        for (int r = 0; r < cells.size(); r++) {
            for (int c = 0; c < cells.get(r).length; c++) {
                boolean on = selected != null && selected.x == r && selected.y == c;
                // Only the selected cell gets the highlight colour; every other cell is reset to
                // 0, a transparent background.
                cells.get(r)[c].setBackgroundColor(on ? 0x3F3F51B5 : 0);
            }
        }
    }
}
