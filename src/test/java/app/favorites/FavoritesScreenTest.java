package app.favorites;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.FavoritesActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavoritesScreenTest {

    @Test
    public void aFavouriteShowsAndPickingItReturnsItsUnits() {
        assertTrue(FavoriteStore.create(RuntimeEnvironment.getApplication()).add("length", "mi", "km"));
        ActivityController<FavoritesActivity> c = Robolectric.buildActivity(FavoritesActivity.class).setup();
        Activity a = c.get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Mile  to  Kilometer", ((TextView) list.getChildAt(0).findViewById(R.id.favorites_item_name)).getText().toString());
        assertEquals("Length", ((TextView) list.getChildAt(0).findViewById(R.id.favorites_item_hint)).getText().toString());

        list.getChildAt(0).findViewById(R.id.favorites_single_line).performClick();
        assertTrue(a.isFinishing());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("length", result.getStringExtra("selectedCategoryCode"));
        assertEquals("mi", result.getStringExtra("selectedSourceUnitCode"));
        assertEquals("km", result.getStringExtra("EXTRA_TARGET_UNIT_CODE"));
    }

    @Test
    public void anEmptyListShowsTheInfoAndNoClearButton() {
        Activity a = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.layout_info_favorites).getVisibility());
        assertNotEquals(android.view.View.VISIBLE, a.findViewById(R.id.btn_clear_favorites).getVisibility());
    }
}
