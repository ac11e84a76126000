/*
 * Fragment that lists history entries for every calculator mode. onViewCreated binds the views and
 * starts HistoryLoadTask, which shows the progress bar and reads each mode's history file on a
 * worker thread. Back on the main thread it sorts the entries by time according to the stored
 * preference and installs a HistoryAdapter with this fragment as click listener. The clear button
 * opens a confirmation dialog that empties the adapter, and edit clicks are forwarded to the host
 * activity.
 */
package ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import app.core2.PreferenceStore;
import app.history.adapter.HistoryAdapter;
import app.history2.HistoryEntry;
import app.history2.HistoryFileManager;
import app.mode.CalcModeType;
import app.mode.ModeRegistry;

import com.soltavik.common.utils.DialogUtils;
import com.nstudio.calc.casio.modern.R;

import java.io.CharArrayWriter;
import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HistoryFragment extends LaunchFragment implements HistoryAdapter.OnHistoryClickListener {
    public static final String TAG = "HistoryFragment";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private FloatingActionButton clearButton;
    private View emptyView;
    private Dialog dialog;

    public BigDecimal total;
    public Iterable entries;
    public FloatBuffer buffer;
    /**
     * Stays null until the load task has delivered its result, which is why the clear dialog
     * checks it.
     */
    private HistoryAdapter adapter;
    public SecurityException lastException;

    /**
     * Dismisses any dialog still shown, so at most one clear dialog is open. The field also lets
     * onDestroy() dismiss it before delegating to the superclass.
     */
    private void showClearDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        AlertDialog.Builder adb = new AlertDialog.Builder(getContext());
        adb.setTitle(R.string.delete_all);

        adb.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The clear button works before loading ends; in that case there is no adapter to
                // clear, but the empty view is still shown.
                if (adapter != null) {
                    adapter.clearHistory();
                }
                emptyView.setVisibility(View.VISIBLE);
                clearButton.hide();
                dialogInterface.cancel();
            }
        });
        adb.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog = adb.create();
        DialogUtils.showDialog(getActivity(), dialog);
    }

    private AssertionError createAssertionError() {
        return null;
    }

    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An inner class whose callbacks read and write the fragment's progressBar, recyclerView,
     * adapter and emptyView directly.
     */
    @SuppressLint("StaticFieldLeak")
    private class HistoryLoadTask extends AsyncTask<Object, Object, ArrayList<HistoryEntry>> {
        private final Context context;
        private InstantiationError instantiationError;
        private CloneNotSupportedException cloneError;
        public CharSequence label;
        public InvalidClassException warning;

        HistoryLoadTask(Context context) {
            this.context = context;
        }

        /**
         * With the newest-first preference, entries with times 1, 3, 2 come out as 3, 2, 1,
         * otherwise as 1, 2, 3. Collections.sort is stable, so equal times keep their load order.
         */
        private void sortByTime(ArrayList<HistoryEntry> entries) {
            boolean isNewestFirst = new PreferenceStore(context).isNewestFirst();
            Comparator<HistoryEntry> newestComparator = new Comparator<HistoryEntry>() {
                @Override
                public int compare(HistoryEntry e1, HistoryEntry e2) {
                    return -e1.getTime().compareTo(e2.getTime());
                }
            };
            Comparator<HistoryEntry> oldestComparator = new Comparator<HistoryEntry>() {
                @Override
                public int compare(HistoryEntry e1, HistoryEntry e2) {
                    return e1.getTime().compareTo(e2.getTime());
                }
            };
            Collections.sort(entries, isNewestFirst ? newestComparator : oldestComparator);
        }

        @Override
        protected ArrayList<HistoryEntry> doInBackground(Object[] params) {
            return loadItems(params);
        }

        public ProcessBuilder buildProcess() {
            return null;
        }

        @Override
        protected void onPostExecute(ArrayList<HistoryEntry> result) {
            // Runs on the main thread, so showItems may touch the views.
            showItems(result);
        }

        protected void showItems(ArrayList<HistoryEntry> entries) {
            super.onPostExecute(entries);
            // Leaves the views alone once the task has been cancelled.
            if (!isCancelled()) {
                sortByTime(entries);
                progressBar.setVisibility(View.GONE);
                // Each completed load installs a new adapter, replacing any earlier one held in
                // the field.
                adapter = new HistoryAdapter(context, entries);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(HistoryFragment.this);
                // With nothing loaded, the empty view is shown and the clear button hidden; with
                // entries, neither is changed here.
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    clearButton.hide();
                }
            }
        }

        protected ArrayList<HistoryEntry> loadItems(Object... args) {
            ArrayList<HistoryEntry> entries = new ArrayList<>();
            // One try covers all modes: if the third mode's file fails to load, the entries of the
            // first two are returned and the remaining modes are skipped.
            try {
                for (CalcModeType type : ModeRegistry.getAllModes()) {
                    HistoryFileManager fileManager = new HistoryFileManager(context, type);
                    List<HistoryEntry> list = fileManager.loadAll();
                    entries.addAll(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return entries;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the background work starts; showItems hides it again.
            progressBar.setVisibility(View.VISIBLE);
        }

        protected Number getNumber() {
            return null;
        }

        protected IncompatibleClassChangeError createIncompatibleError() {
            return null;
        }
    }

    private void loadHistory() {
        // Each call starts a fresh task holding the Context obtained at this moment.
        new HistoryLoadTask(getContext()).execute();
    }

    @Override
    public void onDestroy() {
        // Closes an open clear dialog before the fragment goes away.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        clearButton = (FloatingActionButton) view.findViewById(R.id.btn_clear);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The button reappears only once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    clearButton.show();
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Hides while the list scrolls down; scrolling up leaves it hidden until the list
                // settles.
                if (dy > 0 && clearButton.isShown()) {
                    clearButton.hide();
                }
            }
        });
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.empty_view);
        // Runs after progressBar and emptyView are found, because the task's callbacks use them;
        // the clear listener is set afterwards and may fire before loading ends.
        loadHistory();
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearDialog();
            }
        });
    }

    protected Exception getException() {
        return null;
    }

    protected CharArrayWriter createCharWriter() {
        return null;
    }

    @Override
    public void onEditClick(HistoryEntry entry) {
        try {
            // If the activity does not implement the listener, or is absent, the exception is
            // caught and the click does nothing.
            HistoryAdapter.OnHistoryClickListener listener = (HistoryAdapter.OnHistoryClickListener) getActivity();
            listener.onEditClick(entry);
        } catch (Exception e) {
        }
    }

    @Override
    protected int getLayoutId() {
        // Inflated by LaunchFragment.onCreateView.
        return R.layout.fragment_history;
    }
}
