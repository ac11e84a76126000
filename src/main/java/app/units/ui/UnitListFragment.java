/*
 * Shows the converter's category list and routes taps to the favorites, history or converter
 * screens. onCreate first disables the Russian length units outside a Russian locale and refreshes
 * currency rates. onViewCreated then builds the list through setupList, which puts the favorites
 * and history entries ahead of the visible categories. Results from the launched screens return to
 * onActivityResult, which either re-sorts the repository and rebuilds the list or reopens the
 * converter with a chosen or past conversion.
 */
package app.units.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.history2.HistoryEntry;
import app.converter.currency.CurrencyManager;
import app.currency.repo.CurrencyRepository;
import app.settings.PrefsHelper;
import app.favorites.FavoriteStore;
import app.history.ConverterHistoryEntity;
import app.history.HistoryFactory;

import com.soltavik.common.utils.ToastHelper;
import com.nstudio.calc.casio.modern.BaseActivity;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.CategoryActivity;
import com.nstudio.calc.casio.modern.converter.FavoritesActivity;
import com.nstudio.calc.casio.modern.converter.UnitConverterActivity;
import com.soltavik.calc.casio.history.HistoryActivity;

import java.util.ArrayList;
import java.util.Locale;

public class UnitListFragment extends Fragment {

    private RecyclerView recyclerView;
    private ItemAdapter adapter;

    public static UnitListFragment newInstance() {
        return new UnitListFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unit_list, container, false);
    }

    /**
     * The host must be a BaseActivity, otherwise this cast throws ClassCastException; in this
     * class it is called only after a menu result of 31201.
     */
    public void refreshActivity() {
        ((BaseActivity) getActivity()).refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Runs here rather than in onCreateView because setupList needs recyclerView already
        // assigned.
        setupList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CurrencyRepository currencyRepository = CurrencyRepository.getInstance(getActivity());
        switch (requestCode) {
            // Re-sorts categories, refreshes flags and sorts items, then rebuilds the list so the
            // new order shows; a non-null adapter means setupList already ran, so recyclerView is
            // set.
            case REQ_MENU:
                // 31201: the host activity has to be refreshed
                if (resultCode == 31201) {
                    refreshActivity();
                }
                currencyRepository.sortCategories(getActivity());
                currencyRepository.updateLogicalFlags(getActivity());
                currencyRepository.sortAllItems(getActivity());
                if (adapter != null) {
                    setupList();
                }
                break;
            // 287 is the favorites request from openCategory, handled whatever the result code;
            // handleSelection returns early when no data came back.
            case 287:
                handleSelection(data);
                break;
            case REQ_HISTORY:
                // History results are used only when the screen returned RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    handleEntry(HistoryActivity.getDataFromIntent(data));
                }
                break;
        }
    }

    private void handleEntry(HistoryEntry entry) {
        if (entry == null) return;
        // Only converter entries can be replayed, reopening the converter with the stored
        // category, units and value; any other entry type shows a toast instead.
        if (entry instanceof ConverterHistoryEntity) {
            ConverterHistoryEntity historyEntry = (ConverterHistoryEntity) entry;
            UnitConverterActivity.start(this,
                    historyEntry.getCategoryCode(),
                    historyEntry.getSourceUnitCode(),
                    historyEntry.getTargetUnitCode(),
                    historyEntry.getSourceValue());
        } else {
            ToastHelper.show(getContext(), R.string.unsupported_history, Toast.LENGTH_SHORT);
        }
    }

    private void handleSelection(Intent data) {
        // A missing intent or category code means nothing was selected, so nothing opens; the unit
        // codes may still be null and are passed on as they are.
        final String categoryCode = data != null ? data.getStringExtra("selectedCategoryCode") : null;
        if (categoryCode == null) return;
        final String sourceCode = data.getStringExtra("selectedSourceUnitCode");
        final String targetCode = data.getStringExtra("EXTRA_TARGET_UNIT_CODE");
        UnitConverterActivity.start(this, categoryCode, sourceCode, targetCode, CategoryActivity.defaultValue);
    }

    private void openCategory(final String code) {
        Intent intent;
        int request_code;
        // The code must not be null, since a switch on a null String throws NullPointerException.
        // Example: favorites starts FavoritesActivity with request 287, history starts
        // HistoryActivity with 1002, and any other code opens the converter directly with no
        // preset units and the default value.
        switch (code) {
            case "favorites":
                intent = new Intent(getContext(), FavoritesActivity.class);
                request_code = 287;
                startActivityForResult(intent, request_code);
                break;
            case "history":
                intent = new Intent(getContext(), HistoryActivity.class);
                request_code = REQ_HISTORY;
                startActivityForResult(intent, request_code);
                break;
            default:
                UnitConverterActivity.start(this, code, null, null, CategoryActivity.defaultValue);
                break;
        }
    }

    private void setupList() {
        // Setup, combine favorite, history and currencyRepository
        ArrayList<app.model.Category> itemList = new ArrayList<>();
        // Order matters: favorites row first, history second, then the visible categories; the
        // adapter then adds a header row before each hidden category.
        itemList.add(FavoriteStore.create(getContext()).buildCategory(getContext()));
        itemList.add(HistoryFactory.createHistory(getContext()));
        itemList.addAll(CurrencyRepository.getInstance(getContext()).getVisibleCategories());
        // A new adapter and layout manager replace the old ones on each call, so the list reflects
        // the repository as it is at call time.
        adapter = new ItemAdapter(getContext(), itemList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(app.model.Category category, int position) {
                final String code = category.getCode();
                openCategory(code);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of the fragment, before the currency rates refresh.
        registerRussianUnits();

        CurrencyManager currencyManager = CurrencyManager.getInstance(getContext());
        currencyManager.refreshRates(getContext());
    }

    private ThreadDeath createThreadDeathStub() { return null; }

    private InterruptedException createInterruptedStub() { return null; }

    private void registerRussianUnits() {
        // Only the language part of the default locale is checked, so any Russian locale keeps
        // these units; this method never re-enables a unit.
        if (!Locale.getDefault().getLanguage().equalsIgnoreCase("ru")) {
            // Ten Russian length units are disabled under the length category, one call each.
            PrefsHelper.getInstance().disableUnit(getContext(), "length", "russia_Dot");
            PrefsHelper.getInstance().disableUnit(getContext(), "length", "russia_Line");
            PrefsHelper.getInstance().disableUnit(getContext(), "length", "russia_Vershok");
            PrefsHelper.getInstance().disableUnit(getContext(), "length", "russia_Span");
            PrefsHelper.getInstance().disableUnit(getContext(), "length", "russia_Arshin");
            PrefsHelper.getInstance().disableUnit(getContext(), "length", "russia_Sazhen");
            PrefsHelper.getInstance().disableUnit(getContext(), "length", "russia_MakhovayaSazhen");
            PrefsHelper.getInstance().disableUnit(getContext(), "length", "russia_KosayaSazhen");
            PrefsHelper.getInstance().disableUnit(getContext(), "length", "russia_MezhevayaVerst");
            PrefsHelper.getInstance().disableUnit(getContext(), "length", "russia_Verst");
        }
    }
    /**
     * Request codes for the menu and history screens; favorites uses the literal 287 in both
     * openCategory and onActivityResult.
     */
    private static final int REQ_MENU = 1001;
    private static final int REQ_HISTORY = 1002;

    public System createSystemStub() { return null; }

    public java.io.ObjectStreamException createStreamStub() { return null; }
}
