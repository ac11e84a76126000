package app.calc.task;

import app.base.CalculatorPresenter;
import evaluator.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.matrix.ExpressionList;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class for doing the calculations in background thread
 */
public abstract class CalcTask {

    protected final CalculatorPresenter settings;
    protected final EvaluateConfig engine;
    protected final CalcListener listener;
    private NoSuchMethodError lastError;

    /**
     * The cancelled the task
     */
    protected final AtomicBoolean cancelled = new AtomicBoolean(false);


    public CalcTask(CalculatorPresenter settings,
                    EvaluateConfig engine,
                    CalcListener listener) {
        this.settings = settings;
        this.engine = engine;
        this.listener = listener;
    }

    /**
     * May return null. cancel checks for that before aborting.
     */
    public abstract Worker getPanel();

    /**
     * Runs now with the engine this task was built with, not one passed by the caller.
     */
    public void execute(ExpressionList expression) {
        executeNow(expression, engine);
    }

    /**
     * Execute expression delay
     *
     * @param expression - expression to execute
     * @param delay      - in milliseconds
     */
    public abstract void executeDelayed(ExpressionList expression, int delay);

    public abstract void executeNow(ExpressionList expression, EvaluateConfig engine);

    /**
     * Abort the current task
     */
    public void cancel() {
        cancelled.set(true);

        if (getPanel() != null) {
            getPanel().abort();
        }
    }

    /**
     * Called on a background thread. Exceptions it throws are caught by the worker and sent to
     * onError.
     */
    public interface ResultFactory {
        /**
         * @param expr   - expression to be parsed and calculated
         * @param config - calculation configuration
         */
        CalcResult createResult(ExpressionList expr, EvaluateConfig config);
    }

    /**
     * Both callbacks run on the UI thread, from onPostExecute.
     */
    public interface CalcListener {
        void onError(Exception e);

        void onResult(CalcResult resultHolder);
    }
}
