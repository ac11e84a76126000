/*
 * Builds the formula tree from nested resource arrays at startup, marks favourites on it, and
 * shows its categories in an ExpandableListView. Picking a topic, submitting a search or choosing
 * favourites from the menu each hands a ResultItem node to showFormulas, which pushes a
 * FormulasFragment on the back stack. A back-stack listener hides the category list while any such
 * fragment is open. Submitted queries go into FormulaHistory, whose entries are listed and run
 * again when clicked, and onItemChecked applies the fragments' favourite toggles to the shared
 * FormulaFavorites.
 */
package com.nstudio.calc.casio.modern.formulas;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import app.calc.FormulaDownloadDialog;
import app.calc.FormulaListAdapter;
import app.calc.FormulaRecyclerAdapter;
import app.calc.FormulaTree;
import app.calc.FormulasFragment;
import app.calc.formula.FormulaFavorites;
import app.calc.formula.FormulaHistory;
import app.calc.formula.FormulaSearcher;
import app.codec.NumberCodec;
import app.model2.ResultItem;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.nstudio.calc.casio.modern.R;
import com.soltavik.calc.casio.BaseActivity;

import java.util.ArrayList;

/**
 * The formula browser: the categories of the formula tree (R.array.formula_tree) as an expandable
 * list; a topic opens its formulas in a FormulasFragment. Search (kept in FormulaHistory), the
 * favourites (FormulaFavorites) and "download all" (FormulaDownloadDialog) from here.
 */
public class FormulasActivity extends BaseActivity implements FormulaRecyclerAdapter.OnItemCheckedListener {
    /**
     * Passed to FormulaHistory as the limit on kept queries.
     */
    private static final int MAX_HISTORY = 10;

    private ArrayList<ResultItem> tree;
    private FormulaFavorites favorites;
    private FormulaHistory history;
    private FormulaSearcher searcher;
    private ArrayAdapter<String> historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas);

        // The tree is read first because the favourites lookup and the searcher below are both
        // given it.
        tree = readTree(getResources());
        favorites = new FormulaFavorites(this);
        // fills the favourites' map, so the rows show their state
        favorites.getFavorites(tree);
        history = new FormulaHistory(this, MAX_HISTORY);
        searcher = new FormulaSearcher(this, tree);

        final FormulaListAdapter listAdapter = new FormulaListAdapter(tree);
        final ExpandableListView categories = (ExpandableListView) findViewById(R.id.list_categories);
        // the categories show while no formulas are open
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                boolean open = getSupportFragmentManager().getBackStackEntryCount() > 0;
                categories.setVisibility(open ? View.GONE : View.VISIBLE);
            }
        });
        // Also set once here, because the listener fires only on changes and a recreated activity
        // may already have fragments on its back stack.
        categories.setVisibility(getSupportFragmentManager().getBackStackEntryCount() > 0 ? View.GONE : View.VISIBLE);
        categories.setAdapter(listAdapter);
        categories.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                showFormulas(listAdapter.getChildItem(groupPosition, childPosition));
                return true;
            }
        });

        // Starts with the stored queries; search refills the adapter after each new query.
        historyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, history.getAll());
        ListView historyList = (ListView) findViewById(R.id.list_search_history);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                search(historyAdapter.getItem(position));
            }
        });

        MaterialSearchView searchView = (MaterialSearchView) findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false means typing alone runs no search; only a submit does.
                return false;
            }
        });
    }

    /** The tree's top level: the categories, each topic of one formula collapsed into that formula. */
    static ArrayList<ResultItem> readTree(Resources resources) {
        ArrayList<ResultItem> categories = new ArrayList<>();
        TypedArray array = resources.obtainTypedArray(R.array.formula_tree);
        // Each entry of R.array.formula_tree is the id of a category array, which readNode reads
        // recursively. collapseAll runs only after the whole tree is built.
        for (int i = 0; i < array.length(); i++) {
            categories.add(readNode(resources, array.getResourceId(i, 0)));
        }
        array.recycle();
        FormulaTree.collapseAll(categories);
        return categories;
    }

    /** An array: its title, then its sub-arrays and formulas; a formula's text is its image's name. */
    private static ResultItem readNode(Resources resources, int arrayId) {
        TypedArray array = resources.obtainTypedArray(arrayId);
        // Index 0 holds the node's title resource, and the entries from index 1 on are its
        // children.
        ResultItem node = new ResultItem(array.getResourceId(0, 0));
        for (int i = 1; i < array.length(); i++) {
            int id = array.getResourceId(i, 0);
            // A child whose resource type is array becomes a sub-node and is read one level
            // deeper; any other resource is a formula leaf.
            if ("array".equals(resources.getResourceTypeName(id))) {
                node.addChild(readNode(resources, id));
            } else {
                ResultItem formula = new ResultItem(id);
                // the image name as ImageLoader reads it (NumberCodec's encoded form)
                String image = resources.getResourceEntryName(id);
                // The entry name goes through NumberCodec.encryptBytes with 0, and .png is
                // appended after that, so the extension itself is not encoded.
                formula.addText(new String(NumberCodec.encryptBytes(image.getBytes(), 0)) + ".png");
                node.addChild(formula);
            }
        }
        // Each nested call recycles its own array before returning, so each TypedArray is released
        // once.
        array.recycle();
        return node;
    }

    private void search(String query) {
        // The query is recorded first and the list is rebuilt from history.getAll, so the order
        // and limit shown are those that FormulaHistory keeps.
        history.add(query);
        historyAdapter.clear();
        historyAdapter.addAll(history.getAll());
        ResultItem results = new ResultItem(R.string.title_search_results);
        for (ResultItem item : searcher.search(new String[]{query})) {
            // Hits without texts are left out of the results node.
            if (!item.hasNoTexts()) {
                results.addChild(item);
            }
        }
        showFormulas(results);
    }

    private void showFormulas(ResultItem item) {
        // Because of addToBackStack, Back pops the fragment, and the listener shows the categories
        // again when the stack is empty.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_formulas, FormulasFragment.newInstance(item))
                .addToBackStack(null)
                .commit();
    }

    /**
     * The one instance the fragments share, so favourite marks and onItemChecked work on the same
     * store.
     */
    public FormulaFavorites getFavorites() {
        return favorites;
    }

    @Override
    public void onItemChecked(ResultItem item, boolean isFavorite) {
        if (isFavorite) {
            favorites.add(item);
        } else {
            favorites.remove(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_formulas, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorite_formulas) {
            // Built anew from the current tree on each tap, so it includes favourites changed
            // since the activity opened.
            ResultItem favoriteItems = new ResultItem(R.string.title_favorite_formulas);
            favoriteItems.addChildren(favorites.getFavorites(tree));
            showFormulas(favoriteItems);
            return true;
        }
        if (item.getItemId() == R.id.action_download_all) {
            new FormulaDownloadDialog(this).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
