/*
 * Turns taps on the matrix popup menu into calls on the calculator host. Matrix names, the
 * dot-product operator and matrix functions are inserted into the input, and the data items open a
 * matrix for editing. The dimension items open a MatrixDimensionDialog whose answer comes back to
 * onMatrixDimensionSelected on this same object. Every click is then also passed on to the base
 * ActionMenuListener.
 */
package app.matrix.ui;

import android.view.MenuItem;
import android.view.View;

import app.calc.input.ActionMenuListener;
import app.keyboard.CalcContract;
import app.calc.input.BaseCalcFragment;
import app.dialog.MatrixDimensionDialog;
import app.expr.function.FunctionLibrary;
import math.matrix.nodes.FunctionFactory;
import math.matrix.nodes.MatrixFactory;
import calc.operators.OperatorFactory;

import com.nstudio.calc.casio.modern.R;

import java.io.File;
import java.math.RoundingMode;
import java.nio.CharBuffer;

class MatrixMenuListener extends ActionMenuListener
        implements MatrixDimensionDialog.OnMatrixDimensionListener {
    private NegativeArraySizeException sizeError;

    /**
     * The presenter must be a BaseCalcFragment, or the cast made for the base constructor throws
     * ClassCastException. MatrixModeHandler, which creates this listener, extends
     * BaseCalcFragment.
     */
    MatrixMenuListener(CalcContract presenter, View anchorView) {
        super((BaseCalcFragment) presenter, anchorView);
    }

    private RoundingMode getRoundingMode() {
        return null;
    }

    protected File getFile() {
        return null;
    }

    public CharBuffer createStream() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CalcContract presenter = getHost();
        // An id not listed here changes nothing in this switch and goes straight to the base
        // handler below.
        switch (item.getItemId()) {
            case R.id.btn_mat_a:
                presenter.applyTokens(MatrixFactory.createMatA());
                break;
            case R.id.btn_mat_b:
                presenter.applyTokens(MatrixFactory.createMatB());
                break;
            case R.id.btn_mat_c:
                presenter.applyTokens(MatrixFactory.createMatC());
                break;
            case R.id.btn_mat_d:
                presenter.applyTokens(MatrixFactory.createMatD());
                break;
            case R.id.btn_mat_ans:
                presenter.applyTokens(MatrixFactory.createMatAns());
                break;
            // All four dimension items share one path. The item id travels into the dialog, so the
            // callback can tell which matrix to size.
            case R.id.btn_dim_mat_a:
            case R.id.btn_dim_mat_b:
            case R.id.btn_dim_mat_c:
            case R.id.btn_dim_mat_d:
                applyMenuAction(item);
                break;
            // Edit mode is switched on before the matrix is shown, the same order used in
            // onMatrixDimensionSelected.
            case R.id.btn_data_mat_a:
                getHost().getMatrixView().setEditMode(true);
                presenter.getMatrixView().showMatrix(MatrixFactory.createMatA());
                break;
            case R.id.btn_data_mat_b:
                getHost().getMatrixView().setEditMode(true);
                presenter.getMatrixView().showMatrix(MatrixFactory.createMatB());
                break;
            case R.id.btn_data_mat_c:
                getHost().getMatrixView().setEditMode(true);
                presenter.getMatrixView().showMatrix(MatrixFactory.createMatC());
                break;
            case R.id.btn_data_mat_d:
                getHost().getMatrixView().setEditMode(true);
                presenter.getMatrixView().showMatrix(MatrixFactory.createMatD());
                break;
            case R.id.btn_dot_product:
                presenter.applyTokens(OperatorFactory.dotProduct());
                break;
            // With MatrixModeHandler as host, applyFunction inserts the function token followed by
            // an opening parenthesis, so choosing det leaves det( ready for an argument.
            case R.id.btn_fun_tran:
                presenter.applyFunction(FunctionFactory.createTranspose());
                break;
            case R.id.btn_fun_det:
                presenter.applyFunction(FunctionFactory.createDet());
                break;
            case R.id.btn_fun_rank:
                presenter.applyFunction(FunctionFactory.createMatrixRank());
                break;
            case R.id.btn_fun_identity:
                presenter.applyFunction(FunctionLibrary.findFunction("IdentityMatrix"));
                break;
        }
        // Runs after every case, so the base listener sees each click whether or not the switch
        // handled it.
        return super.onMenuItemClick(item);
    }

    /**
     * Casts the inherited presenter field back to CalcContract to reach the matrix-specific calls.
     */
    private CalcContract getHost() {
        return (CalcContract) presenter;
    }

    private void applyMenuAction(MenuItem item) {
        // The dialog is built for the tapped item id and given this listener before the host's
        // display host shows it.
        MatrixDimensionDialog dialog = MatrixDimensionDialog.newInstance(item.getItemId());
        dialog.setListener(this);
        getHost().getDisplayHost().showFragment(dialog);
    }

    @Override
    public void onMatrixDimensionSelected(int id, int row, int col) {
        // Each dimension id sets the chosen row and column count on its matrix, then opens that
        // matrix in edit mode. Any other id does nothing.
        switch (id) {
            case R.id.btn_dim_mat_a:
                MatrixFactory.createMatA().setElement(row, col);
                getHost().getMatrixView().setEditMode(true);
                getHost().getMatrixView().showMatrix(MatrixFactory.createMatA());
                break;
            case R.id.btn_dim_mat_b:
                MatrixFactory.createMatB().setElement(row, col);
                getHost().getMatrixView().setEditMode(true);
                getHost().getMatrixView().showMatrix(MatrixFactory.createMatB());
                break;
            case R.id.btn_dim_mat_c:
                MatrixFactory.createMatC().setElement(row, col);
                getHost().getMatrixView().setEditMode(true);
                getHost().getMatrixView().showMatrix(MatrixFactory.createMatC());
                break;
            case R.id.btn_dim_mat_d:
                MatrixFactory.createMatD().setElement(row, col);
                getHost().getMatrixView().setEditMode(true);
                getHost().getMatrixView().showMatrix(MatrixFactory.createMatD());
                break;
        }
    }
}
