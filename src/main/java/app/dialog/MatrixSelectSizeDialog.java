/*
 * Picks a matrix size by tapping a cell in a table grid. Tapping the cell at zero-based row r and
 * column c highlights the rectangle from the top-left cell to that cell and shows the size as
 * (r+1) x (c+1). onViewCreated collects the TableRow cells into cellRows, makes this the click
 * listener of each cell, and simulates a tap on the third cell of the third row, so the dialog
 * opens at 3 x 3. The select button passes the last chosen size to the listener and dismisses the
 * dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.ui.sheet.BaseDialogFragment;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.io.FilterInputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Dialog matrix choose matrix size
 */

public class MatrixSelectSizeDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = "MatrixSelectSizeDialog";

    /**
     * Grid of cell views, with one inner list per TableRow in layout order. findCellIndex and
     * selectCells both index into it, so it must be filled before any cell click is handled.
     */
    private final ArrayList<ArrayList<View>> cellRows = new ArrayList<>();

    private OnSizeSelectedListener listener;
    private TextView sizeText;
    /**
     * Zero-based row and column of the last tapped cell. It stays null until the first tap, which
     * onViewCreated triggers itself.
     */
    private Integer[] selectedSize = null;

    /**
     * The listener goes straight into a field rather than the arguments bundle, so it exists only
     * on this instance.
     */
    public static MatrixSelectSizeDialog newInstance(OnSizeSelectedListener listener) {
        Bundle args = new Bundle();
        MatrixSelectSizeDialog fragment = new MatrixSelectSizeDialog();
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    private void attachClickListeners() {
        for (ArrayList<View> row : cellRows) {
            for (View cell : row) {
                cell.setOnClickListener(this);
            }
        }
    }

    private void dispatchSelection() {
        if (listener != null) {
            // Converts zero-based indices to counts: a selection of [1, 3] reports 2 rows and 4
            // columns.
            listener.onSizeSelected(selectedSize[0] + 1, selectedSize[1] + 1);
        }
        dismiss();
    }

    /**
     * called when select cells changed
     * Update text show size selected
     */
    private void updateSizeText() {
        String sizeStr = selectedSize[0] + 1 + " x " + (selectedSize[1] + 1);
        sizeText.setText(sizeStr);
    }

    /**
     * Collect all the cell
     *
     * @param view - view that find in
     */
    private void collectCells(View view) {
        // The list is cleared first, so a second call replaces the rows instead of appending them.
        // Children of the table that are not TableRow are skipped.
        cellRows.clear();
        TableLayout layout = view.findViewById(R.id.table_layout);
        for (int row = 0; row < layout.getChildCount(); row++) {
            if (layout.getChildAt(row) instanceof TableRow) {
                ArrayList<View> cells = new ArrayList<>();
                TableRow tableRow = (TableRow) layout.getChildAt(row);
                for (int column = 0; column < tableRow.getChildCount(); column++) {
                    View cell = tableRow.getChildAt(column);
                    cells.add(cell);
                }
                cellRows.add(cells);
            }
        }
    }

    /**
     * called when a cell is selected in the list cells
     *
     * @param cell - the cell selected
     */
    private void selectCells(final View cell) {
        Integer[] index = findCellIndex(cell);
        if (DebugLog.DEBUG) DebugLog.log(TAG, "index = " + Arrays.toString(index));

        for (ArrayList<View> row : cellRows) {
            for (View cellItem : row) {
                cellItem.setPressed(false);
            }
        }

        if (index != null) {
            // Pressing every cell from [0,0] to the tapped index assumes that each earlier row has
            // at least index[1]+1 cells.
            for (int row = 0; row <= index[0]; row++) {
                for (int column = 0; column <= index[1]; column++) {
                    cellRows.get(row).get(column).setPressed(true);
                }
            }
        }
        // Re-applies the pressed state to the tapped cell 50 ms later, after the current click
        // handling has returned.
        cell.postDelayed(new Runnable() {
            @Override
            public void run() {
                cell.setPressed(true);
            }
        }, 50);
        selectedSize = index;
        updateSizeText();
    }

    /**
     * Get index of cell in matrix
     *
     * @param view - the cell need find
     * @return - the index of that cell in cell matrix
     */
    private Integer[] findCellIndex(View view) {
        // Linear scan that compares views by identity. It returns null for a view that was not
        // collected into the grid.
        for (int row = 0; row < cellRows.size(); row++) {
            for (int column = 0; column < cellRows.get(row).size(); column++) {
                if (view == cellRows.get(row).get(column)) {
                    Integer[] integers = new Integer[2];
                    integers[0] = row;
                    integers[1] = column;
                    return integers;
                }
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sizeText = view.findViewById(R.id.txt_size);
        collectCells(view);
        attachClickListeners();
        view.findViewById(R.id.btn_select).setOnClickListener(this);
        onClick(cellRows.get(2).get(2)); //simulate click on the cell in the line 3, column 3
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ushvbuimcavwoutffmi_kintaezionhasyzxemhbhykdculwfbnbg;
    }

    public StringBuilder emptyBuilder() { return null; }

    public void setListener(OnSizeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Any view other than the select button is treated as a grid cell. This holds because only
        // the cells and the select button get this listener.
        switch (view.getId()) {
            case R.id.btn_select:
                dispatchSelection();
                break;
            default:
                selectCells(view);
        }
    }

    public interface OnSizeSelectedListener {
        void onSizeSelected(int row, int column);
    }

    private OutOfMemoryError memoryErrorHolder;

    protected FilterInputStream filterStreamHolder;

    public ThreadDeath threadDeathHolder;

    private IncompatibleClassChangeError emptyLinkageError() { return null; }

    protected NoSuchFieldException protectedFieldHolder;

}
