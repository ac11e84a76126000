package app.calc.ui2;

import app.calc.eval.EvalState;
import app.matrix.ExpressionList;

/**
 * The matrix editor's session: the key handler of the mode shown (MATRIX, VECTOR, STAT), which the
 * display tells when a cell is opened, and the entry of the cell shown.
 */
public class MatrixSession {
    private static final MatrixSession CURRENT = new MatrixSession();

    /** The key handler side of the editor. */
    public interface Presenter {
        /** A cell was opened for typing. */
        void startInput();

        void setEvalState(EvalState state);
    }

    private Presenter presenter;
    private ExpressionList entryInput;

    public static MatrixSession current() {
        return CURRENT;
    }

    public Presenter getPresenter() {
        return presenter;
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    public ExpressionList getEntryInput() {
        return entryInput;
    }

    public void setEntryInput(ExpressionList entryInput) {
        this.entryInput = entryInput;
    }
}
