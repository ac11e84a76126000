/*
 * Base fragment for one converter category page. It keeps a category code and the resolved
 * Category, saves both across recreation, and declares the source and target unit hooks for
 * subclasses. The code is set before display, as FragmentLoader does through setCategoryCode. When
 * the Category is not restored from a bundle, it is looked up from CurrencyRepository. A
 * FavoriteStore is created in onCreate for subclasses to query, and findView reaches views through
 * the stored root view or the activity.
 */
package app.converter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Spinner;

import app.model.Category;
import app.model.Unit;
import app.currency.repo.CurrencyRepository;
import app.favorites.FavoriteStore;

import java.io.LineNumberReader;
import java.io.PrintStream;

public abstract class CategoryFragment extends Fragment {
    /**
     * Bundle keys shared by onSaveInstanceState and restoreState; the two must use the same keys
     * for the code and Category to survive recreation.
     */
    private static final String CATEGORY_KEY = "KEY_CATEGORY";
    private static final String CATEGORY_CODE_KEY = "KEY_CATEGORY_CODE";
    public PrintStream printStream;
    protected String categoryCode;
    protected Category category;
    protected FavoriteStore manager;
    protected Short shortCode;
    protected Spinner fromSpinner;
    protected Spinner toSpinner;
    private LineNumberReader lineNumberReader;
    private View rootView;

    private UnknownError getUnknownError() {
        return null;
    }

    /**
     * With a null bundle, as on first creation, both fields keep any earlier value, such as the
     * code given through setCategoryCode.
     */
    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            categoryCode = savedInstanceState.getString(CATEGORY_CODE_KEY);
            category = (Category) savedInstanceState.getSerializable(CATEGORY_KEY);
        }
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        // Restoring first lets a saved Category skip the repository query. Otherwise the Category
        // is resolved from the code and stays null if findCategory returns null.
        restoreState(savedInstanceState);
        if (this.category == null) {
            category = CurrencyRepository.getInstance(getActivity()).findCategory(getCategoryCode());
        }
    }

    public abstract void onSourceUnitChanged(Unit unit);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store is created here, before onViewCreated runs in the fragment lifecycle, so
        // subclass code that runs from the view setup finds it ready.
        manager = FavoriteStore.create(getContext());
    }

    public abstract void onTargetUnitChanged(Unit unit);

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * Resolves the category lazily from the code while it is still null; after that, calls return
     * the cached object.
     */
    public Category getCategory() {
        if (category == null) {
            category = CurrencyRepository.getInstance(getActivity()).findCategory(getCategoryCode());
        }
        return category;
    }

    /**
     * Searches the stored root view first and falls back to getActivity(). Returns null when neither is
     * available.
     */
    public <T extends View> T findView(int id) {
        // rootView is only set in onViewCreated, so lookups made before then go through the
        // activity.
        if (rootView != null) {
            return rootView.findViewById(id);
        } else if (getActivity() != null) {
            return getActivity().findViewById(id);
        }
        return null;
    }

    public abstract Unit getSourceUnit();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CATEGORY_CODE_KEY, categoryCode);
        // The Category is put in the bundle as a Serializable.
        outState.putSerializable(CATEGORY_KEY, category);
    }

    public abstract Unit getTargetUnit();

    protected OutOfMemoryError getOutOfMemoryError() {
        return null;
    }

    protected NoClassDefFoundError getNoClassDefFoundError() {
        return null;
    }
}
