/*
 * Fragment that shows the function table. It keeps the entered TableInput, which setRow edits and
 * getExpressions hands to the presenter. It saves that input to the instance Bundle on rotation
 * and to SerialDatabase storage when destroyed, and reloads it from one of the two on view
 * creation. When setSkin receives a TableResult, it posts to the main thread and builds a matrix
 * of x, f(x) and, when present, g(x) columns. Tapping an f(x) or g(x) cell opens a popup for that
 * value. Five tabs are created and switched through selectTab.
 */
package app.table;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.calc.display.BaseDisplayFragment;
import app.bundle.BundleStore;
import app.calc.result.CalcResult;
import app.dialog.ResultPopup;
import app.editor.InputDisplay;
import app.expression.SerialDatabase;
import app.matrix.ExpressionList;
import app.stat.model.StringToken;
import app.stat.model.Token;
import app.table.model.TableInput;
import app.table.model.TableResult;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.ThemeUtils;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.OutputDisplayView;
import com.nstudio.calc.casio.modern.view.matrix.MatrixDisplayView;

import math.matrix.nodes.AbstractMatrix;
import math.matrix.nodes.MatrixFactory;

import java.util.ArrayList;

public class TableFragment extends BaseDisplayFragment implements
        TableCallbacks.TableView, MatrixDisplayView.OnEntryClickListener {
    /**
     * Also used as the tag for debug logging in setState.
     */
    public static final String TAG = "TableDisplayFragment";
    /**
     * The same key serves both the instance Bundle and the SerialDatabase store.
     */
    private static final String STATE_KEY = "FILE_EXPRESSION_TABLE";
    /**
     * Replaced whenever state is restored, so callers should not keep an old reference across
     * onViewCreated.
     */
    private TableInput table;
    /**
     * The last shown result; onEntryClick does nothing until it is set.
     */
    private TableResult matrixData;
    private OutputDisplayView inputDisplayView, outputDisplayView;
    private View containerInput;
    private MatrixDisplayView matrixDisplayView;
    private TabLayout tabLayout;
    /**
     * Bound to the main looper so setSkin can be called from any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts with an empty input so getExpressions and setRow work before any state is restored.
     */
    public TableFragment() {
        table = new TableInput();
    }

    public static TableFragment newInstance() {
        Bundle args = new Bundle();
        TableFragment fragment = new TableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the input area and the output line so that only the matrix is visible after
     * displayTable.
     */
    private void hideViews() {
        containerInput.setVisibility(View.GONE);
        outputDisplayView.setVisibility(View.GONE);
    }

    /**
     * Must run on the main thread, which setSkin ensures. fxValues, and gxValues when present,
     * must hold at least as many entries as xValues, because the row count comes from xValues
     * alone.
     */
    private void displayTable(TableResult result) {
        hideViews();
        matrixData = result;

        ArrayList<CalcResult> xValues = result.getXValues();
        ArrayList<CalcResult> fxValues = result.getFxValues();
        ArrayList<CalcResult> gxValues = result.getGxValues();

        // Two columns for x and f(x); a third when g(x) values exist. For example, 3 x values with
        // g(x) give a 3-by-3 cell grid.
        int col_num = 2;
        if (gxValues != null) col_num = 3;
        ExpressionList[][] cells = new ExpressionList[xValues.size()][col_num];
        for (int i = 0; i < xValues.size(); i++) {
            cells[i][0] = new ExpressionList(xValues.get(i).getOutput());
            cells[i][1] = new ExpressionList(fxValues.get(i).getOutput());
            if (gxValues != null) {
                cells[i][2] = new ExpressionList(gxValues.get(i).getOutput());
            }
        }

        AbstractMatrix matrix = MatrixFactory.wrapCells(cells);
        // Titles are built from the same null check as col_num, so the header count matches the
        // columns.
        matrixDisplayView.setColumnTitles(buildColumnTitles(result));
        matrixDisplayView.setMatrix(matrix);
        matrixDisplayView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns ["x", "f(x)"], plus "g(x)" when the result has g(x) values.
     */
    private ArrayList<CharSequence> buildColumnTitles(TableResult result) {
        ArrayList<CharSequence> titles = new ArrayList<>();
        titles.add("x");
        titles.add("f(x)");
        if (result.getGxValues() != null) {
            titles.add("g(x)");
        }
        return titles;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_table_display, container, false);
    }

    /**
     * The display views are looked up first, then the tabs are set up, then text size is applied,
     * and state is restored last.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        containerInput = rootView.findViewById(R.id.container_input);

        outputDisplayView = rootView.findViewById(R.id.display_output);
        outputDisplayView.setCursorEnable(false);
        outputDisplayView.setOnClickListener(displayClickListener);


        matrixDisplayView = rootView.findViewById(R.id.matrix_display_view);
        matrixDisplayView.setOnEntryClickListener(this);

        inputDisplayView = rootView.findViewById(R.id.display_hint);
        inputDisplayView.setCursorEnable(false);
        // The hint starts as the "f(x)=" prompt until showHint replaces it.
        inputDisplayView.setExpression(new ExpressionList(new Token[]{new StringToken("f(x)=")}));
        tabLayout = rootView.findViewById(R.id.tab_layout);

        //change color tab layout line
        TypedValue textStyle = new TypedValue();
        // The tab indicator takes the text colour of the theme's display text style. It falls back
        // to the theme's primary text colour when that style has no colour, and it keeps its
        // default colour when the attribute is not found or reading it throws.
        if (getContext().getTheme().resolveAttribute
                (R.attr.displayTextStyle, textStyle, true)) {
            try {
                TypedArray array = getContext().obtainStyledAttributes(textStyle.resourceId, new int[]{android.R.attr.textColor});
                int textColor = array.getColor(0, ThemeUtils.getColor(getContext(), android.R.attr.textColorPrimary));
                tabLayout.setSelectedTabIndicatorColor(textColor);
                array.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Five tabs are created; selectTab relies on indices 0 to 4 existing.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // Must follow the findViewById calls, because applyTextSize sets the text size on both display
        // views.
        applyTextSize();

        // After a configuration change, the input comes from the Bundle; on a fresh start, it
        // comes from the stored copy that saveState wrote.
        if (savedInstanceState != null) {
            BundleStore data_center = new BundleStore(getContext());
            table = data_center.readSerializable(savedInstanceState,
                    STATE_KEY, TableInput.class, true);
        } else {
            restoreState();
        }
    }

    /**
     * Posted rather than run directly because the result may arrive off the main thread.
     */
    @Override
    public void setSkin(final TableResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                displayTable(result);
            }
        });

    }

    /**
     * Edits the live input that getExpressions returns, so the next table computation sees the
     * change.
     */
    @Override
    public void setRow(int rowIndex, ExpressionList fx, ExpressionList gx) {
        table.putEntry(rowIndex, fx, gx);
    }

    /**
     * Column 0 (x) opens nothing. Column 1 shows the f(x) value. Column 2 shows the g(x) value
     * only when g(x) exists. For example, tapping row 2, column 1 opens a popup for
     * getFxValues().get(2).
     */
    @Override
    public void onEntryClick(InputDisplay view, ExpressionList expression, int rowIndex, int columnIndex, boolean cursor) {
        if (matrixData != null) {
            ArrayList<CalcResult> values;
            switch (columnIndex) {
                case 1:
                    values = matrixData.getFxValues();
                    break;
                case 2:
                    if (matrixData.getGxValues() != null) {
                        values = matrixData.getGxValues();
                    } else return;
                    break;
                default:
                    return;
            }
            CalcResult v = values.get(rowIndex);
            new ResultPopup(getContext(), v).showAsDropDown((View) view);
        }
    }

    /**
     * The input area and the hint line share one flag and switch together; the matrix follows
     * hasOutput.
     */
    @Override
    public void setState(boolean hasInput, boolean hasOutput) {
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "setState() called with: " +
                    "inputVisible = [" + hasInput + "], " +
                    "resultVisible = [" + hasOutput + "]");
        }
        containerInput.setVisibility(hasInput ? View.VISIBLE : View.GONE);
        matrixDisplayView.setVisibility(hasOutput ? View.VISIBLE : View.GONE);
        inputDisplayView.setVisibility(hasInput ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showLegacyValue(ExpressionList expressions) {
        outputDisplayView.setExpression(expressions);
    }

    @Override
    public void showHint(ExpressionList expression) {
        inputDisplayView.setExpression(expression);
    }

    /**
     * An index outside the five tabs gives a null tab and is ignored.
     */
    @Override
    public void selectTab(int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Writes the current input under STATE_KEY, which onViewCreated reads back when
     * savedInstanceState is not null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleStore data_center = new BundleStore(getContext());
        data_center.writeSerializable(outState, STATE_KEY, table);
    }

    /**
     * pendingAmount comes from the base class; a value of zero or less leaves both displays at
     * their current size.
     */
    @Override
    public void applyTextSize() {
        super.applyTextSize();
        if (pendingAmount > 0) {
            outputDisplayView.setTextSize(pendingAmount);
            inputDisplayView.setTextSize(pendingAmount);
        }
    }

    /** The inputs of the last session (written by saveState when the display goes). */
    public void restoreState() {
        // If reading fails for any reason, the input falls back to a fresh empty TableInput
        // instead of failing view creation.
        SerialDatabase data_storage = new SerialDatabase(getContext());
        try {
            table = data_storage.readObject2(STATE_KEY, TableInput.class);
        } catch (Exception e) {
            e.printStackTrace();
            table = new TableInput();
        }
    }

    /**
     * Writes to the same key that restoreState reads.
     */
    public void saveState() {
        SerialDatabase data_storage = new SerialDatabase(getContext());
        data_storage.writeObject2(STATE_KEY, table);
    }

    /**
     * The input is saved before the base class tears down, while getContext is still usable.
     */
    @Override
    public void onDestroy() {
        saveState();
        super.onDestroy();
    }

    /** The hint line shows the prompt of the step, not the mode's title. */
    @Override
    public void setTitle(String title) {
    }

    /**
     * Returns the live field, not a copy.
     */
    @Override
    public TableInput getExpressions() {
        return table;
    }

}
