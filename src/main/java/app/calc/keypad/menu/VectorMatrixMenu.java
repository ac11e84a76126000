/*
 * Binds the vector and matrix keypad. Most keys get text entries naming a matrix function for each
 * mode, and the dot product key carries an operator token. The vector and matrix template keys are
 * built from integers through createKey and createPairKey, and the insert-matrix key is the only
 * one that calls the engine. Every found button is registered with the host after its descriptors
 * are added; a null view binds nothing and returns false, as does a finished bind.
 */
package app.calc.keypad.menu;

import android.view.View;

import app.keyboard.BaseKeyboardFragment;
import reserved.CommandCallback;
import calc.operators.OperatorFactory;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import com.nstudio.calc.casio.modern.R;

public class VectorMatrixMenu extends MenuDelegate implements CommandCallback {

    public VectorMatrixMenu(BaseKeyboardFragment layoutSwitch) {
        super(layoutSwitch);
    }

    /**
     * Returns false whether or not any of the buttons exist in the layout.
     */
    public Boolean bindVectorKeys(BaseKeyboardFragment bl, View view) {

        if (view == null) {
            return false;
        }
        // bind dot_product
        CommandButton btn = (CommandButton) view.findViewById(R.id.btn_dot_product);
        if (!(btn == null)) {

            btn.addButtons(createHandleKey(CommandType.NORMAL, OperatorFactory.dotProduct()));
            btn.addButtons(createTextKey(CommandType.SHIFT, "Projection"));
            bindCommands(btn);
        }
        // bind cross_product

        btn = (CommandButton) view.findViewById(R.id.btn_fun_cross);
        if (!(btn == null)) {

            btn.addButtons(createTextKey(CommandType.NORMAL, "Cross"));
            btn.addButtons(createTextKey(CommandType.SHIFT, "Norm"));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_vector_angle);
        if (!(btn == null)) {

            btn.addButtons(createTextKey(CommandType.NORMAL, "VectorAngle"));
            bindCommands(btn);
        }

        btn = (CommandButton) view.findViewById(R.id.btn_euclid_distance);
        if (!(btn == null)) {

            btn.addButtons(createTextKey(CommandType.NORMAL, "EuclideanDistance"));
            bindCommands(btn);
        }

        // Vectors
        btn = (CommandButton) view.findViewById(R.id.btn_vector_12);
        if (!(btn == null)) {

            // The vector keys pair a single integer on NORMAL with createPairKey of that integer
            // and 1 on SHIFT. Here that is 2 then (2, 1), and the next key uses 3 then (3, 1).
            btn.addButtons(createKey(CommandType.NORMAL, 2));
            btn.addButtons(createPairKey(CommandType.SHIFT, 2, 1));
            bindCommands(btn);
        }
        // Vectors
        btn = (CommandButton) view.findViewById(R.id.btn_vector_13);
        if (!(btn == null)) {

            btn.addButtons(createKey(CommandType.NORMAL, 3));
            btn.addButtons(createPairKey(CommandType.SHIFT, 3, 1));
            bindCommands(btn);
        }
        // Matrices
        btn = (CommandButton) view.findViewById(R.id.btn_matrix_31);
        if (!(btn == null)) {

            // Each matrix key passes a pair with first value 3 on NORMAL and first value 2 on
            // SHIFT, keeping the same second value. So btn_matrix_31 gives (3, 1) and (2, 1),
            // btn_matrix_32 gives (3, 2) and (2, 2), and btn_matrix_33 gives (3, 3) and (2, 3).
            btn.addButtons(createPairKey(CommandType.NORMAL, 3, 1));
            btn.addButtons(createPairKey(CommandType.SHIFT, 2, 1));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_matrix_32);
        if (!(btn == null)) {

            btn.addButtons(createPairKey(CommandType.NORMAL, 3, 2));
            btn.addButtons(createPairKey(CommandType.SHIFT, 2, 2));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_matrix_33);
        if (!(btn == null)) {

            btn.addButtons(createPairKey(CommandType.NORMAL, 3, 3));
            btn.addButtons(createPairKey(CommandType.SHIFT, 2, 3));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_insert_matrix);
        if (!(btn == null)) {

            // SHIFT is added before NORMAL here, the reverse of the other keys. The NORMAL action
            // returns the engine's onInsertMatrixKey result directly instead of a fixed false.
            btn.addButtons(createPairKey(CommandType.SHIFT, 4, 4));
            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obj2, view2) -> getEngine().onInsertMatrixKey()));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_fun_tr);
        if (!(btn == null)) {

            btn.addButtons(createTextKey(CommandType.NORMAL, "Tr"));
            btn.addButtons(createTextKey(CommandType.SHIFT, "Transpose"));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_fun_det);
        if (!(btn == null)) {

            btn.addButtons(createTextKey(CommandType.NORMAL, "Det"));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_matrix_power);
        if (!(btn == null)) {

            btn.addButtons(createTextKey(CommandType.NORMAL, "MatrixPower"));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_fun_matrix_inverse);
        if (!(btn == null)) {

            // From here on, matrix functions are inserted by name as text, and SHIFT, where
            // present, carries a second function name.
            btn.addButtons(createTextKey(CommandType.NORMAL, "Inverse"));
            btn.addButtons(createTextKey(CommandType.SHIFT, "MatrixRank"));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_eigenvalues);
        if (!(btn == null)) {

            btn.addButtons(createTextKey(CommandType.NORMAL, "Eigenvalues"));
            btn.addButtons(createTextKey(CommandType.SHIFT, "RowReduce"));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_eigenvectors);
        if (!(btn == null)) {

            btn.addButtons(createTextKey(CommandType.NORMAL, "Eigenvectors"));
            btn.addButtons(createTextKey(CommandType.SHIFT, "DiagonalMatrix"));
            bindCommands(btn);
        }

        return false;
    }

    /**
     * The cast lets a null obj through but throws ClassCastException for an object of any other
     * type, because bindVectorKeys declares a fragment parameter.
     */
    @Override
    public Object execute(Object obj, View view) {
        return bindVectorKeys((BaseKeyboardFragment) obj, view);
    }
}
