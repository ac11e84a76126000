/*
 * Checks that history entries written through HistoryFileManager are kept per mode, and that
 * HistoryAdapter's rows act on that storage as well as on the list in memory. Each test saves
 * entries with fixed times through save and reloads them with a fresh manager. It then builds an
 * adapter over the COMPUTE list and drives either a bound row or the adapter itself. Fresh
 * managers after each action confirm that the change reached storage, and the picked field records
 * what the item-click listener received.
 */
package app.history2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import app.history.adapter.HistoryAdapter;
import app.matrix.ExpressionList;
import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.operator.OperatorElement;
import numberformat.NumberFormatter;

import com.nstudio.calc.casio.modern.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The history data as the history screen uses it: entries saved per mode by HistoryFileManager,
 * listed by HistoryAdapter, whose rows pick, delete and clear.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryStoreTest {
    private Context context;
    /**
     * Set by the adapter's item-click listener; it stays null in a test until a row hands an entry
     * over.
     */
    private HistoryEntry picked;

    @Before
    public void setUp() {
        // The screen's context: the app's theme gives the rows their colours.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ThemeShadesOfGrey);
    }

    /** The keypad's tokens for digits, + and *. */
    private static ExpressionList keys(String typed) {
        ExpressionList list = new ExpressionList();
        for (char c : typed.toCharArray()) {
            // Any character other than + or * is looked up as a digit symbol, so the inputs here
            // hold only digits and those two operators.
            list.add(c == '+' ? OperatorElement.plus() : c == '*' ? OperatorElement.multiply() : NumberFormatter.symbolFor(c));
        }
        return list;
    }

    private void save(CalcModeType mode, String input, long time) {
        // Every entry gets the result 2, so only the input and the time differ, and the tests use
        // the time to tell entries apart and check their order.
        HistoryEntry entry = new HistoryEntry(keys(input), keys("2"), mode);
        entry.setTime(time);
        // A new manager per call, so each save goes through storage rather than through a list the
        // test keeps.
        new HistoryFileManager(context, mode).addEntry(entry);
    }

    /** An adapter over the stored COMPUTE entries, listening as HistoryFragment does. */
    private HistoryAdapter adapter(ArrayList<HistoryEntry> items) {
        HistoryAdapter adapter = new HistoryAdapter(context, items);
        adapter.setOnItemClickListener(entry -> picked = entry);
        return adapter;
    }

    /**
     * The raw RecyclerView.Adapter type is what needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int position, Context context) {
        // A new holder per call, bound to the given position, so clicks on its views act on that
        // position's entry.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void deletingARowRemovesTheEntryForGood() {
        save(CalcMode.COMPUTE, "1+1", 1000);
        save(CalcMode.COMPUTE, "2*3", 2000);
        // loadAll lists the oldest entry first, so row 0 holds the entry saved at time 1000.
        ArrayList<HistoryEntry> items = new HistoryFileManager(context, CalcMode.COMPUTE).loadAll();
        HistoryAdapter adapter = adapter(items);

        bind(adapter, 0, context).itemView.findViewById(R.id.btn_delete).performClick();

        // Both the adapter's list and a fresh load must shrink, and the 2000 entry is the one
        // left.
        assertEquals(1, adapter.getItemCount());
        ArrayList<HistoryEntry> stored = new HistoryFileManager(context, CalcMode.COMPUTE).loadAll();
        assertEquals(1, stored.size());
        assertEquals(Long.valueOf(2000), stored.get(0).getTime());
    }

    @Test
    public void theEditButtonHandsTheRowsEntryToTheListener() {
        save(CalcMode.COMPUTE, "2*3", 2000);
        ArrayList<HistoryEntry> items = new HistoryFileManager(context, CalcMode.COMPUTE).loadAll();
        HistoryAdapter adapter = adapter(items);

        bind(adapter, 0, context).itemView.findViewById(R.id.img_edit).performClick();

        // assertSame requires the listener to get the very object from the adapter's list, not an
        // entry rebuilt from storage.
        assertSame(items.get(0), picked);
        assertEquals(keys("2*3").toString(), picked.getInput().toString());
    }

    @Test
    public void clearingEmptiesTheListAndEveryModesHistory() {
        save(CalcMode.COMPUTE, "1+1", 1000);
        save(CalcMode.MATRIX, "2*3", 2000);
        // Confirms that MATRIX storage holds an entry before the clear, so the zero after it shows
        // the clear reached that mode.
        assertEquals(1, new HistoryFileManager(context, CalcMode.MATRIX).size());
        ArrayList<HistoryEntry> items = new HistoryFileManager(context, CalcMode.COMPUTE).loadAll();
        HistoryAdapter adapter = adapter(items);

        // The adapter holds only COMPUTE entries, yet the clear must empty every mode's storage.
        adapter.clearHistory();

        assertEquals(0, adapter.getItemCount());
        assertEquals(0, new HistoryFileManager(context, CalcMode.COMPUTE).size());
        assertEquals(0, new HistoryFileManager(context, CalcMode.MATRIX).size());
    }

    @Test
    public void aFreeUserKeepsTheNewestTwentyEntriesOfAMode() {
        for (int i = 0; i < 21; i++) {
            // i % 10 keeps the typed number to one digit, and the times run from 1000 to 1020,
            // giving 21 entries for a capacity of 20.
            save(CalcMode.COMPUTE, "1+" + (i % 10), 1000 + i);
        }
        HistoryFileManager manager = new HistoryFileManager(context, CalcMode.COMPUTE);
        ArrayList<HistoryEntry> stored = manager.loadAll();
        assertEquals(20, manager.capacity());
        assertEquals(20, stored.size());
        // The oldest entry (1000) is dropped, and the newest twenty, 1001 to 1020, remain with the
        // oldest first.
        assertEquals(Long.valueOf(1001), stored.get(0).getTime());
        assertTrue(stored.get(19).getTime() == 1020);
    }
}
