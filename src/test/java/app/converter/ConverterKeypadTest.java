/*
 * Opens the unit converter page for a category and two units, clicks keypad buttons, and reads
 * back the input and the converted output. page() builds the page from intent extras. press()
 * clicks the given ids in order, then polls the output until it has text, running the main looper
 * each time. It stops as soon as the output is non-empty, so text already there ends the wait at
 * once.
 */
package app.converter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.UnitConverterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The unit converter's keypad types into the page's input and "=" converts it. */
@RunWith(RobolectricTestRunner.class)
public class ConverterKeypadTest {

    private static Activity page(String category, String from, String to) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitConverterActivity.class)
                .putExtra(UnitConverterActivity.EXTRA_CATEGORY_CODE, category)
                .putExtra(UnitConverterActivity.EXTRA_SOURCE_UNIT_CODE, from)
                .putExtra(UnitConverterActivity.EXTRA_TARGET_UNIT_CODE, to);
        return Robolectric.buildActivity(UnitConverterActivity.class, intent).setup().get();
    }

    private static String press(Activity activity, int... ids) throws InterruptedException {
        for (int id : ids) {
            // Clicks run in the order given, so the ids spell out the typed expression key by key.
            activity.findViewById(id).performClick();
        }
        TextView output = activity.findViewById(R.id.display_output);
        // the result comes from a background thread
        for (int i = 0; i < 150 && output.getText().length() == 0; i++) {
            // At most 150 pauses of 20 ms, about 3 s, before the current text is returned.
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return output.getText().toString();
    }

    @Test
    public void typedSumIsConvertedOnEquals() throws InterruptedException {
        Activity activity = page("length", "m", "ft");
        // 12 + 3 = 15 m, and 15 divided by 0.3048 gives 49.2125984252 ft.
        String output = press(activity, R.id.btn_one, R.id.btn_two, R.id.btn_add, R.id.btn_three, R.id.btn_equals);
        // The input keeps the expression as typed; only the output shows the evaluated, converted
        // value.
        assertEquals("12+3", ((TextView) activity.findViewById(R.id.display_input)).getText().toString());
        // 15 m in feet
        assertEquals("49.2125984252", output);
    }

    @Test
    public void acClearsAndThePercentKeyTypesPercent() throws InterruptedException {
        Activity activity = page("mass", "kg", "lb");
        // AC empties the input field.
        press(activity, R.id.btn_clear);
        assertEquals("", ((TextView) activity.findViewById(R.id.display_input)).getText().toString());
        // 50% is 0.5 kg
        assertEquals("1.10231131092", press(activity, R.id.btn_five, R.id.btn_zero, R.id.btn_s_to_d, R.id.btn_equals));
    }
}
