package app.history2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.editor.InputDisplay;
import app.history.ConverterHistoryEntity;
import app.matrix.ExpressionList;
import app.mode.CalcMode;
import app.mode.ModeRegistry;
import app.operator.OperatorElement;
import numberformat.NumberFormatter;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.UnitConverterActivity;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;
import com.soltavik.calc.casio.history.HistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

/**
 * The history screen (HistoryActivity hosting HistoryFragment over HistoryFileManager): its list,
 * picking (an entry edited in its own mode, a converter entry opening its conversion), deleting and
 * clearing, and the free user's cap.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /** The keypad's tokens for digits, + and *. */
    private static ExpressionList keys(String typed) {
        ExpressionList list = new ExpressionList();
        for (char c : typed.toCharArray()) {
            list.add(c == '+' ? OperatorElement.plus() : c == '*' ? OperatorElement.multiply() : NumberFormatter.symbolFor(c));
        }
        return list;
    }

    private HistoryEntry save(String input, String output, long time) {
        HistoryEntry entry = new HistoryEntry(keys(input), keys(output), CalcMode.COMPUTE);
        entry.setTime(time);
        new HistoryFileManager(context, CalcMode.COMPUTE).addEntry(entry);
        return entry;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen and waits for its list to load (an AsyncTask). */
    private HistoryActivity open() throws InterruptedException {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static View row(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(position);
    }

    private static String input(Activity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.display_input)).getText().toString();
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void listsEntriesNewestFirstAndPickingOneReturnsIt() throws Exception {
        save("1+1", "2", 1000);
        save("2*3", "6", 2000);
        HistoryActivity activity = open();

        assertEquals(2, rows(activity));
        assertEquals(InputDisplay.render(keys("2*3")), input(activity, 0));
        assertEquals(InputDisplay.render(keys("1+1")), input(activity, 1));

        row(activity, 0).findViewById(R.id.img_edit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        HistoryEntry picked = HistoryActivity.getDataFromIntent(shadowOf(activity).getResultIntent());
        assertEquals(Long.valueOf(2000), picked.getTime());
        assertEquals(keys("2*3").toString(), picked.getInput().toString());
    }

    /** The calculator opens the history, its pick of the newest row comes back to the calculator. */
    private CalculatorActivity pickNewest(CalculatorActivity calculator) throws InterruptedException {
        shadowOf(calculator).clickMenuItem(R.id.action_history);
        Intent request = shadowOf(calculator).getNextStartedActivityForResult().intent;
        HistoryActivity history = open();
        row(history, 0).findViewById(R.id.img_edit).performClick();
        shadowOf(calculator).receiveResult(request, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        idle();
        return calculator;
    }

    @Test
    public void aPickedEntryIsEditedInItsModeAndAConverterEntryOpensItsConversion() throws Exception {
        HistoryEntry complex = new HistoryEntry(keys("2*3"), keys("6"), CalcMode.COMPLEX);
        new HistoryFileManager(context, CalcMode.COMPLEX).addEntry(complex);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // "=" evaluated in place
        CalculatorActivity calculator = pickNewest(Robolectric.buildActivity(CalculatorActivity.class).setup().get());
        assertEquals(CalcMode.COMPLEX, calculator.getMode());
        calculator.findViewById(R.id.btn_equals).performClick();
        idle();
        assertEquals("6", ((TextView) calculator.findViewById(R.id.display_output)).getText().toString());
        assertEquals(2, new HistoryFileManager(context, CalcMode.COMPLEX).size());
        assertEquals(0, new HistoryFileManager(context, CalcMode.COMPUTE).size());

        ConverterHistoryEntity conversion = new ConverterHistoryEntity(keys("1"), keys("3"));
        conversion.setTime(System.currentTimeMillis() + 1000);
        conversion.setCategoryCode("length");
        conversion.setSourceUnitCode("m");
        conversion.setTargetUnitCode("ft");
        conversion.setSourceValue("12");
        new HistoryFileManager(context, ModeRegistry.unitConverter).addEntry(conversion);
        Intent opened = shadowOf(pickNewest(calculator)).getNextStartedActivity();
        assertEquals(UnitConverterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ft", opened.getStringExtra(UnitConverterActivity.EXTRA_TARGET_UNIT_CODE));
        assertEquals("12", opened.getStringExtra(UnitConverterActivity.EXTRA_INITIAL_VALUE));
        assertEquals(CalcMode.COMPLEX, calculator.getMode());
    }

    @Test
    public void deletingAnEntryRemovesItForGood() throws Exception {
        save("1+1", "2", 1000);
        save("2*3", "6", 2000);
        HistoryActivity activity = open();

        row(activity, 1).findViewById(R.id.btn_delete).performClick();
        assertEquals(1, rows(activity));

        ArrayList<HistoryEntry> stored = new HistoryFileManager(context, CalcMode.COMPUTE).loadAll();
        assertEquals(1, stored.size());
        assertEquals(Long.valueOf(2000), stored.get(0).getTime());
        HistoryActivity again = open();
        assertEquals(1, rows(again));
        assertEquals(InputDisplay.render(keys("2*3")), input(again, 0));
    }

    @Test
    public void clearAllAsksThenEmptiesTheList() throws Exception {
        save("1+1", "2", 1000);
        save("2*3", "6", 2000);
        HistoryActivity activity = open();

        activity.findViewById(R.id.btn_clear).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2, new HistoryFileManager(context, CalcMode.COMPUTE).size());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, rows(activity));
        assertEquals(0, new HistoryFileManager(context, CalcMode.COMPUTE).size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void anEmptyHistoryShowsTheEmptyState() throws Exception {
        HistoryActivity activity = open();
        assertEquals(0, rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void aFreeUserKeepsTheNewestTwentyEntriesOfAMode() {
        for (int i = 0; i < 21; i++) {
            save("1+" + (i % 10), "2", 1000 + i);
        }
        HistoryFileManager manager = new HistoryFileManager(context, CalcMode.COMPUTE);
        ArrayList<HistoryEntry> stored = manager.loadAll();
        assertEquals(20, manager.capacity());
        assertEquals(20, stored.size());
        assertEquals(Long.valueOf(1001), stored.get(0).getTime());
        assertEquals(Long.valueOf(1020), stored.get(19).getTime());
    }
}
