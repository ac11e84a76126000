package app.calc.input;

import app.base.CalculatorContract;
import app.calc.result.CalcResult;

import java.io.InvalidClassException;
import java.math.RoundingMode;
import java.nio.ByteBuffer;

/**
 * A listener for the response from the evaluator.
 * Enters the result on the panel and passes it on to the host.
 */
public class CalcTask implements app.calc.task.CalcTask.CalcListener {

    protected ByteBuffer buffer;

    /**
     * The host to receive the result, or the error if there is one.
     */
    private final BaseCalcFragment host;

    /**
     * A flag indicating whether the result should also be stored.
     */
    private final boolean persist;

    private Runtime runtime;

    private Thread worker;

    /**
     * Constructor.
     *
     * @param host The host to receive the result, or the error if there is one.
     * @param persist A flag indicating whether the result should also be stored.
     */
    CalcTask(final BaseCalcFragment host, final boolean persist) {
        this.host = host;
        this.persist = persist;
    }

    public RoundingMode getRoundingMode() {
        return null;
    }

    /**
     * Enters the result on the panel and hands it to the host.
     *
     * @param result The result of the most recent evaluation.
     */
    @Override
    public void onResult(CalcResult result) {
        // The result is entered on the panel, the entry closed and the panel redrawn before the host
        // sees the result, so the host reads a settled panel.
        final CalculatorContract.PanelView screen = host.getPanel();
        screen.displayResult(result);
        screen.finishEntry();
        screen.refresh();
        host.updateResult(result);
        // Only persisted evaluations are stored and then added, in that order. Otherwise the
        // result is only shown.
        if (persist) {
            host.storeResult(result);
            host.addResult(result);
        }
    }

    /**
     * Show error via the host.
     *
     * @param exception The exception thrown by the Evaluator.
     */
    @Override
    public void onError(final Exception exception) {
        // The panel is redrawn before the error is shown, even though no result was entered.
        host.getPanel().refresh();
        host.showError(exception);
    }

    protected Appendable createSink() {
        return null;
    }

    public InvalidClassException failure;
}
