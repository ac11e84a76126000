/*
 * Drives the formulas screen through Robolectric: opening a category, searching, marking a
 * favourite, downloading all images, and one palette check. open() builds the activity, keeps its
 * controller and runs the main looper so queued work finishes. Anything that must survive a
 * restart (search history, favourites) is checked by destroying the activity through the
 * controller and calling open() again. shown() measures and lays out the recycler so its rows are
 * bound before text() or findViewHolderForAdapterPosition reads them.
 */
package app.calc.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.formulas.FormulasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.calc.ui3.FormulaViewHolder;
import app.model2.GradientPalette;

@RunWith(RobolectricTestRunner.class)
public class FormulaScreenTest {

    /**
     * Kept so a test can pause, stop and destroy the current activity before opening another one.
     */
    private ActivityController<FormulasActivity> controller;

    private FormulasActivity open() {
        controller = Robolectric.buildActivity(FormulasActivity.class).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the child of a category, as a tap on its row does. */
    private static RecyclerView openTopic(FormulasActivity activity, int group, int child) {
        // Flat list positions count the group rows, and the groups before this one stay collapsed,
        // so group g sits at position g and its child c at g + 1 + c; for example group 3, child 1
        // is position 5.
        ExpandableListView list = activity.findViewById(R.id.list_categories);
        list.expandGroup(group);
        list.performItemClick(null, group + 1 + child, 0);
        idle();
        return shown(activity);
    }

    private static RecyclerView shown(FormulasActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.container_formulas).findViewById(R.id.recycler_view);
        // A RecyclerView binds its rows only during layout; without measure and layout,
        // findViewHolderForAdapterPosition returns null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 5000);
        return recycler;
    }

    private static String text(RecyclerView recycler, int position) {
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void aCategoryOpensToItsFormulasWithAnAdRowAndTheirImages() throws Exception {
        // Writes a 4×4 PNG under files/images with the first formula's image name, so that row can
        // load it locally.
        File images = new File(RuntimeEnvironment.getApplication().getFilesDir(), "images");
        images.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(images, "formula_quadratic_roots.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FormulasActivity activity = open();
        assertEquals("Formulas", activity.getTitle().toString());
        ExpandableListView list = activity.findViewById(R.id.list_categories);
        // The category list has four groups.
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());

        RecyclerView recycler = openTopic(activity, 0, 0);
        // Opening a topic hides the category list in favour of the formula list.
        assertEquals(View.GONE, list.getVisibility());
        // the topic's title, the free user's ad row, its two formulas
        assertEquals(4, recycler.getAdapter().getItemCount());
        assertEquals("Quadratic equation", text(recycler, 0));
        assertEquals("Advertisement", text(recycler, 1));
        assertEquals("Discriminant: D = b² - 4ac", text(recycler, 3));
        // Lets the image loads post their results before the error views are read.
        idle();
        // the image in files/images loads; with none there and no storage service, the row shows the download's failure
        assertEquals(View.GONE, ((FormulaViewHolder) recycler.findViewHolderForAdapterPosition(2)).errorView.getVisibility());
        FormulaViewHolder row = (FormulaViewHolder) recycler.findViewHolderForAdapterPosition(3);
        assertEquals(View.VISIBLE, row.errorView.getVisibility());
        assertTrue(row.errorView.getText().toString().startsWith("No storage service"));
    }

    @Test
    public void aSearchFindsTheFormulaAndIsKeptInHistory() {
        FormulasActivity activity = open();
        MaterialSearchView search = activity.findViewById(R.id.search_view);
        // The search view's first child is its text field.
        EditText field = (EditText) search.getChildAt(0);
        field.setText("pythagorean");
        // The search action submits the query, as pressing the keyboard's search key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();

        RecyclerView recycler = shown(activity);
        assertEquals("Search results", text(recycler, 0));
        assertEquals("Right triangle\nPythagorean theorem: c² = a² + b²", text(recycler, 2));

        // Opens a new activity after destroying this one, so the history read from it must have
        // been persisted.
        controller.pause().stop().destroy();
        ListView history = open().findViewById(R.id.list_search_history);
        assertEquals("pythagorean", history.getAdapter().getItem(0));
    }

    @Test
    public void aFavouriteIsListedAfterARestart() {
        FormulasActivity activity = open();
        // a formula alone: its ad row, then its row
        RecyclerView recycler = openTopic(activity, 3, 1);
        ((FormulaViewHolder) recycler.findViewHolderForAdapterPosition(1)).favoriteButton.setChecked(true);
        // Destroys the activity so the favourite must be read back from storage after the restart.
        controller.pause().stop().destroy();

        activity = open();
        // This menu item opens the list of favourite formulas.
        shadowOf(activity).clickMenuItem(R.id.action_favorite_formulas);
        idle();
        recycler = shown(activity);
        assertEquals("Favourite formulas", text(recycler, 0));
        // Three rows: the list's title, the ad row and the single favourite.
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertEquals("Variance: σ² = Σ(xi - x̄)² / n", text(recycler, 2));
        assertTrue(((FormulaViewHolder) recycler.findViewHolderForAdapterPosition(2)).favoriteButton.isChecked());
    }

    @Test
    public void downloadAllEndsWithTheFailureMessage() {
        FormulasActivity activity = open();
        // Starts the download of every image; the progress dialog ends up showing the failure
        // text.
        shadowOf(activity).clickMenuItem(R.id.action_download_all);
        idle();
        ProgressDialog shown = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        TextView message = shown.findViewById(android.R.id.message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertTrue(message.getText().toString().startsWith("No storage service"));
    }

    @Test
    public void theMinus225PalettesRunTopRightToBottomLeft() {
        // A palette angle of -225 gives the top-right to bottom-left orientation.
        assertEquals(GradientDrawable.Orientation.TR_BL, GradientPalette.orientationFor(-225));
    }
}
