/*
 * Adapts the matrix-mode handler to VECTOR mode. An empty display shows a "Vector" label. A matrix
 * result is stored in the vector answer variable and shown as that variable. The menu key opens a
 * popup of vector variables and operations, whose clicks go to VectorMenuClickListener. While a
 * vector is open in the editor, display setup and refresh do nothing, and the popup keeps only its
 * first two entries.
 */
package app.vector.ui;

import android.support.v7.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.matrix.ui.MatrixModeHandler;
import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.matrix.ExpressionList;
import app.calc.result.MatrixResult;
import app.calc.result.ParseResultWrapper;
import app.stat.model.StringToken;
import app.stat.model.Token;
import calc.operators.VectorVariables;

import com.nstudio.calc.casio.modern.R;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;

public class VectorFragment extends MatrixModeHandler {
    @Override
    protected void initDisplay() {
        // The "Vector" label is added only outside the editor and only when no input has been
        // typed.
        if (!getMatrixView().isInEditor()) {
            if (expressions.isEmpty()) getMatrixView().addItem(
                    new ParseResultWrapper(new ExpressionList(new Token[]{new StringToken("Vector")}))
            );
        }
    }

    @Override
    protected void refreshVectors() {
        if (!getMatrixView().isInEditor()) {
            // After a vector result, the input line is cleared and holds only the vector answer
            // token. Any other shown value uses the inherited refresh.
            if (shown instanceof MatrixResult) {
                view.getInputDisplay().clearText();
                view.getInputDisplay().insert(VectorVariables.vectorAns());
            } else {
                super.refreshVectors();
            }
        }
    }

    /** A vector result becomes VctAns. */
    @Override
    public void storeResult(app.calc.result.CalcResult result) {
        // Vector results arrive as MatrixResult, and their matrix is set into the vector answer
        // variable. Other results go to the inherited answer store.
        if (result instanceof MatrixResult) {
            VectorVariables.vectorAns().setMatrix(((MatrixResult) result).getMatrix().getMatrix());
        } else {
            super.storeResult(result);
        }
    }

    @Override
    protected CalcModeType getCalcMode() {
        return CalcMode.VECTOR;
    }

    private void showVectorMenu(View anchor) {
        // Wraps the activity in the small popup menu style so the popup is drawn with that theme.
        ContextThemeWrapper context = new ContextThemeWrapper(
                calculator.getActivity(), R.style.SmallPopupMenuStyle
        );
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        Menu menu = popupMenu.getMenu();
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.menu_vector, menu);
        // Each popup gets a new listener bound to this fragment and to the anchor view that was
        // clicked.
        popupMenu.setOnMenuItemClickListener(new VectorMenuClickListener(this, anchor));

        // while a vector is being edited only the first two entries stay visible
        if (getMatrixView().isInEditor()) {
            int size = menu.size();
            // Starts at index 2, so items 0 and 1 keep their visibility. For example, a menu of 10
            // items hides items 2 to 9.
            for (int i = 2; i < size; i++) {
                MenuItem item = menu.getItem(i);
                item.setVisible(false);
            }
        }

        // A failure to show the popup is printed and swallowed, so a menu click does not throw.
        try {
            popupMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onMenuClick(View v) {
        showVectorMenu(v);
        return false;
    }

    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuListener(View anchor) {
        return new VectorMenuClickListener(this, anchor);
    }

    /**
     * The Done key is refused in this mode and reported as not handled.
     */
    public boolean onDoneClick(View view) {
        rejectKey();
        return false;
    }

    private IllegalThreadStateException createThreadError() {
        return null;
    }

    @Override
    protected void onCreateMenu(MenuInflater inflater, Menu menu) {
        // Uses the same menu_vector resource as the popup.
        inflater.inflate(R.menu.menu_vector, menu);
    }

    public StringBuilder createDump() {
        return null;
    }

    public UnsupportedEncodingException encoding;

    public Number number;

    protected DoubleBuffer buffer;

    public PrintStream out;

    public Byte getVectorByte() {
        return null;
    }

    private BufferUnderflowException createUnderflow() {
        return null;
    }
}
