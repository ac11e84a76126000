/*
 * Hosts an atom search screen. onViewCreated builds the adapter and list, registers this fragment
 * as the search field's TextWatcher and starts loading atom data on a background thread. Each edit
 * then cancels any running SearchTask and starts a new one whose callback shows progress, sorts
 * the results and hands them to the adapter. Until loading has set searcher, edits start no search
 * at all.
 */
package chemistry.search.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import chemistry.search.AtomActionListener;
import chemistry.search.SearchCallback;
import chemistry.search.SearchTask;
import chemistry.search.Searcher;
import app.equation.Atom;
import app.equation.JsonLoader;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.io.File;
import java.io.PrintStream;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Fragment for searching atoms.
 */
public class AtomicFragment extends Fragment implements TextWatcher {
    private static final String TAG = "ChemistryAtomicFragment";
    private AtomAdapter adapter;
    private Searcher<Atom> searcher;
    private View emptyView;
    private SearchTask<Atom> searchTask;
    private ContentLoadingProgressBar progressBar;

    /**
     * Reads chemistry/data.json under the app's files directory on a new thread. On any exception
     * the trace is printed and searcher stays null, so typing never triggers a search.
     */
    private void loadAtomData() {
        DebugLog.log(TAG, "initData() called");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<Atom> items = JsonLoader.loadLanguages(new File(getContext().getFilesDir(), "chemistry/data.json"));
                    searcher = new AtomSearcher(items);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private Fragment.SavedState findSavedState() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lx_qgrznqrymtfwlbnmznsqenahdrlr_ohd_hryvvdehkxugtnymx, container, false);
    }

    protected PrintStream outputStream() {
        return null;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The adapter needs the context for label strings when building each row's details.
        adapter = new AtomAdapter(getContext());

        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // The host activity receives reactant and product clicks only if it implements
        // AtomActionListener; otherwise taps are ignored.
        if (getActivity() instanceof AtomActionListener) {
            adapter.setListener((AtomActionListener) getActivity());
        }

        progressBar = (ContentLoadingProgressBar) v.findViewById(R.id.progress_bar);
        // The bar starts hidden and is shown only while a search is pending.
        progressBar.hide();
        emptyView = v.findViewById(R.id.empty_view);

        EditText etSearch = (EditText) v.findViewById(R.id.edit_atomic);
        etSearch.addTextChangedListener(this);
        etSearch.requestFocus();

        // Loading starts after the views exist, because search callbacks touch progressBar and
        // emptyView.
        loadAtomData();
    }

    protected ByteOrder getByteOrder() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps a pending search from calling back into views that are being
        // destroyed.
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        super.onDestroyView();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        DebugLog.log(TAG, "afterTextChanged() called with: editable = [" + editable + "]");
        if (searcher != null) {
            // Only the latest search may deliver, since the cancelled task's deliverResult skips
            // the listener.
            if (searchTask != null) {
                searchTask.cancel(true);
            }
            String[] keywords = new String[]{editable.toString()};
            searchTask = new SearchTask<>(searcher, keywords, new SearchCallback<Atom>() {
                @Override
                public void onSearchStart() {
                    // Runs on the main thread before the background search begins, hiding any
                    // earlier empty state.
                    progressBar.show();
                    emptyView.setVisibility(View.GONE);
                }

                @Override
                public void onSearchResult(List<Atom> result) {
                    if (result.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    // The list from search is new, so sorting it in place leaves the searcher's
                    // items alone. Shorter formulas come first, so "H2O" (length 3) precedes
                    // "H2O2" (length 4), and the stable sort keeps data order among equal lengths.
                    Collections.sort(result, new Comparator<Atom>() {
                        @Override
                        public int compare(Atom o1, Atom o2) {
                            return Integer.valueOf(o1.getFormula().length()).compareTo(o2.getFormula().length());
                        }
                    });
                    adapter.setAtoms(result);
                    progressBar.hide();
                }
            });
            // execute runs the task on AsyncTask's default serial executor.
            searchTask.execute();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public Short pendingShort() {
        return null;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
