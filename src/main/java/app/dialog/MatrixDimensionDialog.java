/*
 * Dialog for choosing the row and column counts of one of four matrices, identified by the button
 * id passed to newInstance. onViewCreated sets the title from that id and preselects both spinners
 * from the matrix size returned through MatrixFactory. Apply parses the selected spinner texts as
 * numbers and reports them, with the same id, to the listener set through setListener. Cancel only
 * dismisses.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import math.matrix.nodes.AbstractMatrix;
import math.matrix.nodes.MatrixFactory;
import app.ui.sheet.BaseDialogFragment;

import com.nstudio.calc.casio.modern.R;

import java.io.FileWriter;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

/**
 * Matrix dialog choose number of row and column of matrices
 */
public class MatrixDimensionDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Argument key holding the button id that selects the matrix. It is read on every view
     * creation and again on Apply.
     */
    private static final String ARG_MATRIX_ID = "EXTRA_MATRIX_ID";
    private Spinner rowSpinner;
    private Spinner columnSpinner;
    private OnMatrixDimensionListener listener;

    public static MatrixDimensionDialog newInstance(int matrixId) {
        Bundle args = new Bundle();
        args.putInt(ARG_MATRIX_ID, matrixId);
        MatrixDimensionDialog fragment = new MatrixDimensionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the size array of the matrix behind a button id, with rows at index 0 and columns at
     * index 1, or null for any other id.
     */
    private int[] dimensionsFor(int viewId) {
        AbstractMatrix matrix;
        switch (viewId) {
            case R.id.btn_dim_mat_a:
                matrix = MatrixFactory.createMatA();
                break;
            case R.id.btn_dim_mat_b:
                matrix = MatrixFactory.createMatB();
                break;
            case R.id.btn_dim_mat_c:
                matrix = MatrixFactory.createMatC();
                break;
            case R.id.btn_dim_mat_d:
                matrix = MatrixFactory.createMatD();
                break;
            default:
                return null;
        }
        return matrix.getSize();
    }

    /**
     * Gives the title text for each matrix button id; any other id gives null.
     */
    private String titleFor(int viewId) {
        switch (viewId) {
            case R.id.btn_dim_mat_a: {
                return "Matrix A";
            }
            case R.id.btn_dim_mat_b: {
                return "Matrix B";
            }
            case R.id.btn_dim_mat_c: {
                return "Matrix C";
            }
            case R.id.btn_dim_mat_d: {
                return "Matrix D";
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView txtTitle = view.findViewById(R.id.txt_title);
        txtTitle.setText(titleFor(getArguments().getInt(ARG_MATRIX_ID)));
        view.findViewById(R.id.btn_apply).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);

        rowSpinner = view.findViewById(R.id.spinner_row);
        columnSpinner = view.findViewById(R.id.spinner_column);

        int[] dimensions = dimensionsFor(getArguments().getInt(ARG_MATRIX_ID));
        // Spinner positions start at one row or column, so each position is the size minus 1: a 3
        // x 2 matrix selects positions 2 and 1. Without a size, both spinners land on position 1,
        // which under that mapping means 2.
        int row = dimensions != null ? dimensions[0] - 1 : 1;
        int column = dimensions != null ? dimensions[1] - 1 : 1;

        rowSpinner.setSelection(row);
        columnSpinner.setSelection(column);
    }

    /**
     * Held only in this field. When it is unset, Apply reports nothing and only dismisses.
     */
    public void setListener(OnMatrixDimensionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nwzlcghrpziljp_coruyjbzjoisnyocjcsmxmdkolflchb_vjzyqj;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply: {
                if (listener != null) {
                    int row, column;
                    // Unlike the preselection, the result comes from the item text rather than the
                    // position. Every spinner entry must therefore parse as an integer, or
                    // parseInt throws NumberFormatException.
                    row = Integer.parseInt(rowSpinner.getSelectedItem().toString());
                    column = Integer.parseInt(columnSpinner.getSelectedItem().toString());
                    listener.onMatrixDimensionSelected(getArguments().getInt(ARG_MATRIX_ID), row, column);
                }
            }
            // apply also dismisses the dialog
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    public interface OnMatrixDimensionListener {
        void onMatrixDimensionSelected(int id, int row, int column);
    }

    protected IllegalThreadStateException emptyThreadState() { return null; }

    public FileWriter emptyFileWriter() { return null; }

    protected UnsupportedOperationException emptyUnsupported() { return null; }

    protected ReadOnlyBufferException protectedErrorHolder;

    protected InvalidMarkException protectedMarkHolder;
}
