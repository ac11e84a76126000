/*
 * Display panel for matrix mode that switches between normal display and an editor, using a
 * ViewFlipper whose child 1 means editing. isInEditor reads the flipper's displayed child, and
 * most overrides branch on it. In the editor, cursor, text, action-key and result calls go to the
 * cell input line or the grid selection; otherwise they defer to ComputeDisplayFragment. Tapping a
 * grid cell copies its expression into the input line and the current MatrixSession, then has the
 * session presenter start input or enter result state. onSaveInstanceState writes, and
 * onViewCreated reads back, the mode, matrix, selection, name, input and cursor under the
 * StateKeys names.
 */
package app.calc.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.bundle.BundleStore;
import app.calc.eval.EvalState;
import app.calc.result.CalcResult;
import app.editor.InputDisplay;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.ui.fragment.ComputeDisplayFragment;
import app.util4.IntPoint;
import app.util22.DisplayScrollView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.DisplayView;
import com.nstudio.calc.casio.modern.view.matrix.MatrixView;

import math.matrix.nodes.AbstractMatrix;

public class MatrixDisplayFragment extends ComputeDisplayFragment implements DisplayContract.MatrixDisplayView
        , MatrixView.OnEntryClickListener {

    public static final String TAG = "MatrixDisplayFragment";
    //ui
    protected ViewFlipper flipper;
    protected MatrixView  outputView;
    protected DisplayView inputView;
    protected TextView    matrixNameView;

    public static MatrixDisplayFragment newInstance() {
        Bundle args = new Bundle();
        MatrixDisplayFragment fragment = new MatrixDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //=========

    @Override
    public int getCursorPosition() {
        // In the editor this is the cell input line's cursor; it reads 0 before onViewCreated has
        // bound the views.
        if (isInEditor()) {
            if (inputView != null) {
                return inputView.getCursorIndex();
            }
            return 0;
        } else {
            return super.getCursorPosition();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // The inflated layout must hold the flipper and every id looked up in onViewCreated.
        return inflater.inflate(R.layout.qwupqilmbwptheuqcvorilijvbs_olckfncqutnmqmxkaberievzo,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All other views are found inside the flipper, so their ids must be descendants of it.
        flipper = (ViewFlipper) view.findViewById(R.id.view_flipper);

        //output
        matrixNameView = (TextView) flipper.findViewById(R.id.txt_matrix_name);
        //input
        inputView = (DisplayView) flipper.findViewById(R.id.matrix_display_input);
        // Each display gets its scroll container so long content can scroll.
        inputView.setScrollView((DisplayScrollView) flipper.findViewById(R.id.matrix_display_input_scroll_view));
        //output
        outputView = (MatrixView) flipper.findViewById(R.id.matrix_display_view);
        DisplayScrollView outScrollView = (DisplayScrollView) flipper.findViewById(R.id.matrix_display_output_scroll_view);
        outputView.setScrollView(outScrollView);

        // Reads back the keys written in onSaveInstanceState(Bundle). Any exception prints and skips every remaining
        // restore step. Missing int and boolean keys read as 0 and false.
        if (savedInstanceState != null) {
            try {
                //edit
                final boolean isInEditor = savedInstanceState.getBoolean(StateKeys.IS_IN_EDITOR_KEY);
                // The flipper child is restored first, so isInEditor is correct for the rest of
                // the restore.
                setEditMode(isInEditor);

                BundleStore bundleStore = new BundleStore(getContext());

                //matrix data
                ArrayExpression matrixData = bundleStore.readSerializable(savedInstanceState
                        , MatrixDisplayFragment.StateKeys.DATA_KEY, ArrayExpression.class, true);
                if (matrixData != null) {
                    outputView.setMatrix(matrixData);
                }

                final IntPoint index = bundleStore.readSerializable(savedInstanceState
                        , MatrixDisplayFragment.StateKeys.SELECTED_INDEX_KEY
                        , IntPoint.class, true);
                if (index != null) {
                    outputView.setSelected(index.x, index.y);
                }
                // The entry listener is set in both branches, so cell taps reach onEntryClick
                // whether or not state was restored.
                outputView.setOnEntryClickListener(MatrixDisplayFragment.this);

                //matrix name
                matrixNameView.setText(savedInstanceState.getString(MatrixDisplayFragment.StateKeys.NAME_KEY));

                //matrix input data
                ExpressionList inputData = bundleStore.readSerializable(savedInstanceState
                        , StateKeys.INPUT_DATA_KEY
                        , ExpressionList.class, true);
                // The expression goes in before the cursor index and enable flag, the same order
                // in which they were saved.
                inputView.setExpression(inputData);
                inputView.setCursorIndex(savedInstanceState.getInt(StateKeys.INPUT_CURSOR_POSITION_KEY));
                inputView.setCursorEnable(savedInstanceState.getBoolean(StateKeys.INPUT_CURSOR_ENABLE_KEY));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            outputView.setOnEntryClickListener(MatrixDisplayFragment.this);
        }
        // Runs after the views are bound, since applyTextSize only sizes them when both are
        // non-null.
        applyTextSize();
    }

    @Override
    public void confirmEntry() {
        // Confirming a cell moves to the next one, which only has an effect in the editor.
        selectNext();
    }

    @Override
    public void setInput(ExpressionList list) {
        if (isInEditor()) {
            if (inputView != null) {
                inputView.setExpression(list);
            }
        } else {
            super.setInput(list);
        }
    }

    @Override
    public void showMatrix(AbstractMatrix matrix) {
        // The null checks make this a no-op before onViewCreated has bound the views.
        if (matrixNameView != null) {
            matrixNameView.setVisibility(View.VISIBLE);
            matrixNameView.setText(matrix.getName());
        }
        //set data
        if (outputView != null) {
            outputView.setMatrix(matrix);
            outputView.setOnEntryClickListener(MatrixDisplayFragment.this);
            // Marks an entry as selected, so displayResult has a target cell.
            outputView.setSelected(true);
        }
    }

    @Override
    public void onEntryClick(InputDisplay text, ExpressionList data, int cursor, int type, boolean addHistry) {
        // Expects onViewCreated to have run; inputView is used without a null check, which holds
        // because the listener is only registered once the views exist.
        inputView.setExpression(data);
        MatrixSession.current().setEntryInput(data);

        // With the flag set, the cursor goes after the last token (3 tokens give index 3) and the
        // presenter starts input; otherwise the cursor is hidden and the presenter moves to
        // EVAL_RESULT.
        if (addHistry) {
            inputView.setCursorEnable(true);
            inputView.setCursorIndex(data.size());
            MatrixSession.current().getPresenter().startInput();
        } else {
            inputView.setCursorEnable(false);
            MatrixSession.current().getPresenter().setEvalState(EvalState.EVAL_RESULT);
        }
    }

    @Override
    public void setInteractive(boolean mode) {
        // In the editor, interactive means the input line's cursor is enabled.
        if (isInEditor()) {
            if (inputView != null) {
                inputView.setCursorEnable(mode);
            }
        } else {
            super.setInteractive(mode);
        }
    }

    @Override
    public void onActionOne() {
        // In the editor, action keys one to four move the input cursor left, right, up and down.
        if (isInEditor()) {
            if (inputView != null) {
                inputView.moveCursorLeft();
            }
        } else {
            super.onActionOne();
        }
    }

    @Override
    public void onActionTwo() {
        if (isInEditor()) {
            if (inputView != null) {
                inputView.moveCursorRight();
            }
        } else {
            super.onActionTwo();
        }
    }

    @Override
    public void onActionThree() {
        if (isInEditor()) {
            if (inputView != null) {
                inputView.moveCursorUp();
            }
        } else {
            super.onActionThree();
        }
    }

    @Override
    public void onActionFour() {
        if (isInEditor()) {
            if (inputView != null) {
                inputView.moveCursorDown();
            }
        } else {
            super.onActionFour();
        }
    }

    @Override
    public void onActionFive() {
        // Action keys five and six do nothing while editing.
        if (isInEditor()) {

        } else {
            super.onActionFive();
        }
    }

    @Override
    public void onActionSix() {
        if (isInEditor()) {
        } else {
            super.onActionSix();
        }
    }

    @Override
    public void displayResult(CalcResult result) {
        // In the editor the result goes into the selected cell; with no selection, an entry is
        // selected first and the index read again. If it is still null, the result is dropped. A
        // selection of (1, 2) writes to setValueAt(1, 2, ...).
        if (isInEditor()) {
            IntPoint index = outputView.getSelectedIndex();
            if (index == null) {
                //select first index
                outputView.setSelected(true);
                index = outputView.getSelectedIndex();
            }
            if (index != null) {
                outputView.setValueAt(index.x, index.y, result, false);
            }
        } else {
            super.displayResult(result);
        }
    }

    @Override
    public boolean createNewDisplayView() {
        // While editing, no new display view is created and false is returned.
        if (isInEditor()) {
            return false;
        }
        return super.createNewDisplayView();
    }

    @Override
    public void setEditMode(boolean mode) {
        // true shows child 1 and false shows child 0, the same index isInEditor tests, so the two
        // must change together. With no flipper yet, nothing happens and isInEditor stays false.
        if (mode) {
            if (flipper != null) {
                flipper.setDisplayedChild(1);
            }
        } else {
            if (flipper != null) {
                flipper.setDisplayedChild(0);
            }
        }
    }

    @Override
    public void setIconRes(int iconRes) {
        // In the editor, the argument goes to the input line's setCursorIndex.
        if (isInEditor()) {
            if (inputView != null) {
                inputView.setCursorIndex(iconRes);
            }
        } else {
            super.setIconRes(iconRes);
        }
    }

    @Override
    public void clear() {
        // In the editor, only the cell input line's text is cleared.
        if (isInEditor()) {
            if (inputView != null) {
                inputView.clearText();
            }
        } else {
            super.clear();
        }
    }

    @Override
    public void hide() {
        // Hiding is ignored while editing.
        if (isInEditor()) {
            //nothing
        } else {
            super.hide();
        }
    }

    @Override
    public void moveUp() {
        // Grid moves take effect only in the editor; outside it this method and its siblings do
        // nothing and don't call the superclass.
        if (isInEditor()) {
            if (outputView != null) {
                outputView.moveSelectionUp();
            }
        }
    }

    /**
     * Save instance state
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every key written here must match a read in onViewCreated(View, Bundle). The selected index may be
        // null.
        super.onSaveInstanceState(outState);
        //edit
        outState.putBoolean(StateKeys.IS_IN_EDITOR_KEY, isInEditor());
        BundleStore bundleStore = new BundleStore(getContext());

        //selection
        IntPoint index = outputView.getSelectedIndex();
        bundleStore.writeSerializable(outState, StateKeys.SELECTED_INDEX_KEY, index);

        //matrix data
        bundleStore.writeSerializable(outState, StateKeys.DATA_KEY, outputView.getMatrixData());

        //matrix name
        outState.putString(StateKeys.NAME_KEY, matrixNameView.getText().toString());

        //input data
        ExpressionList inputData = inputView.getExpression();
        bundleStore.writeSerializable(outState, StateKeys.INPUT_DATA_KEY, inputData);

        //cursor
        outState.putInt(StateKeys.INPUT_CURSOR_POSITION_KEY, inputView.getCursorIndex());
        // Stored so onViewCreated can restore whether the input cursor was visible.
        outState.putBoolean(StateKeys.INPUT_CURSOR_ENABLE_KEY, inputView.isCursorEnabled());
    }

    @Override
    public void selectPrevious() {
        if (isInEditor()) {
            if (outputView != null) {
                outputView.selectPreviousEntry();
            }
        }
    }

    @Override
    public void selectNext() {
        if (isInEditor()) {
            if (outputView != null) {
                outputView.selectNextEntry();
            }
        }
    }

    @Override
    public void moveDown() {
        if (isInEditor()) {
            if (outputView != null) {
                outputView.moveSelectionDown();
            }
        }
    }

    @Override
    public void moveLeft() {
        if (isInEditor()) {
            if (outputView != null) {
                outputView.moveSelectionLeft();
            }
        }
    }

    @Override
    public void moveRight() {
        if (isInEditor()) {
            if (outputView != null) {
                outputView.moveSelectionRight();
            }
        }
    }

    @Override
    public void onShow() {
        if (isInEditor()) {
            if (inputView != null) {
                // Showing the editor puts the input cursor back at the start, index 0.
                inputView.setCursorIndex(0);
            }
        } else {
            super.onShow();
        }
    }

    @Override
    public void applyTextSize() {
        super.applyTextSize();
        // Only a positive pending size is applied, to both the input line and the grid entries; 0
        // or less leaves their current size.
        if (inputView != null && outputView != null && pendingAmount > 0) {
            inputView.setTextSize(pendingAmount);
            outputView.setEntryTextSize(pendingAmount);
        }
    }

    @Override
    public boolean isInEditor() {
        // Without a flipper, which is the case before onViewCreated, the fragment reports that it
        // is not in the editor.
        return (flipper != null && flipper.getDisplayedChild() == 1);
    }

    /** The keys type into the cell's input line while editing. */
    @Override
    public InputDisplay getInputDisplay() {
        if (isInEditor()) {
            return inputView;
        } else {
            // Outside the editor the superclass's display takes key input.
            return super.getInputDisplay();
        }
    }

    /**
     * Bundle key names shared by onSaveInstanceState and onViewCreated. The strings must stay
     * distinct, because a repeated string would let one entry overwrite another.
     */
    static class StateKeys {
        static final String IS_IN_EDITOR_KEY           = "is_in_editor";
        static final String DATA_KEY                   = "matrix_data";
        static final String NAME_KEY                   = "matrix_name";
        static final String SELECTED_INDEX_KEY         = "matrix_selected_index";
        static final String INPUT_DATA_KEY             = "matrix_input_data";
        static final String INPUT_CURSOR_POSITION_KEY  = "matrix_input_cursor_position";
        static final String INPUT_CURSOR_ENABLE_KEY    = "matrix_input_cursor_enable";
    }
}
