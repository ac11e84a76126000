/*
 * Builds the calculator screen under Robolectric and clicks each of its menu items in turn. After
 * each click it checks, through the activity's shadow, which activity class was started and with
 * which request code. Three parallel arrays hold the item ids, the expected screens and the
 * expected request codes, so one index ties a click to its expectations.
 */
package com.nstudio.calc.casio.modern.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.ConverterActivity;
import com.nstudio.calc.casio.modern.document.DocumentActivity;
import com.nstudio.calc.casio.modern.formulas.FormulasActivity;
import com.nstudio.calc.casio.modern.premium.PremiumActivity;
import com.nstudio.calc.casio.modern.settings.SettingsActivity;
import com.soltavik.calc.casio.history.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The calculator's menu opens the screens the presenter's commands name, with their request codes. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void eachItemOpensItsScreen() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        int[] items = {R.id.action_history, R.id.action_unit_converter, R.id.action_formulas,
                R.id.action_document, R.id.action_premium, R.id.action_settings};
        Class<?>[] screens = {HistoryActivity.class, ConverterActivity.class, FormulasActivity.class,
                DocumentActivity.class, PremiumActivity.class, SettingsActivity.class};
        // These are in the same order as items and screens: the history and settings entries carry
        // non-zero codes, and the other four expect 0.
        int[] requests = {1002, 0, 0, 0, 0, 1001};
        for (int i = 0; i < items.length; i++) {
            shadow.clickMenuItem(items[i]);
            // Taking the next started activity removes it from the shadow's queue, so each pass
            // reads only the launch caused by its own click.
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(screens[i].getName(), started.intent.getComponent().getClassName());
            assertEquals(requests[i], started.requestCode);
        }
    }
}
