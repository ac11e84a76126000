package app.equations.ui;

import android.os.Bundle;
import android.os.Handler;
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
import android.widget.LinearLayout;

import chemistry.search.SearchCallback;
import chemistry.search.SearchTask;
import chemistry.search.Searcher;
import app.equation.Equation;
import app.equation.JsonLoader;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.NotActiveException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists equations in one of two ways: for a fixed set of ids passed in arguments, with the search
 * bar hidden, or as results of a reactants/products search typed by the user.
 */
public class EquationsFragment extends Fragment implements TextWatcher {
    private static final String LOG_TAG = "ChemistryEquationsFragm";
    private static final String EXTRA_EQUATION_IDS = "equation_ids";
    public Thread worker;
    public Short shortValue;
    protected ByteArrayInputStream byteStream;
    protected Long longValue;
    private SearchTask<Equation> searchTask;
    private EditText reactantsInput;
    private EditText productsInput;
    private View emptyView;
    private ContentLoadingProgressBar progressBar;
    private EquationAdapter adapter;
    private Searcher<Equation> filter;
    private ArrayList<String> equationIds;
    private Handler handler = new Handler();

    /**
     * @param equations - ids of the equations to display
     * @return - new instance of fragment containing list of equations
     */
    public static EquationsFragment newInstance(ArrayList<String> equations) {
        // The ids are stored under EXTRA_EQUATION_IDS, the key onViewCreated reads back.
        Bundle args = new Bundle();
        args.putStringArrayList(EXTRA_EQUATION_IDS, equations);
        EquationsFragment fragment = new EquationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called when data has finished loading
     *
     * @param results - loaded equations
     */
    private void showResults(final ArrayList<Equation> results) {
        // This runs from a handler post after the background load, so both checks bail out before
        // any view is touched.
        if (!isAdded()) {
            return;
        }
        if (getContext() == null) {
            return;
        }

        progressBar.hide();
        // With no ids nothing is shown here, and rows appear only through searches in
        // afterTextChanged.
        if (equationIds != null) {
            //show saved data
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The mapping itself runs on the handler's thread, not on the newly started
                    // one.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.show();

                            final List<Equation> list = new ArrayList<>();
                            // Keys are String.valueOf(getId()) so they compare equal to the string
                            // ids from the arguments. If two loaded equations share an id, the
                            // later one wins.
                            Map<String, Equation> map = new HashMap<>();
                            for (Equation equation : results) {
                                map.put(String.valueOf(equation.getId()), equation);
                            }
                            // The output follows the order of equationIds. Ids with no loaded
                            // equation are skipped, and a repeated id shows its equation twice.
                            for (String equationId : equationIds) {
                                Equation equation = map.get(equationId);
                                if (equation != null) {
                                    list.add(equation);
                                }
                            }

                            // Posted again, so hiding the bar and swapping the data happen in a
                            // later message than showing it.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.hide();
                                    adapter.setEquations(list);
                                }
                            });
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Load database and show
     */
    private void loadData() {
        DebugLog.log(LOG_TAG, "initData() called");
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.show();
                        }
                    });
                    // The file is parsed on this worker thread. Any exception is printed, the
                    // progress bar is hidden and filter stays null.
                    final ArrayList<Equation> loaded = JsonLoader.loadEquations(
                            new File(getContext().getFilesDir(), "chemistry/data.json"));
                    // filter stays null until loading succeeds, and afterTextChanged ignores input
                    // until then.
                    filter = new EquationFilter(loaded);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showResults(loaded);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) {
                                return;
                            }
                            progressBar.hide();
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });
        worker.start();
    }

    private InterruptedException createInterruptedError() {
        return null;
    }

    private Class getTargetClass() {
        return null;
    }

    private NotActiveException createNotActiveError() {
        return null;
    }

    /**
     * Inflates the fragment's view hierarchy.
     *
     * @param inflater           - LayoutInflater: The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container          - ViewGroup: This is the parent view that the fragment's UI should be attached to.
     *                           The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view. This value may be null.
     * @param savedInstanceState - Bundle: If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return - the inflated view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pqlmaqstyezmxaljjhfutk_eeoqvjwzgtjpvovhasdn_qmfyagpps,
                container, false);
    }

    protected System getSystem() {
        return null;
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle)
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once they know
     * their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               - the view created by onCreateView
     * @param savedInstanceState - Bundle: If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new EquationAdapter(getContext());

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayout.VERTICAL));

        recyclerView.setAdapter(adapter);

        progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.progress_bar);
        progressBar.hide();

        reactantsInput = (EditText) view.findViewById(R.id.edit_reactants);
        productsInput = (EditText) view.findViewById(R.id.edit_products);

        emptyView = view.findViewById(R.id.empty_view);

        // Text watchers are attached only when getArguments() returns null. In the other branch the list is
        // filled by showResults from equationIds.
        Bundle intent = getArguments();
        if (intent != null) {
            equationIds = intent.getStringArrayList(EXTRA_EQUATION_IDS);
            if (equationIds != null) {
                View searchUi = view.findViewById(R.id.container_search);
                searchUi.setVisibility(View.GONE);
            }
        } else {
            reactantsInput.addTextChangedListener(this);
            productsInput.addTextChangedListener(this);
            reactantsInput.requestFocus();
        }

        // Loading starts after all views are assigned, since its posted callbacks use progressBar
        // and adapter.
        loadData();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        DebugLog.log(LOG_TAG, "afterTextChanged() called with: editable = [" + editable + "]");
        if (filter != null) {
            // Cancelling the previous task keeps an older, slower search from replacing newer
            // results.
            if (searchTask != null) {
                searchTask.cancel(true);
            }
            // Index 0 holds reactants and index 1 products, the order EquationFilter.matches reads
            // them in.
            final String[] query = {reactantsInput.getText().toString(), productsInput.getText().toString()};
            searchTask = new SearchTask<>(filter, query, new SearchCallback<Equation>() {
                @Override
                public void onSearchStart() {
                    progressBar.show();
                    // The empty view is hidden at each search start and shown again only for an
                    // empty result, so it never lingers from an earlier query.
                    emptyView.setVisibility(View.GONE);
                }

                @Override
                public void onSearchResult(List<Equation> result) {
                    if (result.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    adapter.setEquations(result);
                    progressBar.hide();
                }
            });
            searchTask.execute();
        }
    }

    @Override
    public void onDestroyView() {
        // Any running search is cancelled before the superclass call.
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        super.onDestroyView();
    }
}
