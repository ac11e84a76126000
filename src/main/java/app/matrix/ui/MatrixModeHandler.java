package app.matrix.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import app.calc.input.BaseCalcFragment;
import app.keyboard.CalcContract;
import app.calc.ui2.DisplayContract.MatrixDisplayHost;
import app.calc.ui2.DisplayContract.MatrixDisplayView;
import app.calc.ui2.MatrixSession;
import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.calc.eval.EvalState;
import app.matrix.ExpressionList;
import app.calc.result.CalcResult;
import app.calc.result.MatrixResult;
import app.calc.result.ParseResultWrapper;
import app.calc.task.CalcTask.CalcListener;
import app.expr.function.NamedFunction;
import app.operator.BinaryOperator;
import math.matrix.nodes.MatrixFactory;
import app.stat.model.StringToken;
import app.stat.model.Token;

import com.soltavik.common.utils.ToastUtil;
import com.nstudio.calc.casio.modern.R;

/**
 * Calculator fragment for matrix mode. While the matrix editor is open, most keys only cancel
 * pending work instead of reaching the base handlers; "=" enters the typed value into the
 * selected cell.
 */
public class MatrixModeHandler extends BaseCalcFragment<MatrixDisplayView, MatrixDisplayHost>
        implements CalcContract, MatrixSession.Presenter {

    private EvalState state = EvalState.NORMAL;
    /** The last result, while it is shown. */
    protected CalcResult shown;

    protected UnknownError getUnknownError() {
        return null;
    }

    protected RuntimeException getRuntimeError() {
        return null;
    }

    @Override
    public void showResult(MatrixDisplayHost presenter) {
        super.showResult(presenter);
        MatrixSession.current().setPresenter(this);
        initDisplay();
    }

    @Override
    public void insertTokens(Token[] tokens) {
        // A cell shown read-only starts a new entry on the next key.
        if (getEditorView().isInEditor()) {
            if (isReady()) {
                getEditorView().clear();
                startInput();
            }
            getEditorView().getInputDisplay().insert(tokens);
            return;
        }
        // After a matrix result, an operator goes on from MatAns (in place of Ans).
        if (shown instanceof MatrixResult && tokens.length > 0 && tokens[0] instanceof BinaryOperator) {
            refreshVectors();
            shown = null;
            getEditorView().showLegacyValue(new ExpressionList());
            getEditorView().setInteractive(true);
        }
        shown = null;
        super.insertTokens(tokens);
    }

    /** After a matrix result, the input becomes the single MatAns token. */
    protected void refreshVectors() {
        getEditorView().getInputDisplay().clearText();
        getEditorView().getInputDisplay().insert(MatrixFactory.createMatAns());
    }

    @Override
    protected CalcModeType getCalcMode() {
        return CalcMode.MATRIX;
    }

    @Override
    public boolean onActionOneClick() {
        // Cursor keys move inside the editor only when it is open and isReady() is true. Otherwise
        // the base class handles them.
        if (getEditorView().isInEditor() && isReady()) {
            getEditorView().moveLeft();
            return true;
        } else {
            return super.onActionOneClick();
        }
    }

    @Override
    public boolean onActionTwoClick() {
        if (getEditorView().isInEditor() && isReady()) {
            getEditorView().moveRight();
            return true;
        } else {
            return super.onActionTwoClick();
        }
    }

    @Override
    public boolean onActionThreeClick() {
        if (getEditorView().isInEditor() && isReady()) {
            getEditorView().moveUp();
            return true;
        } else {
            return super.onActionThreeClick();
        }
    }

    @Override
    public boolean onActionFourClick() {
        if (getEditorView().isInEditor() && isReady()) {
            getEditorView().moveDown();
            return true;
        } else {
            return super.onActionFourClick();
        }
    }

    /** A cell shown read-only: the cursor keys move the selection. */
    protected boolean isReady() {
        return state == EvalState.EVAL_RESULT;
    }

    @Override
    public void startInput() {
        state = EvalState.NORMAL;
        getEditorView().setInteractive(true);
    }

    @Override
    public void setEvalState(EvalState evalState) {
        state = evalState;
    }

    @Override
    public boolean clickAllClear() {
        // Edit mode ends when ready or when there are no tokens. The state then returns to NORMAL
        // and the display is rebuilt.
        if (getEditorView().isInEditor() && !isReady()
                && !getEditorView().getInputDisplay().getExpression().isEmpty()) {
            getEditorView().clear();
            return true;
        }
        getEditorView().setEditMode(false);
        shown = null;
        super.clickAllClear();
        state = EvalState.NORMAL;
        initDisplay();
        return false;
    }

    protected void initDisplay() {
        if (!getEditorView().isInEditor()) {
            // With no input outside the editor, the word "Matrix" is shown as a placeholder
            // result.
            if (expressions.isEmpty()) {
                getEditorView().addItem(new ParseResultWrapper(
                        new ExpressionList(new Token[]{new StringToken("Matrix")})));
            }
        }
    }

    public MatrixDisplayView getEditorView() {
        return view;
    }

    @Override
    public MatrixDisplayHost getDisplayHost() {
        return calculator;
    }

    @Override
    public MatrixDisplayView getMatrixView() {
        return getEditorView();
    }

    @Override
    public void applyTokens(Token token) {
        insertTokens(new Token[]{token});
    }

    @Override
    public void applyFunction(NamedFunction function) {
        insertTokens(new Token[]{function, app.expr.bracket.Brackets.createParenthesesOpen()});
    }

    @Override
    public boolean dataKey() {
        return evaluate();
    }

    public boolean evaluate(CalcListener... listeners) {
        // In the editor, the cell's entry is evaluated. The listeners passed in are ignored on
        // this path, and only the local listener gets the result.
        if (getEditorView().isInEditor()) {
            ExpressionList tokens = getEditorView().getInputDisplay().getExpression().copy();
            if (isReady() || tokens.isEmpty()) {
                getEditorView().confirmEntry();
                return true;
            }
            CalcListener listener = new CalcListener() {
                @Override
                public void onResult(CalcResult result) {
                    // Order on success: set the state, write the value into the cell, then make
                    // the entry non-interactive and go on to the next cell.
                    state = EvalState.EVAL_RESULT;
                    getEditorView().refresh();
                    getEditorView().addItem(result);
                    getEditorView().setInteractive(false);
                    getEditorView().confirmEntry();
                }

                @Override
                public void onError(Exception e) {
                    showError(e);
                    // On error the editor is redrawn after the message is shown.
                    getEditorView().refresh();
                }
            };
            calculator.showResultWithCalcMode(tokens, listener, getConfig());
            return true;
        } else {
            return super.clickEquals(listeners);
        }
    }

    @Override
    public void updateResult(CalcResult result) {
        shown = result;
        super.updateResult(result);
    }

    /** A matrix result becomes MatAns; another result becomes Ans. */
    @Override
    public void storeResult(CalcResult result) {
        if (result instanceof MatrixResult) {
            MatrixFactory.setDefault(((MatrixResult) result).getMatrix());
        } else {
            super.storeResult(result);
        }
    }

    @Override
    public void showError(Exception e) {
        // While editing, errors appear as a long toast instead of going through the base error
        // display.
        if (getEditorView().isInEditor()) {
            String err = calculator.getErrorMessage(e);
            ToastUtil.showToast(calculator.getActivity(), err, Toast.LENGTH_LONG);
        } else {
            super.showError(e);
        }
    }

    @Override
    protected android.widget.PopupMenu.OnMenuItemClickListener createMenuListener(View anchor) {
        return new MatrixMenuListener(this, anchor);
    }

    @Override
    protected void onCreateMenu(MenuInflater inflater, Menu menu) {
        // Matrix items are inflated before the base items, so they come first in the menu.
        inflater.inflate(R.menu.menu_matrix, menu);
        super.onCreateMenu(inflater, menu);
    }

    /** The mode's menu key. */
    @Override
    public void onFunctionListKey() {
        onMenuClick(calculator.getActivity().findViewById(R.id.btn_func_list));
    }

    public boolean onMenuClick(View v) {
        // This builds its own popup and does not use the listener from createMenuListener.
        MatrixMenuPopup matrixMenuPopup = new MatrixMenuPopup(this, calculator);
        matrixMenuPopup.showMenu(v);
        return false;
    }

    @Override
    public boolean trigKey() {
        // The S<=>D key is refused while editing.
        if (getEditorView().isInEditor()) {
            return false;
        }
        return super.trigKey();
    }

    public VerifyError getVerifyError() {
        return null;
    }
}
