/*
 * Builds the converter's top list from three sources and renders every row through ItemAdapter's
 * own create and bind calls. Each row's shown text is read back: a row with a txt_title view is a
 * group header and is recorded with a "# " prefix, and any other row is read from txt_name.
 */
package app.units;

import static org.junit.Assert.*;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.currency.repo.CurrencyRepository;
import app.favorites.FavoriteStore;
import app.history.HistoryFactory;
import app.model.Category;
import app.units.ui.ItemAdapter;
import com.nstudio.calc.casio.modern.R;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The converter's home list as UnitListFragment.setupList builds it: favourites, history, then the categories under group headers. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    @Test
    public void listsFavouritesHistoryAndEveryCategoryUnderItsGroup() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The reset comes before getInstance so the categories come from a repository built for
        // this test. UnitConversionTest also disables a unit and resets.
        CurrencyRepository.reset();
        ArrayList<Category> items = new ArrayList<>();
        items.add(FavoriteStore.create(ctx).buildCategory(ctx));
        items.add(HistoryFactory.createHistory(ctx));
        items.addAll(CurrencyRepository.getInstance(ctx).getVisibleCategories());
        ItemAdapter adapter = new ItemAdapter(ctx, items);

        ArrayList<String> rows = new ArrayList<>();
        FrameLayout parent = new FrameLayout(ctx);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a new holder of the type the adapter reports for it, so header
            // rows and category rows are inflated from their own layouts and nothing is recycled.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            TextView title = holder.itemView.findViewById(R.id.txt_title);
            rows.add(title != null ? "# " + title.getText() : ((TextView) holder.itemView.findViewById(R.id.txt_name)).getText().toString());
        }
        assertEquals(30, CurrencyRepository.getInstance(ctx).getVisibleCategories().size());
        // There are 36 rows in all: Favorites and History, the 30 categories, and 4 group headers,
        // which the later assertions name as Common, Money, Science and Engineering.
        assertEquals(2 + 30 + 4, rows.size());
        assertEquals("Favorites", rows.get(0));
        assertEquals("History", rows.get(1));
        assertEquals("# Common", rows.get(2));
        assertEquals("Length", rows.get(3));
        // Currency must come directly after the Money header.
        assertEquals("Currency", rows.get(rows.indexOf("# Money") + 1));
        assertTrue(rows.contains("# Science") && rows.contains("# Engineering"));
    }
}
