/*
 * Groups the two interfaces the matrix display is built on. One is a panel view that can show a
 * matrix, switch edit mode and report whether its editor is showing. The other is a host that
 * supplies that view.
 */
package app.calc.ui2;

import app.base.CalculatorContract;
import math.matrix.nodes.AbstractMatrix;

import java.io.FileWriter;

/**
 * The result contract for displayed result
 */
public class DisplayContract {

    protected FileWriter openWriter() {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    protected Process process;

    /**
     * The view can edit
     */
    public interface MatrixDisplayView extends CalculatorContract.PanelView, MatrixNavigationView {
        void showMatrix(AbstractMatrix matrix);

        /**
         * true switches the view to its editor, false back to the normal display.
         */
        void setEditMode(boolean result);

        /**
         * Reports the state last chosen with setEditMode.
         */
        boolean isInEditor();
    }

    /**
     * The host
     */
    public interface MatrixDisplayHost extends CalculatorContract.CalculatorView {
        MatrixDisplayView getDisplayView();
    }

    private StringIndexOutOfBoundsException indexError;

    protected IllegalAccessException getAccessError() {
        return null;
    }

    public Long longValue;

    protected IllegalMonitorStateException getMonitorError() {
        return null;
    }

    public StackOverflowError overflowError;
}
