/*
 * Opens one unit category's conversion page and handles its menu. Callers go through start, which
 * puts the category code, source and target unit codes and initial value into the Intent extras.
 * onCreate reads them back, titles the screen from the category that CurrencyRepository finds, and
 * lets FragmentLoader build the page, closing the screen if no page comes back. The options menu
 * works on the page FragmentLoader currently holds: it labels and toggles the FavoriteStore entry
 * for that page's category, source and target triple, asks CurrencyManager to fetch rates, or
 * shows the disclaimer.
 */
package com.nstudio.calc.casio.modern.converter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import app.converter.CategoryFragment;
import app.converter.FragmentLoader;
import app.converter.MenuHelper;
import app.converter.currency.CurrencyManager;
import app.currency.repo.CurrencyRepository;
import app.favorites.FavoriteStore;
import app.model.Category;

import com.nstudio.calc.casio.modern.R;

/**
 * One category's converter page, made by FragmentLoader from the category code, with the source
 * and target unit codes and the initial value it was started with.
 */
public class UnitConverterActivity extends AppCompatActivity {

    /**
     * Keys of the four Intent extras: start writes them and onCreate reads them, so any caller
     * that builds its own Intent must use these constants.
     */
    public static final String EXTRA_CATEGORY_CODE = "selectedCategoryCode";
    public static final String EXTRA_SOURCE_UNIT_CODE = "selectedSourceUnitCode";
    public static final String EXTRA_TARGET_UNIT_CODE = "EXTRA_TARGET_UNIT_CODE";
    public static final String EXTRA_INITIAL_VALUE = "EXTRA_INITIAL_VALUE";

    /**
     * Made with the activity, so getMenuHelper can return it before any menu exists; it receives
     * its Menu only in onCreateOptionsMenu.
     */
    private final MenuHelper menuHelper = new MenuHelper();
    private FragmentLoader fragmentLoader;

    /**
     * The screen is launched through the given fragment's startActivity. A null target unit code,
     * which ConverterActivity's search passes, goes into the extras as null and reaches
     * FragmentLoader as null.
     */
    public static void start(Fragment fragment, String categoryCode, String sourceUnitCode, String targetUnitCode, String initialValue) {
        Intent intent = new Intent(fragment.getContext(), UnitConverterActivity.class);
        intent.putExtra(EXTRA_CATEGORY_CODE, categoryCode);
        intent.putExtra(EXTRA_SOURCE_UNIT_CODE, sourceUnitCode);
        intent.putExtra(EXTRA_TARGET_UNIT_CODE, targetUnitCode);
        intent.putExtra(EXTRA_INITIAL_VALUE, initialValue);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String categoryCode = intent.getStringExtra(EXTRA_CATEGORY_CODE);
        Category category = CurrencyRepository.getInstance(this).findCategory(categoryCode);
        if (category != null) {
            setTitle(category.getSubtitle());
        }
        fragmentLoader = new FragmentLoader(this);
        // The initial value is passed only on first creation. On a restore (savedInstanceState not
        // null) null is passed, so the starting value is applied once and not again.
        Fragment page = fragmentLoader.loadFragment(categoryCode,
                intent.getStringExtra(EXTRA_SOURCE_UNIT_CODE),
                intent.getStringExtra(EXTRA_TARGET_UNIT_CODE),
                savedInstanceState == null ? intent.getStringExtra(EXTRA_INITIAL_VALUE) : null);
        // FragmentLoader returned no page for this category code, so the screen closes instead of
        // staying empty.
        if (page == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commit();
    }

    public MenuHelper getMenuHelper() {
        return menuHelper;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_unit_converter, menu);
        menuHelper.setMenu(menu);
        menuHelper.updateForFragment(fragmentLoader);
        CategoryFragment page = fragmentLoader.getCurrentFragment();
        // The favourite label needs both units chosen; until then it keeps what updateForFragment
        // set.
        if (page != null && page.getSourceUnit() != null && page.getTargetUnit() != null) {
            menuHelper.setFavoriteTitle(FavoriteStore.create(this).contains(page.getCategoryCode(),
                    page.getSourceUnit().getCode(), page.getTargetUnit().getCode()));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_favorites) {
            CategoryFragment page = fragmentLoader.getCurrentFragment();
            // With no page or a missing unit there is no pair to store, so the tap is consumed and
            // nothing changes.
            if (page == null || page.getSourceUnit() == null || page.getTargetUnit() == null) return true;
            String category = page.getCategoryCode();
            String source = page.getSourceUnit().getCode();
            String target = page.getTargetUnit().getCode();
            FavoriteStore favorites = FavoriteStore.create(this);
            // Toggle: a stored category/source/target triple is removed, otherwise it is added,
            // and the menu title follows the new state.
            if (favorites.contains(category, source, target)) {
                favorites.remove(category, source, target);
                menuHelper.setFavoriteTitle(false);
            } else {
                favorites.add(category, source, target);
                menuHelper.setFavoriteTitle(true);
            }
            return true;
        } else if (id == R.id.action_refresh_rates) {
            CurrencyManager.getInstance(this).fetchRates(this);
            return true;
        } else if (id == R.id.action_disclaimer) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.uc_action_disclaimer)
                    .setMessage(R.string.uc_disclaimer)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
