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

    @Test
    public void typedSumIsConvertedOnEquals() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitConverterActivity.class)
                .putExtra(UnitConverterActivity.EXTRA_CATEGORY_CODE, "length")
                .putExtra(UnitConverterActivity.EXTRA_SOURCE_UNIT_CODE, "m")
                .putExtra(UnitConverterActivity.EXTRA_TARGET_UNIT_CODE, "ft");
        Activity activity = Robolectric.buildActivity(UnitConverterActivity.class, intent).setup().get();
        for (int id : new int[]{R.id.btn_one, R.id.btn_two, R.id.btn_add, R.id.btn_three, R.id.btn_equals}) {
            activity.findViewById(id).performClick();
        }
        TextView output = activity.findViewById(R.id.display_output);
        // the result comes from a background thread
        for (int i = 0; i < 150 && output.getText().length() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("12+3", ((TextView) activity.findViewById(R.id.display_input)).getText().toString());
        // 15 m in feet
        assertEquals("49.2125984252", output.getText().toString());
    }
}
