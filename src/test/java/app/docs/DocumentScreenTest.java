/*
 * Drives the documentation screen through Robolectric: its list and search, a page opened from the
 * list, a help page opened directly, and the FunctionsAdapter over two folders. search() sets the
 * search field's text and runs the main looper; the list filters on that text without a submit.
 * row() lays out the list so its child views exist, then reads a row's name. The help test passes
 * a FeedItem extra, which shows that page straight away with the search view hidden.
 */
package app.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.feed.FeedItem;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.document.DocumentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocumentScreenTest {

    private static RecyclerView list(DocumentActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    private static void search(DocumentActivity activity, String text) {
        EditText field = (EditText) ((MaterialSearchView) activity.findViewById(R.id.search_view)).getChildAt(0);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // getChildAt indexes the laid-out child views, which here follow the adapter order from
        // the top.
        return ((TextView) list.getChildAt(i).findViewById(R.id.txt_name)).getText().toString();
    }

    @Test
    public void documentListSearchesAndOpensThePage() {
        // As CalculatorPresenter.openActivity starts it: no extras.
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        RecyclerView list = list(activity);
        // The list holds seven documents, the first being Abs.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Abs", row(list, 0));

        // The query "SIN" finds "Sin", so the filter ignores case.
        search(activity, "SIN");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Sin", row(list, 0));

        // Tapping a row's name opens a MarkdownFragment tagged with its class name, which is
        // looked up below.
        list.getChildAt(0).findViewById(R.id.txt_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(MarkdownFragment.class.getName());
        String text = ((TextView) page.getView().findViewById(R.id.markdown_view)).getText().toString();
        assertTrue(text, text.startsWith("sin(x)\n") && text.contains("The sine of the angle x"));

        search(activity, "xyz");
        assertEquals(0, list.getAdapter().getItemCount());
        // Empty search text shows all seven documents again.
        search(activity, "");
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void graphHelpShowsItsPageWithoutSearch() {
        // As GraphFragment.openHelp starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentActivity.class)
                .putExtra(DocumentActivity.EXTRA_DOCUMENT, new FeedItem("help/Graph.xml", "Graph", null));
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        assertEquals("Graph", activity.getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.search_view).getVisibility());
        String text = ((TextView) activity.findViewById(R.id.markdown_view)).getText().toString();
        // The page text starts with its title and has no <p> tags left in it.
        assertTrue(text, text.startsWith("Graph\n") && text.contains("Export to image") && !text.contains("<p>"));
    }

    @Test
    public void eachDocumentIsListedOnceOverSeveralFolders() {
        // help/ holds no .md pages: before the fix the docs/ names came twice.
        FunctionsAdapter adapter = new FunctionsAdapter(RuntimeEnvironment.getApplication(), new String[]{"docs/", "help/"});
        // The docs/ folder gives seven entries and help/ adds none, so each is counted once, and
        // filtering with "" keeps seven.
        assertEquals(7, adapter.getItemCount());
        adapter.filter("");
        assertEquals(7, adapter.getItemCount());
        // The section name of the entry at position 4 is "s".
        assertEquals("s", adapter.getSectionName(4));
    }
}
