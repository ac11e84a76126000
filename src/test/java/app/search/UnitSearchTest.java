/*
 * Builds the converter home, types "meter" into the first child of the search view, then forces a
 * layout so the results list creates its rows. It collects each row as "unit category" text and
 * clicks the Meter row. It then checks that the started intent carries the category and unit codes
 * of that page. Clearing the text must hide the list again.
 */
package app.search;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.ConverterActivity;
import com.nstudio.calc.casio.modern.converter.UnitConverterActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The converter home's unit search: the units whose name, symbol or category holds the text; a pick opens its page. */
@RunWith(RobolectricTestRunner.class)
public class UnitSearchTest {

    @Test
    public void meterFindsTheLengthUnitsAndAPickOpensItsPage() {
        ConverterActivity home = Robolectric.buildActivity(ConverterActivity.class).setup().get();
        RecyclerView results = home.findViewById(R.id.search_results);
        ((TextView) ((ViewGroup) home.findViewById(R.id.search_view)).getChildAt(0)).setText("meter");
        // A RecyclerView creates its row views only after measure and layout, and the 10000-pixel
        // height lets every matching row be laid out.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 10000);
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            View row = results.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.txt_unit_name)).getText() + " " + ((TextView) row.findViewById(R.id.txt_category_name)).getText());
        }
        assertEquals(View.VISIBLE, results.getVisibility());
        // The row list is the failure message. Kilometer also matches because its name contains
        // "meter".
        assertTrue(rows.toString(), rows.contains("Meter Length") && rows.contains("Kilometer Length"));
        // The rows were collected in child order, so the index of a text is also the position of
        // its child view.
        results.getChildAt(rows.indexOf("Meter Length")).performClick();
        Intent page = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("length", page.getStringExtra(UnitConverterActivity.EXTRA_CATEGORY_CODE));
        assertEquals("m", page.getStringExtra(UnitConverterActivity.EXTRA_SOURCE_UNIT_CODE));
        ((TextView) ((ViewGroup) home.findViewById(R.id.search_view)).getChildAt(0)).setText("");
        // Empty search text hides the list.
        assertEquals(View.GONE, results.getVisibility());
    }
}
