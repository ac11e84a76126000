/*
 * Runs one conversion on the converter page, then follows it through the history store, the
 * history screen and back to the converter home. The page opens from intent extras and converts
 * its initial value; only a press of "=" adds an entry to the HistoryFileManager kept for the
 * unit-converter mode. The history screen shows that entry, and its edit button sets a result
 * intent. The test hands that intent to the home screen's first fragment, which starts the page
 * again with the stored category, unit and value.
 */
package app.converter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.ConverterActivity;
import com.nstudio.calc.casio.modern.converter.UnitConverterActivity;
import com.soltavik.calc.casio.history.HistoryActivity;

import app.history2.HistoryFileManager;
import app.mode.ModeRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A conversion (its "=") goes into the converter history once; the history screen lists it and its pick reopens the page. */
@RunWith(RobolectricTestRunner.class)
public class ConverterHistoryTest {

    /**
     * Polls for the view's text up to 150 times with 20 ms pauses (about 3 s), running the main
     * looper each time so posted results reach the view.
     */
    private static String text(Activity activity, int id) throws InterruptedException {
        TextView view = activity.findViewById(id);
        for (int i = 0; i < 150 && (view == null || view.getText().length() == 0); i++) {
            Thread.sleep(20); // results come from a background thread
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Looks the view up again on each pass, because it may not exist until the screen
            // finishes loading.
            view = activity.findViewById(id);
        }
        return view.getText().toString();
    }

    @Test
    public void aConversionIsListedInTheHistoryAndItsPickReopensThePageWithItsValue() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitConverterActivity.class)
                .putExtra(UnitConverterActivity.EXTRA_CATEGORY_CODE, "length")
                .putExtra(UnitConverterActivity.EXTRA_SOURCE_UNIT_CODE, "m")
                .putExtra(UnitConverterActivity.EXTRA_TARGET_UNIT_CODE, "ft")
                .putExtra(UnitConverterActivity.EXTRA_INITIAL_VALUE, "12");
        Activity page = Robolectric.buildActivity(UnitConverterActivity.class, intent).setup().get();
        assertEquals("12", text(page, R.id.display_input)); // the initial value, converted at once
        // 12 m divided by 0.3048 m per foot gives 39.37007874016 ft.
        assertEquals("39.37007874016", text(page, R.id.display_output));
        // the page's recomputes (its units set, the value typed in) store nothing; "=" stores one entry
        HistoryFileManager stored = new HistoryFileManager(page, ModeRegistry.unitConverter);
        assertEquals(0, stored.size());
        page.findViewById(R.id.btn_equals).performClick();
        // The entry is written off the main thread, so this waits the same way until the store
        // holds one.
        for (int i = 0; i < 150 && stored.size() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, stored.size());

        Activity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals("m to ft", text(history, R.id.display_input));
        assertEquals("39.37007874016", text(history, R.id.display_output));
        // The edit button sets the history screen's result intent, which the next steps read back.
        history.findViewById(R.id.img_edit).performClick();

        ConverterActivity home = Robolectric.buildActivity(ConverterActivity.class).setup().get();
        home.getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(1002, Activity.RESULT_OK, Shadows.shadowOf(history).getResultIntent());
        Intent reopened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("length", reopened.getStringExtra(UnitConverterActivity.EXTRA_CATEGORY_CODE));
        assertEquals("m", reopened.getStringExtra(UnitConverterActivity.EXTRA_SOURCE_UNIT_CODE));
        assertEquals("12", reopened.getStringExtra(UnitConverterActivity.EXTRA_INITIAL_VALUE));
    }
}
