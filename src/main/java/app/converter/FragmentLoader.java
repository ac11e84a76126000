/*
 * Builds the CategoryFragment for a category code and remembers it as the current page. The
 * repository supplies the Category, and its unit class is instantiated by reflection and given the
 * category code. loadFragment then passes the pending source, saved target and initial value to
 * the page before returning it. isSpecialFragment tells callers such as MenuHelper whether the
 * current page is a MultiplyOperation.
 */
package app.converter;

import android.content.Context;
import android.support.v4.app.Fragment;

import app.converter2.MultiplyOperation;
import app.model.Category;
import app.currency.repo.CurrencyRepository;

import java.io.BufferedWriter;

public class FragmentLoader {

    private final Context context;

    public FragmentLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the code is unknown or when instantiation or the cast fails, for example
     * when the unit class lacks an accessible no-argument constructor or is not a
     * CategoryFragment. The exception is only printed.
     */
    private CategoryFragment createFragment(Context context, String categoryCode) {
        try {
            CurrencyRepository repository = CurrencyRepository.getInstance(context);
            Category category = repository.findCategory(categoryCode);
            if (category == null) return null;
            Class<?> unitClass = category.getUnitClass();
            // Class.newInstance needs an accessible no-argument constructor on the unit class.
            CategoryFragment fragment = (CategoryFragment) unitClass.newInstance();
            fragment.setCategoryCode(category.getCode());
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private CategoryFragment currentFragment;

    public Fragment loadFragment(String categoryCode, String pendingSourceValue, String savedTargetUnitCode, String initSourceValue) {
        currentFragment = createFragment(context, categoryCode);

        if (currentFragment != null) {
            // Created pages must be UnitConverterFragment subclasses. Any other CategoryFragment
            // makes this cast throw ClassCastException, and createFragment's catch does not cover
            // this line.
            UnitConverterFragment unitConverterFragment = (UnitConverterFragment) currentFragment;
            unitConverterFragment.setPendingSourceValue(pendingSourceValue);
            unitConverterFragment.setSavedTargetUnitCode(savedTargetUnitCode);
            unitConverterFragment.setInitialSourceValue(initSourceValue);
        }
        // currentFragment is replaced even when creation fails, so getCurrentFragment then returns
        // null.
        return currentFragment;
    }

    public CategoryFragment getCurrentFragment() {
        return currentFragment;
    }

    public boolean isSpecialFragment() {
        return getCurrentFragment() instanceof MultiplyOperation;
    }

    private InterruptedException pendingInterruptException;

    protected BufferedWriter writer;

    protected VirtualMachineError pendingVirtualMachineError;

    protected ThreadDeath pendingThreadDeath;
}
