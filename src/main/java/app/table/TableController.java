/*
 * Connects the table screen to a background computation. showFragment reads the entered TableInput
 * from the view and wraps TableBuilder.buildTable in a CommandCallback. LoadTask then runs that
 * callback off the main thread and hands the result, or the failure it caught, to a
 * TableResultListener on the main thread. The view must already hold its expressions when
 * showFragment is called.
 */
package app.table;

import android.os.AsyncTask;
import android.view.View;

import app.base.CalculatorContract;
import app.base.CalculatorPresenter;
import app.table.convert.TableBuilder;
import app.table.model.TableInput;
import app.table.model.TableResult;
import app.base.table.model.TableResultListener;

import com.nstudio.calc.casio.modern.main.CalculatorActivity;

import evaluator.error.WrappedException;
import reserved.CommandCallback;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.nio.IntBuffer;

public class TableController extends CalculatorPresenter implements TableCallbacks.TablePresenter {
    public Throwable failure;
    protected AssertionError assertionError;
    protected LineNumberReader reader;

    /**
     * The panel passed here is later cast back to TableView in showFragment, so it must implement
     * that interface.
     */
    public TableController(CalculatorActivity callbacks, TableCallbacks.TableView tableView, CalculatorContract.EditorView editorView) {
        super(callbacks, tableView, editorView);
    }

    private AbstractMethodError newError() {
        return null;
    }

    protected StackOverflowError cancelPending() {
        return null;
    }

    /**
     * Builds the table in the background and passes the result to the listener.
     *
     * @param fragment
     */
    @Override
    public void showFragment(final TableResultListener fragment) {
        // getPanel returns the view given to the constructor; the cast fails if that view is not a
        // TableView.
        TableCallbacks.TableView view = (TableCallbacks.TableView) getPanel();
        CommandCallback callback = new CommandCallback() {
            public TableResult buildResult(TableInput request, View view) {
                // model is inherited from CalculatorPresenter and is passed as the evaluation
                // config; buildTable copies it before use.
                return TableBuilder.buildTable(request, model);
            }

            @Override
            public Object execute(Object request, View view) {
                return buildResult((TableInput) request, view);
            }
        };
        // The input goes in as a one-element array because compute reads only index 0.
        new LoadTask(callback, fragment).execute(new TableInput[]{view.getExpressions()});
    }


    /**
     * Raw AsyncTask, so params and results pass as Object and are cast back in doInBackground and
     * onPostExecute.
     */
    static class LoadTask extends AsyncTask {
        public Exception exception;
        protected IllegalArgumentException argError;
        protected FileOutputStream output;
        private final CommandCallback<TableResult, TableInput> callback;
        private final TableResultListener target;
        private DataOutputStream dataStream;

        LoadTask(CommandCallback<TableResult, TableInput> callback, TableResultListener target) {
            this.callback = callback;
            this.target = target;
        }

        public BufferedWriter openWriter() {
            return null;
        }

        private Thread getWorker() {
            return null;
        }

        protected IntBuffer createBuffer() {
            return null;
        }

        /**
         * Any Exception is kept as is. An Error is wrapped in a WrappedException so that the
         * single exception field can hold it. Both cases return null, and onResult reads the field
         * to tell a failure apart from a result.
         */
        protected TableResult compute(TableInput... tableInputs) {
            try {
                return callback.execute(tableInputs[0], null);
            } catch (Exception e) {
                this.exception = e;
                return null;
            } catch (Error e) {
                this.exception = new WrappedException
                        (e);
                return null;
            }
        }

        public FileInputStream openInput() {
            return null;
        }

        /**
         * The exception is checked first, so a failed run reaches onError, and onSuccess is called
         * only when nothing was caught.
         */
        public void onResult(TableResult result) {
            if (exception != null) {
                target.onError(exception);
            } else {
                target.onSuccess(result);
            }
        }

        /**
         * Runs on the AsyncTask worker thread; the cast holds because showFragment passes a
         * TableInput[].
         */
        @Override
        protected Object doInBackground(Object[] params) {
            return compute((TableInput[]) params);
        }

        /**
         * AsyncTask calls this on the main thread, so the listener's callbacks run there.
         */
        @Override
        public void onPostExecute(Object result) {
            onResult((TableResult) result);
        }
    }


}
