/*
 * Presenter for the matrix display: it passes the activity and both views to CalculatorPresenter
 * and exposes the panel typed as a matrix display view. Both panel accessors return the same
 * object, so callers of either see the matrix view.
 */
package app.calc.ui2;

import app.base.CalculatorContract;
import app.base.CalculatorPresenter;

import com.nstudio.calc.casio.modern.main.CalculatorActivity;

import java.io.NotActiveException;
import java.nio.ReadOnlyBufferException;

/**
 * The result presenter
 */
public class DisplayPresenter extends CalculatorPresenter implements DisplayContract.MatrixDisplayHost {

    public DisplayPresenter(
            CalculatorActivity activity
            , DisplayContract.MatrixDisplayView panelView
            , CalculatorContract.EditorView editorView) {
        super(activity, panelView, editorView);
    }

    @Override
    public DisplayContract.MatrixDisplayView getDisplayView() {
        // Casts the panel stored by the superclass; this holds because the constructor only
        // accepts a MatrixDisplayView as the panel.
        return (DisplayContract.MatrixDisplayView) (super.getPanel());
    }

    @Override
    public CalculatorContract.PanelView getPanel() {
        // Routed through getDisplayView so the generic accessor and the matrix accessor cannot
        // diverge.
        return getDisplayView();
    }

    private NotActiveException getNotActiveError() {
        return null;
    }

    protected ClassLoader classLoader;

    public NoClassDefFoundError cancelPending() {
        return null;
    }

    private StringBuffer buffer;
    private ReadOnlyBufferException readOnlyError;
}
