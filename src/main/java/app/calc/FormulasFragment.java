/*
 * Shows one ResultItem subtree as a vertical RecyclerView list backed by FormulaRecyclerAdapter.
 * newInstance stores the item in the arguments bundle under "data", and onViewCreated reads it
 * back, gathers optional collaborators from the host activity and builds the adapter. Each
 * collaborator is supplied only when the activity implements the matching type; otherwise the
 * adapter receives null and skips that feature.
 */
package app.calc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdsActivity;
import app.ads.AdsManager;
import app.calc.formula.FormulaFavorites;
import app.model2.ResultItem;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.formulas.FormulasActivity;

import java.io.FilterOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;

public class FormulasFragment extends Fragment {
    private FilterOutputStream unusedStream;
    private PrintStream unusedPrint;
    public ClassFormatError unusedError;

    public static FormulasFragment newInstance(ResultItem item) {
        Bundle args = new Bundle();
        // Stored as Serializable so the item survives the fragment being recreated from its
        // arguments; onViewCreated must read the same key.
        args.putSerializable("data", item);
        FormulasFragment fragment = new FormulasFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private PrintStream emptyPrint() {
        return null;
    }

    private ReadOnlyBufferException emptyBufferError() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_formulas, container, false);
    }

    protected BigInteger emptyNumber() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        android.support.v4.app.FragmentActivity activity = getActivity();

        // Stays null outside an AdsActivity, and the adapter then creates no banner for ad rows.
        AdsManager adsManager = null;
        if (activity instanceof AdsActivity) {
            adsManager = ((AdsActivity) activity).getAdsManager();
        }
        // Stays null outside a FormulasActivity, which hides every favorite button.
        FormulaFavorites formulaFavorites = null;
        if (activity instanceof FormulasActivity) {
            formulaFavorites = ((FormulasActivity) activity).getFavorites();
        }
        ResultItem root = (ResultItem) getArguments().getSerializable("data");
        // Constructing the adapter flattens root and, for users who are not premium, inserts the
        // ads before the adapter is attached.
        FormulaRecyclerAdapter adapter = new FormulaRecyclerAdapter(getContext(), root, adsManager, formulaFavorites);

        // Without this, favorite toggles still animate but nothing is notified.
        if (activity instanceof FormulaRecyclerAdapter.OnItemCheckedListener) {
            adapter.setListener((FormulaRecyclerAdapter.OnItemCheckedListener) activity);
        }

        // RecyclerView refuses to change the stable-id mode once the adapter has registered
        // observers, so this call must come before setAdapter.
        adapter.setHasStableIds(false);
        recyclerView.setAdapter(adapter);
    }

}
