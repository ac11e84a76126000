package app.stat;

import evaluator.config.EvaluateConfig;
import app.calc.task.CalcTask;
import app.base.CalculatorContract;
import app.calc.ui2.DisplayContract;
import java.io.InvalidClassException;
import java.nio.DoubleBuffer;

public class StatContract {
	protected DoubleBuffer values;
	private InvalidClassException lastFault;

	/**
	 * The calculations on the data table: each one receives the listener and the config (its
	 * regression type) for its calculation.
	 */
	public interface CellActions extends DisplayContract.MatrixDisplayHost {

		void runOneVariable(CalcTask.CalcListener listener, EvaluateConfig config);

		void runTwoVariable(CalcTask.CalcListener listener, EvaluateConfig config);

		void runRegression(CalcTask.CalcListener listener, EvaluateConfig config);

		void runGraphRegression(CalcTask.CalcListener listener, EvaluateConfig config);

		/** The frequency column is on (the key_pref_stat_frequency setting). */
		boolean isFrequencyOn();
	}

	/**
	 * This view adds row deletion and row clearing to the matrix display.
	 */
	public interface StatView extends CalculatorContract.PanelView, DisplayContract.MatrixDisplayView {
		void deleteRow();

		void clearRow();
	}
}
