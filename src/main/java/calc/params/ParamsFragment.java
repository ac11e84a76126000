/*
 * Shows a grid of coefficient entries for the solver mode passed in its arguments, and keeps two
 * grids of the same shape: one of entered expressions and one of their results. Both grids are
 * built and sized from the mode in onCreate. In onViewCreated they are filled from the saved
 * instance bundle after a configuration change, or else from the database. They are written back
 * to the bundle in onSaveInstanceState and to the database in onPause, under the same mode-derived
 * keys. applyInput stores an edit at the selected cell, onEntryClick loads a cell into the input
 * display, and the move calls act only while the grid is visible.
 */
package calc.params;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calc.display.BaseDisplayFragment;
import app.calc.eval.EvalState;
import app.mode.SolutionStep;
import app.mode.SolveEquationMode;
import app.mode.SolveInequalityMode;
import app.mode.SolveSystemMode;
import app.calc.result.CalcResult;
import math.matrix.nodes.AbstractMatrix;
import math.matrix.nodes.MatrixFactory;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.expression.SerialDatabase;
import app.bundle.BundleStore;
import app.ui.HtmlHelper;
import app.util22.DisplayScrollView;
import app.util4.IntPoint;
import app.editor.InputDisplay;
import app.core2.PreferenceStore;
import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.OutputDisplayView;
import com.nstudio.calc.casio.modern.view.matrix.MatrixDisplayView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Serves both as the display host that the presenter drives and as the click callback of its own
 * matrix view.
 */
public class ParamsFragment extends BaseDisplayFragment implements ParamsSupport.DisplayHost,
        MatrixDisplayView.OnEntryClickListener {
    /**
     * Arguments key of the solver mode, also available to extending classes.
     */
    protected static final String MODE_KEY = "mode";

    private static final String TAG = "ParamsDisplayFragment";
    /**
     * Bundle key for the selected cell position, written in onSaveInstanceState and read in
     * restoreState.
     */
    private static final String FOCUS_KEY = "KEY_FOCUS";

    /**
     * Output line shown in place of the grid when setMatrixVisible(false) is called.
     */
    private OutputDisplayView displayOutput;

    private MatrixDisplayView matrixView;
    private TextView hintView;

    /**
     * Expressions entered by the user, one per matrix entry.
     */
    private ArrayExpression expressionState;

    /**
     * Results of the entered expressions, one per matrix entry.
     */
    private ArrayExpression resultState;

    /**
     * The mode is the only argument. getSolveMode reads it back, and onCreate sizes both grids
     * from it, so the arguments must be set before onCreate runs.
     */
    public static ParamsFragment newInstance(SolutionStep mode) {
        Bundle args = new Bundle();
        args.putSerializable(MODE_KEY, mode);
        ParamsFragment fragment = new ParamsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles the configuration-change path. Each grid read from the bundle is adopted only when
     * its shape equals the grid built in onCreate, so a bundle holding another size is ignored.
     * Any exception is printed and leaves the reset grids in place.
     */
    private void restoreState(Bundle state) {
        try {
            BundleStore store = new BundleStore(getContext());

            ArrayExpression recoveredEntries = store.readSerializable(
                    state, getExpressionKey(), ArrayExpression.class, true);
            if (recoveredEntries.getShape().equals(expressionState.getShape()))
                expressionState.shareFrom(recoveredEntries);

            ArrayExpression recoveredValues = store.readSerializable(
                    state, getResultKey(), ArrayExpression.class, true);
            if (recoveredValues.getShape().equals(resultState.getShape()))
                resultState.shareFrom(recoveredValues);

            AbstractMatrix entryMatrix = MatrixFactory.wrap(expressionState);
            // The matrix view is bound to a wrapper of the entry grid, not to the grid itself.
            matrixView.setMatrix(entryMatrix);

            IntPoint selected = store.readSerializable(
                    state, FOCUS_KEY, IntPoint.class, true);
            // A saved focus can be null when no cell was selected, and then no selection is
            // restored.
            if (selected != null) {
                matrixView.setSelected(selected.x, selected.y);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the hint visible again with the mode's title, undoing a hide by setTitle.
     */
    private void showHint() {
        hintView.setVisibility(View.VISIBLE);
        hintView.setText(getSolveMode().getDisplayTitle(getContext()));
    }

    /**
     * Recover the expressionState and resultState from non-volatile app memory.
     */
    private void initDefaults() {
        // On a first run nothing is loaded.
        if (!PreferenceStore.load(getContext()).isFirstRun()) {

            // Reads the records that onPause wrote under the same keys. A missing record yields
            // null and leaves that grid as reset.
            SerialDatabase database = new SerialDatabase(getContext());

            ArrayExpression recoveredEntries
                    = database.loadOrNull(getExpressionKey());
            // A stored grid whose shape differs from the current one is skipped, so both grids
            // always keep the cell counts the mode gives.
            if (recoveredEntries != null
                    && recoveredEntries.getShape().equals(expressionState.getShape()))
                expressionState.shareFrom(recoveredEntries);

            ArrayExpression recoveredValues
                    = database.loadOrNull(getResultKey());
            if (recoveredValues != null
                    && recoveredValues.getShape().equals(resultState.getShape()))
                resultState.shareFrom(recoveredValues);
        }
        // Binds the grid itself here, whereas restoreState binds a wrapper of it.
        matrixView.setMatrix(expressionState);
        matrixView.setSelected(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_params, container, false);
    }

    /**
     * Views are looked up before any state is loaded, because restoreState, initDefaults and
     * updateTextSize all call into matrixView or displayOutput.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayOutput = (OutputDisplayView) view.findViewById(R.id.display_output);
        // The output line starts hidden and never shows a cursor.
        displayOutput.setVisibility(View.GONE);
        displayOutput.setCursorEnable(false);
        displayOutput.setOnClickListener(displayClickListener);

        matrixView = (MatrixDisplayView) view.findViewById(R.id.matrix_display_view);
        // The titles depend on the mode's row count, so the arguments must already be present.
        matrixView.setColumnTitles(buildColumnTitles());
        matrixView.setOnEntryClickListener(this);
        matrixView.setScrollView((DisplayScrollView) view.findViewById(R.id.matrix_horizontal_scroll_view));
        hintView = (TextView) view.findViewById(R.id.display_hint);
        updateTextSize();

        // Restore the saved state, or load the stored entries on a fresh start.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            initDefaults();
        }
        // Runs after loading on both paths, so the hint always starts visible with the mode title.
        showHint();
    }

    @Override
    public void applyInput(ExpressionList input, CalcResult result) {
        // Without a selected cell, the input is dropped and nothing is stored.
        IntPoint focus = matrixView.getSelectedIndex();
        if (focus != null) {
            int x = focus.x;
            int y = focus.y;
            // Writes one cell in three places: the view shows the result, expressionState keeps
            // the input and resultState keeps the output value.
            matrixView.setValueAt(x, y, result, false);
            expressionState.setCell(x, y, input);
            resultState.setCell(x, y, result.getOutput());
        }
    }

    @Override
    public void onEntryClick(InputDisplay display, ExpressionList input, int x, int y, boolean selected) {
        // Reads the cell from expressionState and does not use the display or input passed in by
        // the view.
        ExpressionList inputList = expressionState.getCell(x, y);
        if (DebugLog.DEBUG) DebugLog.log(TAG, "expression = " + inputList);
        getInputDisplay().setExpression(inputList);
        // Places the cursor after the last element; for example, a list of 3 elements gives index
        // 3.
        getInputDisplay().setCursorIndex(inputList.size());
        // A selected cell starts editing with a visible cursor; otherwise the controller returns
        // to the result state with the cursor hidden.
        if (selected) {
            getInputDisplay().setCursorEnable(true);
            DisplayRegistry.getController().startEditing();
        } else {
            getInputDisplay().setCursorEnable(false);
            DisplayRegistry.getController().setState(EvalState.EVAL_RESULT);
        }
    }

    @Override
    public ArrayExpression getExpressionState() {
        return expressionState;
    }

    @Override
    public void clearAll() {
        if (DebugLog.DEBUG) DebugLog.log(TAG, "clearAll() called");
        // Resets both grids, rebinds the view and selects the top-left cell at (0, 0).
        expressionState.reset();
        resultState.reset();
        matrixView.setMatrix(expressionState);
        matrixView.setSelected(0, 0);
    }

    /**
     * @return {@code true} if the last entry in the matrix is selected, {@code false} otherwise.
     */
    @Override
    public boolean isLastSelected() {
        IntPoint point = matrixView.getSelectedIndex();
        if (point == null) return false;
        // Here x is the column and y the row. For a system of size 2 there are 2 columns and 3
        // rows, so the last cell is x = 1, y = 2.
        return point.x == getColumnCount() - 1 && point.y == getRowCount() - 1;
    }

    @Override
    public boolean isMatrixVisible() {
        // Returns false before onViewCreated, while matrixView is still null.
        return matrixView != null && matrixView.getVisibility() == View.VISIBLE;
    }

    /**
     * Build column titles for matrix grid view
     *
     * @return the column titles
     */
    protected ArrayList<CharSequence> buildColumnTitles() {
        CharSequence[] resultTitles;
        SolutionStep mode = getSolveMode();
        if (mode instanceof SolveSystemMode) {
            int x = 0;
            String[] coefficients = new String[]{"a", "b", "c", "d", "e", "f", "g"};
            // Counts up to getRowCount, so a system gets one letter title per row. For example, a
            // size of 2 gives 3 rows and the titles a, b and c.
            for (int i = 0; i < getRowCount(); i++) {
                x++;
            }
            resultTitles = new CharSequence[x];

            for (int y = 0; y < resultTitles.length; y++) {
                resultTitles[y] = coefficients[y];
            }
            return new ArrayList<>(Arrays.asList(resultTitles));

        } else {
            int x = 0;
            String[] coefficients = new String[]{"a", "b", "c", "d", "e", "f", "g"};
            ArrayList<CharSequence> resultTitles2 = new ArrayList<>();
            // Polynomial terms from the highest power down to the constant
            for (int y = getRowCount() - 1; y >= 0; y--) {
                // Titles run from the highest power down, one letter per row. For degree 2 there
                // are 3 rows: y = 2 gives "ax" with a superscript 2, y = 1 gives "bx", and y = 0
                // gives "c".
                StringBuilder builder = new StringBuilder();
                builder.append(coefficients[x]);
                if (y >= 1) {
                    builder.append("x");
                }
                if (y >= 2) {
                    // Only exponents of 2 and above get a superscript. HtmlHelper.toSpanned turns
                    // the tags into styled text.
                    builder.append(String.format("<sup><small>%s</small></sup>", "" + y));
                }

                resultTitles2.add(HtmlHelper.toSpanned(builder.toString()));
                x++;
            }
            return resultTitles2;
        }
    }

    /**
     * Every mode except systems uses a single column; systems use getSize() columns.
     */
    protected int getColumnCount() {
        SolutionStep mode = getSolveMode();
        if (mode instanceof SolveEquationMode) {
            return 1;
        } else if (mode instanceof SolveInequalityMode) {
            return 1;
        } else if (mode instanceof SolveSystemMode) {
            return ((SolveSystemMode) mode).getSize();
        } else {
            return 1;
        }
    }

    /**
     * Equations and inequalities use degree + 1 rows, so degree 3 gives four coefficients. Systems
     * use size + 1 rows, and any other mode uses one.
     */
    protected int getRowCount() {
        SolutionStep mode = getSolveMode();
        if (mode instanceof SolveEquationMode) {
            return mode.getDegree() + 1;
        } else if (mode instanceof SolveInequalityMode) {
            return mode.getDegree() + 1;
        } else if (mode instanceof SolveSystemMode) {
            return ((SolveSystemMode) mode).getSize() + 1;
        } else {
            return 1;
        }
    }

    /**
     * These keys name both the bundle entries and the database records. Inequality keys add the
     * degree, so each degree keeps its own entries; degree 2 gives "SolveInequalityMode2". Other
     * modes are keyed by getId.
     */
    protected final String getExpressionKey() {
        SolutionStep mode = getSolveMode();
        if (mode instanceof SolveInequalityMode) {
            return "SolveInequalityMode" + mode.getDegree();
        }
        return mode.getId() + "Expression.class";
    }

    /**
     * For inequalities the key is the runtime class's simple name, then the degree, then
     * "Result.class".
     */
    protected final String getResultKey() {
        SolutionStep mode = getSolveMode();
        if (mode instanceof SolveInequalityMode) {
            return mode.getClass().getSimpleName() + mode.getDegree() + "Result.class";
        }
        return getSolveMode().getId() + "Result.class";
    }

    /**
     * Every size, key and title in this fragment derives from this value.
     */
    protected final SolutionStep getSolveMode() {
        return (SolutionStep) getArguments().getSerializable(MODE_KEY);
    }

    @Override
    public void setTitle(String title) {
        // An empty or null title hides the hint. A non-empty title only sets the text and does not
        // make the hint visible again; showHint does that.
        if (title == null || title.length() == 0) {
            if (hintView != null) {
                hintView.setVisibility(View.GONE);
            }
        } else {
            if (hintView != null) {
                hintView.setText(title);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //make a new expression list object for storing input
        expressionState = new ArrayExpression(getColumnCount(), getRowCount());
        expressionState.reset();

        //make a new expression  list object for storing result
        resultState = new ArrayExpression(getColumnCount(), getRowCount());
        resultState.reset();
    }

    @Override
    public void showLegacyValue(ExpressionList inputValues) {
        displayOutput.setExpression(inputValues);
    }

    @Override
    public void setMatrixVisible(boolean visible) {
        // The grid and the output line are shown one at a time. The null checks allow calls before
        // the views exist.
        if (matrixView != null)
            matrixView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (displayOutput != null)
            displayOutput.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void moveToFirst() {
        if (isMatrixVisible()) {
            matrixView.setSelected(0, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Preserve entry state across config changes
        super.onSaveInstanceState(outState);
        BundleStore store = new BundleStore(getContext());
        // Writes under the same keys that restoreState reads. The focus may be null.
        store.writeSerializable(outState, FOCUS_KEY, matrixView.getSelectedIndex());
        store.writeSerializable(outState, getExpressionKey(), expressionState);
        store.writeSerializable(outState, getResultKey(), resultState);
    }

    public void updateTextSize() {
        // A text size of 0 keeps the layout's sizes.
        if (pendingAmount > 0) {
            displayOutput.setTextSize(pendingAmount);
            matrixView.setEntryTextSize(pendingAmount);
        }
    }

    @Override
    public void moveLeft() {
        if (isMatrixVisible()) {
            matrixView.moveSelectionLeft();
        }
    }

    @Override
    public void moveRight() {
        if (isMatrixVisible()) {
            matrixView.moveSelectionRight();
        }
    }

    @Override
    public void moveUp() {
        if (isMatrixVisible()) {
            matrixView.selectPreviousEntry();
        }
    }

    @Override
    public void moveDown() {
        if (isMatrixVisible()) {
            matrixView.selectNextEntry();
        }
    }

    @Override
    public void moveToLast() {
        if (isMatrixVisible()) {
            matrixView.setSelected(expressionState.getRows() - 1, expressionState.getColumns() - 1);
        }
    }

    @Override
    public void moveBack() {
        // Back moves the selection left.
        moveLeft();
    }

    @Override
    public void setBusy(boolean busy) {
        // Disables grid taps while a solve runs; the presenter sets this before it queues a task.
        matrixView.setEnabled(!busy);
    }

    @Override
    public void setResult(CalcResult result) {
        displayResult(result);
    }

    @Override
    public void onPause() {
        // Saves both grids on every pause, before the base pause runs, so initDefaults can load
        // them on a later fresh start.
        SerialDatabase database = new SerialDatabase(getContext());
        database.writeObject2(getExpressionKey(), expressionState);
        database.writeObject2(getResultKey(), resultState);
        super.onPause();
    }
}
