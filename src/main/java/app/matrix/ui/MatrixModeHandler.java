package app.matrix.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import app.calc.input.BaseCalcFragment;
import app.keyboard.CalcContract;
import app.calc.ui2.MatrixDisplayHost;
import app.calc.ui2.MatrixDisplayView;
import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.calc.state.EvalState;
import app.matrix.ExpressionList;
import app.calc.result.CalcResult;
import app.calc.result.MatrixResult;
import app.calc.result.ParseResultWrapper;
import app.calc.task.CalcTask.CalcListener;
import math.matrix.nodes.MatrixFactory;
import app.stat.model.StringToken;
import app.stat.model.Token;

import com.soltavik.common.utils.ToastUtil;
import com.nstudio.calc.casio.modern.R;

/**
 * Calculator fragment for matrix mode. While the matrix editor is open, most keys only cancel
 * pending work instead of reaching the base handlers.
 */
public class MatrixModeHandler extends BaseCalcFragment<MatrixDisplayView, MatrixDisplayHost>
        implements CalcContract {

    protected UnknownError getUnknownError() {
        return null;
    }

    protected RuntimeException getRuntimeError() {
        return null;
    }

    @Override
    protected void onInit() {
        // Nothing is re-initialized while the editor is open.
        if (getEditorView().isInEditor()) {
            return;
        }
        // For a MatrixResult host, the input becomes the single MatAns token with the cursor after
        // it at position 1, in place of the base initialization.
        if (host instanceof MatrixResult) {
            //skip initialize
            this.tokens.clear();
            this.tokens.add(MatrixFactory.createMatAns());
            getEditorView().setCursorPosition(1);
        } else {
            super.onInit();
        }
    }


    @Override
    protected CalcModeType getMode() {
        return CalcMode.MATRIX;
    }

    @Override
    public boolean moveLeft() {
        // Cursor keys move inside the editor only when it is open and isReady() is true. Otherwise
        // the base class handles them.
        if (getEditorView().isInEditor() && isReady()) {
            getEditorView().moveLeft();
            return true;
        } else {
            return super.moveLeft();
        }
    }

    @Override
    public boolean moveRight() {
        if (getEditorView().isInEditor() && isReady()) {
            getEditorView().moveRight();
            return true;
        } else {
            return super.moveRight();
        }
    }

    @Override
    public boolean moveUp() {
        if (getEditorView().isInEditor() && isReady()) {
            getEditorView().moveUp();
            return true;
        } else {
            return super.moveUp();
        }
    }

    @Override
    public boolean moveDown() {
        if (getEditorView().isInEditor() && isReady()) {
            getEditorView().moveDown();
            return true;
        } else {
            return super.moveDown();
        }
    }


    @Override
    public boolean onNewInput() {
        // Edit mode ends when ready or when there are no tokens. The state then returns to NORMAL
        // and the display is rebuilt.
        if (isReady() || this.tokens.isEmpty()) {
            getEditorView().setEditMode(false);
        }
        super.onNewInput();
        setState(EvalState.NORMAL);
        initDisplay();
        return false;
    }

    @Override
    public boolean onEnter() {
        // Enter, equals, undo, redo, toggle, memory and save all do the same thing while editing:
        // cancel pending work and return false.
        if (getEditorView().isInEditor()) {
            cancelPending();
            return false;
        }
        return super.onEnter();
    }

    @Override
    public void onReset() {
        if (getEditorView().isInEditor()) {
            cancelPending();
        } else {
            super.onReset();
        }
    }


    @Override
    protected void initDisplay() {
        super.initDisplay();
        if (!getEditorView().isInEditor()) {
            // With no input outside the editor, the word "Matrix" is shown as a placeholder
            // result.
            if (getInputTokens().isEmpty()) {
                getEditorView().showResult(new ParseResultWrapper(
                        new ExpressionList(new Token[]{new StringToken("Matrix")})));
            }
        }
    }


    @Override
    public MatrixDisplayHost getDisplayHost() {
        return super.getEditorHost();
    }

    @Override
    public MatrixDisplayView getMatrixView() {
        return super.getEditorView();
    }

    @Override
    public boolean evaluate(CalcListener... listeners) {
        // In the editor, editing stops before the task runs. The listeners passed in are ignored
        // on this path, and only the local listener gets the result.
        if (getEditorView().isInEditor()) {
            stopEditing();
            CalcListener listener = new CalcListener() {
                @Override
                public void onResult(CalcResult result) {
                    // Order on success: set the state, store the result, then reload the editor,
                    // show the result and make it non-interactive.
                    setState(EvalState.EVAL_RESULT);
                    addResult(result);
                    recordResult(result);
                    getEditorView().reload();
                    getEditorView().showResult(result);
                    getEditorView().setInteractive(false);
                    getEditorView().notifyChanged();
                }

                @Override
                public void onError(Exception e) {
                    showError(e);
                    // On error the editor is reloaded after the message is shown.
                    getEditorView().reload();
                }
            };
            calculatorView.runTask(tokens, listener, getCallback());
            return true;
        } else {
            return super.evaluate(listeners);
        }
    }

    @Override
    public void showError(Exception e) {
        // While editing, errors appear as a long toast instead of going through the base error
        // display.
        if (getEditorView().isInEditor()) {
            String err = calculatorView.getErrorMessage(e);
            ToastUtil.showToast(calculatorView.getActivity(), err, Toast.LENGTH_LONG);
        } else {
            super.showError(e);
        }
    }

    @Override
    public void onClear() {
        if (getEditorView().isInEditor()) {
            cancelPending();
        } else {
            super.onClear();
        }
    }

    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuListener(View anchor) {
        return new MatrixMenuListener(this, anchor);
    }

    @Override
    protected void inflateMenu(MenuInflater inflater, Menu menu) {
        // Matrix items are inflated before the base items, so they come first in the menu.
        inflater.inflate(R.menu.menu_matrix, menu);
        super.inflateMenu(inflater, menu);
    }

    @Override
    public boolean onEquals() {
        if (getEditorView().isInEditor()) {
            cancelPending();
            return false;
        } else {
            return super.onEquals();
        }
    }

    @Override
    public void onCancel() {
        if (getEditorView().isInEditor()) {
            cancelPending();
        } else {
            super.onCancel();
        }
    }

    @Override
    public boolean onUndo() {
        if (getEditorView().isInEditor()) {
            cancelPending();
            return false;
        }
        return super.onUndo();
    }

    @Override
    public boolean onRedo() {
        if (getEditorView().isInEditor()) {
            cancelPending();
            return false;
        }
        return super.onRedo();
    }

    @Override
    public boolean onToggle() {
        if (getEditorView().isInEditor()) {
            cancelPending();
            return false;
        }
        return super.onToggle();
    }

    @Override
    public boolean onMemory() {
        if (getEditorView().isInEditor()) {
            cancelPending();
            return false;
        }
        return super.onMemory();
    }

    @Override
    public boolean onMenuClick(View v) {
        // This builds its own popup and does not use the listener from createMenuListener.
        MatrixMenuPopup matrixMenuPopup = new MatrixMenuPopup(this, calculatorView);
        matrixMenuPopup.showMenu(v);
        return false;
    }

    @Override
    public boolean onSave() {
        if (getEditorView().isInEditor()) {
            cancelPending();
            return false;
        }
        return super.onSave();
    }

    @Override
    public boolean onDegreeOrRad(int mode) {
        // While editing, the angle unit change is refused without cancelling pending work.
        if (getEditorView().isInEditor()) {
            return false;
        }
        return super.onDegreeOrRad(mode);
    }

    @Override
    protected boolean isButtonEnabled(View button) {
        // Clear is disabled only when the editor is open and ready.
        if (button.getId() == R.id.btn_clear && getEditorView().isInEditor()
                && isReady()) {
            return false;
        }
        return super.isButtonEnabled(button);
    }

    public VerifyError getVerifyError() {
        return null;
    }
}
