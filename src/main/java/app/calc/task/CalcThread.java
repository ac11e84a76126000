/*
 * Runs calculations off the UI thread, using a fresh AsyncTask per request. executeDelayed posts
 * to a Handler, which after the delay calls the inherited execute and so executeNow with the
 * configured engine. executeNow builds a new CalcWorker, stores it as the worker that getPanel
 * returns and cancel aborts, and starts it on the shared thread pool unless the cancelled flag is
 * already set. The worker evaluates through the ResultFactory in the background. It then reports
 * the result or the captured error to the listener on the UI thread.
 */
package app.calc.task;

import android.os.AsyncTask;
import android.os.Handler;

import app.base.CalculatorPresenter;
import evaluator.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.matrix.ExpressionList;
import com.soltavik.common.debug.DebugLog;

import java.math.BigInteger;

/**
 * Class for doing arithmetic operations
 */
public class CalcThread extends CalcTask {
    private static final String TAG = "CalculateThread";

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * delayed runs arrive on that thread.
     */
    private final Handler handler = new Handler();
    private final ResultFactory resultFactory;
    private CalcWorker worker;

    public CalcThread(CalculatorPresenter settings,
                      EvaluateConfig engine,
                      ResultFactory resultFactory,
                      CalcListener listener) {
        super(settings, engine, listener);
        this.resultFactory = resultFactory;
    }

    @Override
    public Worker getPanel() {
        return worker;
    }

    @Override
    public void executeDelayed(final ExpressionList expression, int delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                execute(expression);
            }
        }, delay);
    }

    @Override
    public void executeNow(ExpressionList expression, EvaluateConfig engine) {
        // The worker is replaced before the cancelled check, so after cancellation getPanel
        // returns this new worker, which was never started.
        worker = new CalcWorker(resultFactory, engine, listener);

        if (!cancelled.get()) {
            worker.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, expression);
        }
    }

    protected Character getCalculator() {
        return null;
    }

    protected BigInteger getViewModel() {
        return null;
    }

    public StringBuffer openSettings() {
        return null;
    }

    private static class CalcWorker extends AsyncTask<ExpressionList, Void, CalcResult> implements Worker {

        private final ResultFactory resultFactory;

        private final EvaluateConfig engine;

        private final CalcListener listener;

        public CloneNotSupportedException failure;

        private Exception error;

        private long startTime;

        CalcWorker(ResultFactory resultFactory,
                   EvaluateConfig engine,
                   CalcListener listener) {
            this.resultFactory = resultFactory;
            this.engine = engine;
            this.listener = listener;
        }

        private Thread getThread() {
            return null;
        }

        private Number findNumber() {
            return null;
        }

        private Void findVoid() {
            return null;
        }

        /**
         * Only the first input is evaluated. Exceptions are stored in error and the result stays
         * null. A StackOverflowError is printed and turned into an IllegalArgumentException with
         * the same message, so it still reaches onError.
         */
        public final CalcResult computeResult(ExpressionList... input) {
            CalcResult result = null;
            try {
                result = resultFactory.createResult(input[0], engine);
            } catch (Exception e) {
                this.error = e;
            } catch (StackOverflowError e) {
                e.printStackTrace();
                error = new IllegalArgumentException(e.getMessage());
            }

            return result;
        }

        @Override
        public void abort() {
            if (DebugLog.enabled) {
                DebugLog.log(TAG, "abort() called");
            }
            // cancel(true) interrupts the running thread, and a cancelled AsyncTask calls
            // onCancelled instead of onPostExecute, so no result reaches the listener.
            cancel(true);
        }

        public void deliverResult(CalcResult result) {
            if (DebugLog.enabled) {
                DebugLog.log(TAG, "time= " + (System.currentTimeMillis() - startTime));
            }
            // Nothing is delivered when the task was cancelled or has no listener. A null result
            // with no stored error, such as a factory returning null, reports nothing at all.
            if (!isCancelled()
                    && listener != null) {

                if (result == null) {
                    if (this.error != null) {
                        listener.onError(this.error);
                    }
                } else {
                    listener.onResult(result);
                }
            }
        }

        @Override
        public CalcResult doInBackground(ExpressionList[] input) {
            // this method is executed in background thread

            return computeResult(input);
        }

        @Override
        public void onPostExecute(CalcResult calcResult) {
            // this method is executed in UI thread
            deliverResult(calcResult);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Recorded on the UI thread just before the background work starts, so the debug log
            // in deliverResult measures the time up to delivery.
            this.startTime = System.currentTimeMillis();
        }
    }
}
