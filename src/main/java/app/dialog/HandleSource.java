/*
 * Lets the user pick the column count of one of four vectors, identified by the button id passed
 * to newInstance. onViewCreated uses that id to set the dialog title and to preselect the spinner
 * from the vector's current size. Apply turns the spinner position back into a column count and
 * hands it, with the same id, to the listener registered through setListener. Cancel only
 * dismisses.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import math.matrix.nodes.AbstractMatrix;
import calc.operators.VectorVariables;
import app.ui.sheet.BaseDialogFragment;

import com.nstudio.calc.casio.modern.R;

import java.io.BufferedInputStream;

/**
 * Dialog choose number of column of vectors
 */
public class HandleSource extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Key under which newInstance stores the button id. onViewCreated and onClick both read the id
     * back from the arguments rather than from a field.
     */
    private static final String ARG_MATRIX_ID = "EXTRA_MATRIX_ID";
    private Spinner columnSpinner;
    private OnVectorDimensionListener listener;

    public static HandleSource newInstance(int matrixId) {
        Bundle args = new Bundle();
        args.putInt(ARG_MATRIX_ID, matrixId);
        HandleSource fragment = new HandleSource();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps a vector button id to that vector's current size array, whose index 1 is read as the
     * column count. Any other id yields null, so the caller falls back to a default.
     */
    private int[] dimensionsFor(int viewId) {
        AbstractMatrix matrix;
        switch (viewId) {
            case R.id.btn_dim_vec_a: {
                matrix = VectorVariables.vectorA();
                break;
            }
            case R.id.btn_dim_vec_b: {
                matrix = VectorVariables.vectorB();
                break;
            }
            case R.id.btn_dim_vec_c: {
                matrix = VectorVariables.vectorC();
                break;
            }
            case R.id.btn_dim_vec_d: {
                matrix = VectorVariables.vectorD();
                break;
            }
            default:
                return null;

        }
        return matrix.getSize();
    }

    private String titleFor(final int viewId) {
        switch (viewId) {
            case R.id.btn_dim_vec_a: {
                return "Vector A";
            }
            case R.id.btn_dim_vec_b: {
                return "Vector B";

            }
            case R.id.btn_dim_vec_c: {
                return "Vector C";

            }
            case R.id.btn_dim_vec_d: {
                return "Vector D";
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

        columnSpinner = view.findViewById(R.id.spinner_column);

        int[] dimensions = dimensionsFor(getArguments().getInt(ARG_MATRIX_ID));
        // Spinner position 0 stands for two columns, so the position is the column count minus 2.
        // A vector with 3 columns selects position 1, and an unknown id gives 2 columns, which is
        // position 0.
        int column = dimensions != null ? dimensions[1] : 2;
        columnSpinner.setSelection(column - 2);

    }

    /**
     * The listener is kept only in this field, not in the arguments. When none is set, Apply
     * reports nothing and only dismisses.
     */
    public void setListener(OnVectorDimensionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hyqceg_swpdxhuywjqwzyot_scesqzxslllemdevbdrchenvyrspc;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply: {
                if (listener != null) {
                    // This is the inverse of the mapping in onViewCreated: position 2 becomes 4
                    // columns.
                    int column = columnSpinner.getSelectedItemPosition() + 2;
                    listener.onVectorDimensionSelected(getArguments().getInt(ARG_MATRIX_ID), column);
                }
            }
            // apply also dismisses the dialog
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    public interface OnVectorDimensionListener {
        void onVectorDimensionSelected(int id, int column);
    }

    protected NoSuchMethodException emptyNoSuchMethod() { return null; }

    public Short emptyShortValue() { return null; }

    public BufferedInputStream emptyBufferedInput() { return null; }

}
