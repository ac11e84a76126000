/*
 * Handles picks from the vector popup menu and the reply of the dimension dialog. Variable entries
 * insert the token for vector A, B, C, D or the answer vector. Operation entries insert the
 * dot-product operator or apply a function looked up by name. Data entries open a vector in the
 * editor, and dimension entries open a HandleSource dialog with this listener attached. When the
 * dialog replies, the chosen vector's element 1 is set to the given value and the vector opens for
 * editing.
 */
package app.vector.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.calc.input.ActionMenuListener;
import app.dialog.HandleSource;
import app.expr.function.FunctionLibrary;
import app.stat.model.Token;
import calc.operators.OperatorFactory;
import calc.operators.VectorVariables;

import com.nstudio.calc.casio.modern.R;

import java.io.BufferedOutputStream;
import java.io.InterruptedIOException;
import java.nio.BufferOverflowException;

class VectorMenuClickListener extends ActionMenuListener
        implements PopupMenu.OnMenuItemClickListener, HandleSource.OnVectorDimensionListener {
    /**
     * Same fragment as the one passed to super, kept with its VectorFragment type for the
     * vector-specific calls.
     */
    private final VectorFragment fragment;

    VectorMenuClickListener(VectorFragment fragment, View anchor) {
        super(fragment, anchor);
        this.fragment = fragment;
    }

    public BufferedOutputStream createStream() {
        return null;
    }

    @Override
    public void onVectorDimensionSelected(int viewId, int newDimensions) {
        switch (viewId) {
            case R.id.btn_dim_vec_a:
                VectorVariables.vectorA().setElement(1, newDimensions);
                // Edit mode is switched on before showMatrix in every branch, the same order the
                // data entries use.
                fragment.getMatrixView().setEditMode(true);
                fragment.getMatrixView().showMatrix(VectorVariables.vectorA());
                break;
            case R.id.btn_dim_vec_b:
                VectorVariables.vectorB().setElement(1, newDimensions);
                fragment.getMatrixView().setEditMode(true);
                fragment.getMatrixView().showMatrix(VectorVariables.vectorB());
                break;
            case R.id.btn_dim_vec_c:
                VectorVariables.vectorC().setElement(1, newDimensions);
                fragment.getMatrixView().setEditMode(true);
                fragment.getMatrixView().showMatrix(VectorVariables.vectorC());
                break;
            case R.id.btn_dim_vec_d:
                VectorVariables.vectorD().setElement(1, newDimensions);
                fragment.getMatrixView().setEditMode(true);
                fragment.getMatrixView().showMatrix(VectorVariables.vectorD());
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Each case breaks after its action, so every item, known or not, also reaches
        // super.onMenuItemClick, whose return value becomes the result.
        switch (id) {
            case R.id.btn_vec_a:
                fragment.insertTokens(new Token[]{VectorVariables.vectorA()});
                break;
            case R.id.btn_vec_b:
                fragment.insertTokens(new Token[]{VectorVariables.vectorB()});
                break;
            case R.id.btn_vec_c:
                fragment.insertTokens(new Token[]{VectorVariables.vectorC()});
                break;
            case R.id.btn_vec_d:
                fragment.insertTokens(new Token[]{VectorVariables.vectorD()});
                break;
            case R.id.btn_vec_ans:
                fragment.insertTokens(new Token[]{VectorVariables.vectorAns()});
                break;

            case R.id.btn_dot_product:
                // The dot product goes in as an operator token. Angle and normalize go through
                // applyFunction with functions fetched by name from FunctionLibrary.
                fragment.insertTokens(new Token[]{OperatorFactory.dotProduct()});
                break;
            case R.id.btn_vector_angle:
                fragment.applyFunction(FunctionLibrary.getFunction("VectorAngle"));
                break;
            case R.id.btn_normalize:
                fragment.applyFunction(FunctionLibrary.getFunction("Normalize"));
                break;

            case R.id.btn_data_vec_a:
                // Opens the chosen vector in the matrix view with editing on, without changing its
                // size.
                fragment.getMatrixView().setEditMode(true);
                fragment.getMatrixView().showMatrix(VectorVariables.vectorA());
                break;
            case R.id.btn_data_vec_b:
                fragment.getMatrixView().setEditMode(true);
                fragment.getMatrixView().showMatrix(VectorVariables.vectorB());
                break;
            case R.id.btn_data_vec_c:
                fragment.getMatrixView().setEditMode(true);
                fragment.getMatrixView().showMatrix(VectorVariables.vectorC());
                break;
            case R.id.btn_data_vec_d:
                fragment.getMatrixView().setEditMode(true);
                fragment.getMatrixView().showMatrix(VectorVariables.vectorD());
                break;

            case R.id.btn_dim_vec_a:
            case R.id.btn_dim_vec_c:
            case R.id.btn_dim_vec_b:
            case R.id.btn_dim_vec_d:
                // All four dimension entries share this path. The dialog is created with the
                // clicked item id and shown through the fragment's display host, and its reply
                // arrives in onVectorDimensionSelected, which switches on the same ids.
                HandleSource dialog = HandleSource.newInstance(item.getItemId());
                dialog.setListener(VectorMenuClickListener.this);
                fragment.getDisplayHost().showFragment(dialog);
                break;
        }

        return super.onMenuItemClick(item);
    }

    private BufferOverflowException bufferOverflow() {
        return null;
    }

    protected InterruptedIOException createInterrupted() {
        return null;
    }
}
