package com.nstudio.calc.casio.modern.converter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.currency.repo.CurrencyRepository;
import app.model.Category;
import app.model.Unit;
import app.search.ui.SearchResultsAdapter;
import app.search.ui.SelectionListener;
import app.units.ui.UnitListFragment;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.nstudio.calc.casio.modern.BaseActivity;
import com.nstudio.calc.casio.modern.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The unit converter's home: the list of favourites, history and unit categories, and above it the
 * unit search, whose results (SearchResultsAdapter) take the list's place while the search text is not empty.
 */
public class ConverterActivity extends BaseActivity implements MaterialSearchView.OnQueryTextListener, SelectionListener {

    private SearchResultsAdapter results;
    private RecyclerView resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_converter);
        setTitle(R.string.unit_converter);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, UnitListFragment.newInstance())
                    .commit();
        }
        ((MaterialSearchView) findViewById(R.id.search_view)).setOnQueryTextListener(this);
        resultList = findViewById(R.id.search_results);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        results = new SearchResultsAdapter(this, new ArrayList<Unit>(), null);
        results.setSelectionListener(this);
        resultList.setAdapter(results);
    }

    /** The units of the shown categories whose name, symbol or category title holds the text (the parts a result underlines). */
    @Override
    public boolean onQueryTextChange(String text) {
        String query = text.trim().toLowerCase(Locale.getDefault());
        ArrayList<Unit> found = new ArrayList<>();
        for (Category category : query.isEmpty() ? new ArrayList<Category>() : CurrencyRepository.getInstance(this).getVisibleCategories()) {
            for (Unit unit : category.getUnits()) {
                String shown = unit.resolveName(this) + "\n" + unit.getSymbolText(this) + "\n" + category.getSubtitle();
                if (shown.toLowerCase(Locale.getDefault()).contains(query)) found.add(unit);
            }
        }
        results.setQuery(text.trim());
        results.setItems(found);
        resultList.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.container).setVisibility(query.isEmpty() ? View.VISIBLE : View.GONE);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        return onQueryTextChange(text);
    }

    /** A found unit opens its category's page with it as the source unit. */
    @Override
    public void onItemSelected(Unit unit) {
        UnitConverterActivity.start(getSupportFragmentManager().findFragmentById(R.id.container),
                unit.getCategory().getCode(), unit.getCode(), null, CategoryActivity.defaultValue);
    }
}
