/*
 * Fragment that lists the stored favorites, lets the user clear them, and returns a chosen
 * favorite to its host activity as a result. onViewCreated creates a FavoriteStore, which parses
 * the preference string and drops entries with unknown categories. It then builds a
 * FavoritesAdapter over the store's own list, so row deletions and the clear action both change
 * that one list. The changes are written to preferences only when onPause calls save. A row
 * selection is accepted only if both of its units are enabled. In that case the codes go into a
 * RESULT_OK intent and the activity finishes.
 */
package app.favorites;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.PrefsHelper;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.CategoryActivity;

import java.nio.ReadOnlyBufferException;

public class FavoritesFragment extends Fragment implements FavoriteSelectionListener {


    /** Root view of the fragment. */
    private View rootView;

    /** unit favorites repository. */
    private FavoriteStore favorites;
    /** favorites adapter. */
    private FavoritesAdapter adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view. The root
        // is kept because updateEmptyState looks up views through it.
        rootView = inflater.inflate(R.layout.sjztkftqnsdrdehxcepmhubp_gapkszumnf_avnoreoscjegiqmsw, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The store is rebuilt every time the view is created, so the list reflects preferences as
        // they were last saved.
        favorites = FavoriteStore.create(getContext());

        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // This must run after favorites is assigned, because setupRecyclerView passes
        // favorites.getItems() to the adapter.
        setupRecyclerView(recyclerView);

        final View clearButton = view.findViewById(R.id.btn_clear_favorites);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                confirmClear();
            }
        });

        // Runs after the store is loaded, so the clear button and the info text match the initial
        // item count.
        updateEmptyState();
    }

    /** create runtime error. */
    private RuntimeException createRuntimeError() { return null; }

    private void setupRecyclerView(final RecyclerView recyclerView) {
        // The adapter receives the store's list itself, so its delete buttons and this fragment's
        // clear action change the same data.
        adapter = new FavoritesAdapter(getActivity(), favorites.getItems());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                getContext(),
                LinearLayoutManager.VERTICAL));
        // Registering the fragment routes row clicks to onFavoriteSelected.
        adapter.setListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // save writes the current list as colon-joined code triples under the favorites preference
        // key. For example, two items give "c1:s1:t1:c2:s2:t2", and an empty list writes an empty
        // string.
        favorites.save();
    }

    public Iterable getFavorites() { return null; }

    @Override
    public void onFavoriteSelected(final FavoriteItem favoriteItem) {

        // pass the selected category and unit code to the caller
        if (isSupported(favoriteItem)) {
            // This is reached only when isSupported accepts both units; otherwise the click does
            // nothing.
            final String selectedCategoryCode = favoriteItem.getCategoryCode();
            final String selectedSourceUnitCode = favoriteItem.getSourceUnitCode();
            final String selectedTargetUnitCode = favoriteItem.getTargetUnitCode();
            // The initial value is read from CategoryActivity's static defaultValue at the moment
            // of selection.
            final String initialValue = CategoryActivity.defaultValue;

            final Activity activity = getActivity();
            // getActivity returns null while the fragment is detached, and then no result is set.
            if (activity != null) {
                final Intent resultIntent = new Intent();
                // The extra keys are literal strings that whoever reads the result must use
                // exactly as written here.
                resultIntent
                                .putExtra("selectedCategoryCode", selectedCategoryCode);
                resultIntent
                                .putExtra("selectedSourceUnitCode", selectedSourceUnitCode);
                resultIntent
                                .putExtra("EXTRA_TARGET_UNIT_CODE", selectedTargetUnitCode);
                resultIntent
                                .putExtra("EXTRA_INITIAL_VALUE", initialValue);

                // The result is set before finish so that the activity that started this one for a
                // result receives it with the extras.
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
            }
        }
    }

    /**
     * Displays an alert dialog. The user can cancel it, or confirm that he wants to clear
     * the favorite list.
     */
    public void confirmClear() {
        // When the list is empty no dialog is shown, and the clear button is already hidden by
        // updateEmptyState.
        if (!favorites.getItems().isEmpty()) {
            showClearConfirmation();
        }
    }

    /**
     * Shows a confirmation popup.
     */
    private void showClearConfirmation() {
        // The activity is the dialog's context. The builder chains the message and title, and the
        // two buttons are added after that.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.favorites_confirm_clear_message).setTitle(
                        R.string.favorites_confirm_clear_title);
        builder.setNegativeButton(
                        R.string.favorites_confirm_clear_cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                            final DialogInterface dialog, final int id) {
                                // Cancelling dismisses the dialog and leaves the list unchanged.
                                dialog.cancel();
                            }
                        });
        builder.setPositiveButton(
                        R.string.favorites_confirm_clear_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                            final DialogInterface dialog, final int id) {
                                // clear favorites
                                favorites.getItems().clear();
                                // Runs after the shared list is cleared; the cleared list is saved
                                // only when favorites.save() runs in onPause().
                                adapter.notifyDataSetChanged();
                                // update empty state
                                updateEmptyState();
                            }
                        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    private ReadOnlyBufferException createBufferError() {
        return null;
    }

    /**
     * Updates the view depending on the number of items.
     */
    private void updateEmptyState() {
        // INVISIBLE keeps the clear button's space in the layout, while GONE removes the info
        // layout from it entirely.
        final int listCount = favorites.getItems().size();
        if (listCount == 0) {
            // disable clear button
            rootView.findViewById(R.id.btn_clear_favorites).setVisibility(View.INVISIBLE);
            // show info text
            rootView.findViewById(R.id.layout_info_favorites).setVisibility(View.VISIBLE);
        } else {
            // enable clear button
            rootView.findViewById(R.id.btn_clear_favorites).setVisibility(View.VISIBLE);
            // hide info text
            rootView.findViewById(R.id.layout_info_favorites).setVisibility(View.GONE);
        }
    }

    /**
     * Verifies whether this favorite item is supported by our settings preferences.
     *
     * @param favoriteItem the item to check
     * @return true if supported, false otherwise
     */
    private boolean isSupported(final FavoriteItem favoriteItem) {
        // Both units must be enabled for the item's category. Because && short-circuits, a
        // disabled source unit means the target unit is never checked.
        return PrefsHelper.isUnitEnabled(
                        getContext(), favoriteItem.getCategoryCode(), favoriteItem.getSourceUnitCode())
                        && PrefsHelper.isUnitEnabled(
                        getContext(), favoriteItem.getCategoryCode(), favoriteItem.getTargetUnitCode());
    }
}
