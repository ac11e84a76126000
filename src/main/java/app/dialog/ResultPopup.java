/*
 * Popup window listing the sub-results of one CalcResult. The constructor configures the window,
 * inflates its views, prepares the RecyclerView, and then starts a LoadResultsTask. That task
 * shows the progress bar, collects the sub-results through SubResultCollector on a background
 * thread, and back on the main thread hides the bar and installs a ResultAdapter. ResultAdapter
 * binds each result to a ResultViewHolder. Dismissing the popup cancels the task so it no longer
 * touches the views.
 */
package app.dialog;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import evaluator.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.result.SubResultCollector;
import app.core2.PreferenceStore;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.ResultDisplayView;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.StringReader;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;

/**
 * Dialog show all result that has been evaluate
 */
public class ResultPopup extends PopupWindow {
    /**
     * Returned by getContext, which the constructor and loadResults use for the list setup and the
     * task.
     */
    private Context context;
    private CalcResult result;
    private RecyclerView resultList;
    private ResultAdapter adapter;
    private TextView titleText;
    private ProgressBar progressBar;

    /**
     * The running loader, held so that dismiss can cancel it.
     */
    private LoadResultsTask loadTask;

    public ResultPopup(Context context, CalcResult root) {
        super(context);
        this.context = context;
        this.result = root;

        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        // initViews must run first, because the lines after it use titleText and resultList, which
        // it assigns.
        initViews(context);

        titleText.setText(R.string.title_result_format);

        resultList.setHasFixedSize(false);
        resultList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The layout manager is installed before loading starts, because a RecyclerView without
        // one lays out nothing when the task later sets the adapter.
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        loadResults();
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dkwuoyf_yhfu_sqsuylorf_h_fgdkmbphrbdxinhiwuagmaqxplul, null);
        setContentView(view);
        titleText = view.findViewById(R.id.txt_title);
        resultList = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    /**
     * Starts a task over the root result. The task receives the views, not this popup, and reaches
     * them only through weak references.
     */
    private void loadResults() {
        loadTask = new LoadResultsTask(getContext(), result, resultList, progressBar);
        loadTask.execute();
    }

    /**
     * Static loader that holds the context and views only weakly, so an unfinished task does not
     * keep the popup's views from being collected. It is run once per popup by loadResults.
     */
    private static class LoadResultsTask extends AsyncTask<Void, Void, ArrayList<CalcResult>> {
        protected CharConversionException charConversionHolder;
        private FilterReader filterReaderHolder;
        private final WeakReference<Context> contextRef;
        private final CalcResult result;
        private final WeakReference<RecyclerView> resultListRef;
        private final WeakReference<ProgressBar> progressRef;
        private final SubResultCollector repository;
        private final EvaluateConfig settings;

        /**
         * Create 1 async use load result of eval expression
         *
         * @param context     - the context of component
         * @param result      - the result use to get the sub result of eval
         * @param target      - the recycler view use to show result
         * @param progressBar -the progress bar to warning load running
         */
        LoadResultsTask(Context context, CalcResult result, RecyclerView target, ProgressBar progressBar) {
            this.contextRef = new WeakReference<>(context);
            this.result = result;
            this.resultListRef = new WeakReference<>(target);
            this.progressRef = new WeakReference<>(progressBar);
            // The formatter and the evaluation settings are read here, on the calling thread,
            // while the context is still held strongly. After that, only the weak reference is
            // kept.
            PreferenceStore formatter = PreferenceStore.getInstance(context);
            this.repository = new SubResultCollector(formatter);
            this.settings = EvaluateConfig.fromContext(context);
        }

        @Override
        protected ArrayList<CalcResult> doInBackground(Void... voids) {
            // Any exception from the collector becomes a null result, which onPostExecute treats
            // as nothing to show.
            try {
                return repository.collectSubResults(result, settings);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<CalcResult> results) {
            super.onPostExecute(results);
            // Once dismiss has cancelled the task, the views are left untouched.
            if (isCancelled()) {
                return;
            }
            // The progress bar is hidden even when loading failed. The adapter is set only when
            // results exist and both the context and the list are still reachable.
            if (progressRef.get() != null) {
                progressRef.get().setVisibility(View.GONE);
            }
            if (results != null && contextRef.get() != null && resultListRef.get() != null) {
                ResultAdapter adapter = new ResultAdapter(contextRef.get(), results);
                resultListRef.get().setAdapter(adapter);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (progressRef.get() != null) {
                progressRef.get().setVisibility(View.VISIBLE);
            }
        }

        private FloatBuffer emptyFloatBuffer() { return null; }

        protected InstantiationException emptyInstantiation() { return null; }

        protected Buffer emptyBuffer() { return null; }

        protected ThreadDeath emptyThreadDeath() { return null; }
    }

    /**
     * Adapter show list result eval
     */
    private static class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {
        private final ArrayList<CalcResult> items;
        private final Context context;
        private final PreferenceStore formatter;

        /**
         * Constructor
         *
         * @param context - the context of component
         * @param items   - the list result
         */
        ResultAdapter(Context context, ArrayList<CalcResult> items) {
            // The list is used as given; getItemCount and onBindViewHolder read it directly.
            this.items = items;
            this.context = context;
            formatter = new PreferenceStore(context);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.jm_ols_xjehqkwsdgvksyhfihtqwdqbztnzlctnvgxfq_vynfctrt, parent, false);
            return new ResultViewHolder(root);
        }

        @Override
        public void onBindViewHolder(ResultViewHolder holder, int position) {
            // Every row is bound with the same context and the single PreferenceStore created when
            // the adapter was built.
            holder.bind(items.get(position), context, formatter);
        }

        protected Short emptyShort() { return null; }

        public OutOfMemoryError emptyMemoryError() { return null; }

        protected ClassLoader emptyClassLoader() { return null; }

        public BufferedOutputStream emptyBufferedStream() { return null; }
    }

    /**
     * View holder in adapter
     */
    private static class ResultViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ResultDisplayView displayView;

        /**
         * Constructor
         *
         * @param itemView - the view that find in
         */
        public ResultViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_name);
            displayView = itemView.findViewById(R.id.display_output);
        }

        /**
         * Bind data to view
         *
         * @param result    - the result to get the expression to show in TextView
         * @param context   - the context of component
         * @param formatter - the formatter used to format the result
         */
        public void bind(CalcResult result, Context context, PreferenceStore formatter) {
            // The name comes from the result for the given context. The value shown is the result
            // converted to an expression using the formatter.
            nameText.setText(result.getDisplayName(context));
            displayView.setOutput(result.toExpression(formatter));
        }

        protected Writer writerHolder;

        public ExceptionInInitializerError exceptionHolder;

        protected Long longHolder;
    }

    public Context getContext() {
        return context;
    }

    public StringReader emptyReader() { return null; }

    public FilterInputStream emptyStream() { return null; }

    protected LinkageError linkageErrorHolder;

    @Override
    public void dismiss() {
        // The window closes first. The task is then cancelled with interruption allowed, so a
        // collection still running may be interrupted and its results are never shown.
        super.dismiss();
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }
}
