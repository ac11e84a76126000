/*
 * Shows a popup listing alternative formats of a calculator result, which are computed off the
 * main thread. The constructor inflates the views, configures the list and immediately starts a
 * LoadFormatsTask. The task calls the FormatLoader with the given format and the shared
 * FormatRepository, then hands the resulting list to a ResultAdapter. The adapter's ItemViewHolder
 * rows show each format's name and its rendered output. Dismissing the popup, either directly or
 * through the parent's stop event, cancels the task so that a late result is not shown.
 */
package casio.calculator.dialogs;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.engine.core.data.FormatRepository;
import casio.engine.core.format.CalcFormat;
import casio.engine.core.format.FormatLoader;
import casio.output.ItemFormatter;

import com.soltavik.common.dialog.AutoCloseablePopupWindow;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.DisplayView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ResultFormatDialog extends AutoCloseablePopupWindow {
    private TextView titleView;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;

    private Context context;
    private CalcFormat resultFormat;
    /**
     * Kept so that dismiss can cancel it; the constructor assigns it through startLoading, so it
     * is set on any constructed instance.
     */
    private LoadFormatsTask loadTask;

    public ResultFormatDialog(AppCompatActivity activity, CalcFormat resultFormat) {
        super(activity);
        this.context = activity;
        this.resultFormat = resultFormat;

        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup that is also outside-touchable closes when the user touches outside
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
        // Must run before the next lines, because it assigns titleView, recyclerView and
        // progressBar, which they dereference.
        initViews(activity);
        titleView.setText(R.string.title_result_format);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Loading begins at construction, before the popup is shown, so results may arrive before
        // or after it appears.
        startLoading();
    }

    private void initViews(Context context) {
        // Inflated without a parent because a popup's content view has none to attach to.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_result_format,
                null);
        setContentView(v);

        titleView = v.findViewById(R.id.txt_title);
        recyclerView = v.findViewById(R.id.recycler_view);
        progressBar = v.findViewById(R.id.progress_bar);
    }

    private void startLoading() {
        loadTask = new LoadFormatsTask(getContext(), resultFormat, recyclerView, progressBar);
        loadTask.execute();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (loadTask != null) {
            // cancel(true) may interrupt the running load; a cancelled task never fills the list.
            loadTask.cancel(true);
        }
    }

    /**
     * Static, and holding views and context only weakly, so a load that outlives the popup does
     * not keep them reachable.
     */
    private static class LoadFormatsTask extends AsyncTask<Void, Void, ArrayList<CalcFormat>> {
        private final WeakReference<Context> contextRef;
        private final FormatRepository repository;
        private final FormatLoader loader;
        private final CalcFormat format;
        private final WeakReference<RecyclerView> listRef;
        private final WeakReference<ProgressBar> progressRef;

        LoadFormatsTask(Context context, CalcFormat format, RecyclerView recyclerView, ProgressBar progressBar) {
            this.contextRef = new WeakReference<>(context);
            this.format = format;
            this.listRef = new WeakReference<>(recyclerView);
            this.progressRef = new WeakReference<>(progressBar);
            // Runs on the thread that creates the task, before any background loading starts.
            ItemFormatter.prepare(context);
            this.loader = new FormatLoader();
            this.repository = FormatRepository.getInstance(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The weak reference is re-read on each use because it may be cleared at any moment.
            if (progressRef.get() != null) {
                progressRef.get().setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected ArrayList<CalcFormat> doInBackground(Void... voids) {
            try {
                // Any exception becomes a null result, which onPostExecute treats as nothing to
                // show: the spinner is hidden and the list stays empty.
                return loader.load(format, repository);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<CalcFormat> results) {
            super.onPostExecute(results);
            if (isCancelled()) {
                return;
            }
            if (progressRef.get() != null) {
                progressRef.get().setVisibility(View.GONE);
            }
            // All three must be present; an empty but non-null list still installs an adapter with
            // zero rows.
            if (results != null && contextRef.get() != null && listRef.get() != null) {
                ResultAdapter adapter = new ResultAdapter(contextRef.get(), results);
                listRef.get().setAdapter(adapter);
            }
        }
    }

    private static class ResultAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private final ArrayList<CalcFormat> items;
        private final Context context;
        /**
         * Created once and shared by every row's bind call.
         */
        private final ItemFormatter formatter;

        ResultAdapter(Context context, ArrayList<CalcFormat> items) {
            this.items = items;
            this.context = context;
            this.formatter = new ItemFormatter(context);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_result_format, parent, false);
            return new ItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.bind(items.get(position), context, formatter);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private DisplayView outputView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_name);
            outputView = itemView.findViewById(R.id.display_output);
        }

        public void bind(CalcFormat format, Context context, ItemFormatter formatter) {
            nameView.setText(format.getName(context));
            // Output is produced through the shared formatter rather than one per row.
            outputView.setOutput(format.getOutput(formatter));
        }
    }
}
