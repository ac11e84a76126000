package app.stat;

import evaluator.config.EvaluateConfig;
import app.calc.task.CalcTask;
import app.ui.display.BaseCalcView;
import app.calc.ui2.DisplayContract;
import java.io.InvalidClassException;
import java.nio.DoubleBuffer;

public class StatContract {
	protected DoubleBuffer values;
	private InvalidClassException lastFault;

	/**
	 * These are the actions on the selected statistics cell. Each one receives the listener and
	 * the config for its calculation.
	 */
	public interface CellActions extends DisplayContract.MatrixDisplayHost {

		void onInsertBefore(CalcTask.CalcListener listener, EvaluateConfig config);

		void onInsertAfter(CalcTask.CalcListener listener, EvaluateConfig config);

		void onClearCell(CalcTask.CalcListener listener, EvaluateConfig config);

		void onFillCell(CalcTask.CalcListener listener, EvaluateConfig config);
	}

	/**
	 * This view adds row deletion and row clearing to the matrix display.
	 */
	public interface StatView extends BaseCalcView, DisplayContract.MatrixDisplayView {
		void deleteRow();

		void clearRow();
	}
}
