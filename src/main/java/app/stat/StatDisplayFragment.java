/*
 * Shows and edits the statistics data table: a matrix display whose column count and titles follow
 * the current stat mode and whether the frequency column is on. Confirming a cell fills the blanks
 * in its row with default value or frequency tokens, and confirming the last row appends a fresh
 * one. While the table is being edited, deleting, clearing and hiding each leave at least one row.
 * CalcBase results are written as text into result_table, which stands in for the output display
 * until another value is shown.
 */
package app.stat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.editor.InputDisplay;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.calc.result.CalcBase;
import app.calc.result.CalcResult;
import app.calc.result.ParseResultWrapper;
import math.matrix.nodes.AbstractMatrix;
import app.stat.model.Token;
import app.stat.token.StatPairedVarToken;
import app.expr.value.ValueFactory;
import app.calc.ui2.MatrixDisplayFragment;
import app.calc.ui2.MatrixSession;
import app.stat.menu.StatKeyboard;
import app.stats.regression.RegressionType;
import app.util4.IntPoint;
import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.matrix.MatrixView;

import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class StatDisplayFragment extends MatrixDisplayFragment
		implements StatContract.StatView, MatrixView.OnEntryClickListener {
	public static final String TAG = "StatDisplayFragment";
	private PrintStream logStream;
	private TextView resultTable;

	public static StatDisplayFragment newInstance() {
		return new StatDisplayFragment();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// resultTable stays null until this runs, which is why showLegacyValue checks it before
		// use.
		resultTable = view.findViewById(R.id.result_table);
	}

	/**
	 * A result that builds its own table (the 1-variable and 2-variable lists, the regression
	 * coefficients) shows it one statistic a row (name, =, value) in place of the result line, as
	 * TABLE shows its table; the input line shows the result's own input.
	 */
	@Override
	public void displayResult(CalcResult result) {
		// Any result that is not a CalcBase, and any result shown while the table is being edited,
		// goes through the normal display.
		if (!(result instanceof CalcBase) || isInEditor()) {
			super.displayResult(result);
			return;
		}
		setExpression(result.getInput());
		// Clearing the output also hides the table and shows the output display, so the visibility
		// changes below must come after this call.
		showLegacyValue(new ExpressionList());
		ArrayExpression table = ((AbstractMatrix) result.toExpression(settings).get(0)).getMatrix();
		StringBuilder rows = new StringBuilder();
		for (int r = 0; r < table.getRows(); r++) {
			ExpressionList[] cells = table.getRowCells(r);
			for (int c = 0; c < cells.length; c++) {
				// Cells in a row are joined by spaces and rows by line breaks, with nothing before
				// the very first cell. A table of two rows with three cells each therefore becomes
				// two lines of the form "name = value".
				rows.append(c > 0 ? " " : r > 0 ? "\n" : "").append(InputDisplay.render(cells[c]));
			}
		}
		resultTable.setText(rows);
		resultTable.setVisibility(View.VISIBLE);
		getOutputDisplay().setVisibility(View.GONE);
	}

	/** Any other value shown, or the result cleared, takes the table away. */
	@Override
	public void showLegacyValue(ExpressionList result) {
		if (resultTable != null) resultTable.setVisibility(View.GONE);
		if (getOutputDisplay() != null) getOutputDisplay().setVisibility(View.VISIBLE);
		super.showLegacyValue(result);
	}

	/**
	 * Builds one blank cell per column, each a new ExpressionList, so no two cells share a list.
	 * The count comes from the shown matrix and falls back to columnCount() when there is no
	 * matrix or it has zero columns.
	 */
	private ExpressionList[] createEmptyColumns() {
		ArrayExpression mat = outputView.getMatrixData();
		int i;
		if (mat != null) {
			i = mat.getColumns();
		} else {
			i = 0;
		}

		if (i == 0) {
			i = columnCount();
		}
		ExpressionList[] result = new ExpressionList[i];
		for (int j = 0; j < result.length; j++) {
			result[j] = new ExpressionList();
		}
		return result;
	}

	/**
	 * Single-variable tables have 1 column, or 2 with frequency. Paired tables have 2, or 3 with
	 * frequency. The mode's key handler must be a StatKeyboard or the cast throws.
	 */
	private int columnCount() {
		StatKeyboard actions = (StatKeyboard) MatrixSession.current().getPresenter();

		boolean showFrequency = actions.requireStatMenu().isFrequencyOn();
		boolean isSingleVar = actions.getMode().isSingleVariable();
		if (isSingleVar) {
			if (showFrequency) {
				return 2;
			}
			return 1;
		}

		if (showFrequency) {
			return 3;
		}
		return 2;
	}

	/**
	 * Inserts one blank row at index h, shifting the row at h and those below it down by one.
	 * Passing the row count appends the new row at the end.
	 */
	private void resizeMatrix(int h) {
		outputView.insertRow(h, createEmptyColumns());
	}

	@Override
	public void showMatrix(AbstractMatrix mat) {
		String name = mat.getName();
		if (name.equals("Single-Variable(X, Freq)")
				|| name.equals("Paired-variable(X, Y)")){

			// n is element 1 of getSize() and decides the titles. A paired table with n = 3 gets
			// x, y and the frequency label, while a single-variable table with n = 1 gets x only.
			int n = mat.getSize()[1];
			if (mat instanceof StatPairedVarToken) {
				ArrayList<CharSequence> list = new ArrayList<>();
				list.add("x");
				list.add("y");
				if (n > 2) {
					list.add(getString(R.string.frequency));
				}
				if (outputView != null) {
					outputView.setColumnTitles(list);
				}
			} else {
				ArrayList<CharSequence> list = new ArrayList<>();
				list.add("x");
				if (n > 1) {
					list.add(getString(R.string.frequency));
				}
				if (outputView != null) {
					outputView.setColumnTitles(list);
				}
			}
			super.showMatrix(mat);
			if (hintView != null) {
				hintView.setVisibility(View.GONE);
			}
		} else {
			super.showMatrix(mat);
		}
	}

	protected VirtualMachineError getTitleError() {
		return null;
	}

	public BigDecimal getPrecision() {
		return null;
	}

	protected RoundingMode getRoundingMode() {
		return null;
	}

	@Override
	public void hide() {
		// While editing, this resets the table to one blank row that is columnCount() cells wide
		// and selects its first cell, rather than hiding anything.
		if (isInEditor()) {
			ArrayExpression m = outputView.getMatrixData();
			if (m != null) {
				m.resize(1, columnCount());
				ExpressionList[] newColumn = createEmptyColumns();
				for (int i = 0; i < newColumn.length; i++) {
					m.setCell(0, i, newColumn[i]);
				}

				outputView.setMatrix(m);
				outputView.setSelected(0, 0);
			}
		} else {
			super.hide();
		}
	}

	@Override
	public boolean createNewDisplayView() {
		if (isInEditor()) {
			return false;
		}
		return super.createNewDisplayView();
	}

	/** A cell's value entered: the row's empty cells get their defaults, then the next cell. */
	@Override
	public void confirmEntry() {
		final IntPoint selected;
		if (outputView != null) {
			selected = outputView.getSelectedIndex();
		} else {
			selected = null;
		}

		if (selected != null) {
			if (outputView.getMatrixData() != null) {
				ArrayExpression m = outputView.getMatrixData();
				ExpressionList[] list = m.getRowCells(selected.x);
				boolean isEmptyAll = true;
				for (ExpressionList aList : list) {
					if (!aList.isEmpty()) {
						isEmptyAll = false;
						break;
					}
				}
				// A row whose cells are all empty is left unchanged. Because this returns before
				// super.confirmEntry(), the selection does not move.
				if (isEmptyAll) {
					if (DebugLog.DEBUG) {
						DebugLog.log(TAG, "moveNextEntry: all is empty");
					}
					return;
				}
				StatKeyboard actions = (StatKeyboard) MatrixSession.current().getPresenter();
				RegressionType regressionType = actions.getMode();
				int n = columnCount();
				// fill empty cells of the selected row with default values
				for (int x = 0; x < n; x++) {
					if (list[x] == null || list[x].isEmpty()) {
						switch (x) {
							case 0:
								outputView.setValueAt(selected.x, x,
										new ParseResultWrapper(new ExpressionList(new Token[]{ValueFactory.createValueToken()})),
										false);
								break;
							case 1:
								if (regressionType == RegressionType.SINGLE_VAR) {
									outputView.setValueAt(selected.x, x,
											new ParseResultWrapper(new ExpressionList(new Token[]{ValueFactory.createFrequencyToken()})),
											false);

								} else {
									outputView.setValueAt(selected.x, x,
											new ParseResultWrapper(new ExpressionList(new Token[]{ValueFactory.createValueToken()})),
											false);
								}
								break;

							case 2:
								outputView.setValueAt(selected.x, x,
										new ParseResultWrapper(new ExpressionList(new Token[]{ValueFactory.createFrequencyToken()})),
										false);
								break;
						}
					}
				}

				// Confirming the last row appends a blank row after it, so there is an empty row
				// to move into.
				if (selected.x == m.getRowCount() - 1) {
					resizeMatrix(m.getRowCount());
				}
			}
		}

		// This is reached whether or not anything is selected or a matrix is shown. Only the
		// all-empty-row case skips it.
		super.confirmEntry();
	}

	@Override
	public void deleteRow() {
		if (isInEditor()) {
			IntPoint selected = outputView.getSelectedIndex();
			if (outputView.getMatrixData() != null) {
				if (selected != null) {

					outputView.removeRow(selected.x);
					// A table emptied by the deletion gets one blank row back so that there is
					// still a cell to select.
					if (outputView.getRowSize() == 0) {
						resizeMatrix(0);
						outputView.setSelected(0, 0);
					} else {
						// Otherwise the selection moves up one row in the same column. Deleting
						// row 0 keeps it at max(0, -1) = 0.
						outputView.setSelected(Math.max(0, selected.x - 1), selected.y);
					}

				}
			}
		}
	}

	@Override
	public void clearRow() {
		if (isInEditor()) {
			IntPoint selected = outputView.getSelectedIndex();
			if (outputView.getMatrixData() != null) {
				if (selected != null) {

					// The selection is cleared, a blank row is inserted at the selected index, and
					// the selection is then restored. It therefore lands on the new blank row, and
					// the old row moves down one place.
					outputView.setSelected(-1, -1);
					resizeMatrix(selected.x);
					outputView.setSelected(selected.x, selected.y);

				} else {
					resizeMatrix(0);
					outputView.setSelected(0, 0);
				}
			}
		}
	}
}
