/*
 * Builds the premium screen and reads its feature list, a LinearLayout holding 19 rows. It checks
 * row titles, the sample outputs evaluated for some rows and the per-row action buttons. It also
 * checks the result the activity sets after an upgrade attempt and after a recorded store
 * purchase. Sample evaluation is made to run inline, and the main looper is idled before outputs
 * or results are read so that posted work is delivered.
 */
package com.nstudio.calc.casio.modern.premium;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.nstudio.calc.casio.modern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {
    {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // each sample evaluated as its row is built
    }

    private final PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
    private final LinearLayout rows = activity.findViewById(R.id.recycler_view);

    /**
     * Row indexes are zero-based while the visible titles are numbered from 1, so row 0 carries
     * the title "1. ...".
     */
    private String text(int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theFeaturesAreListedAndTheSamplesEvaluated() {
        assertEquals(19, rows.getChildCount());
        assertEquals("1. " + activity.getString(R.string.pro_feature_remove_ads), text(0, R.id.txt_title));
        // Idling the main looper delivers results posted back from the inline tasks; without it
        // the output views may still hold their initial text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u22123(3+x\u00b2)/(2+3x)\u00b2+2x/(2+3x)", text(6, R.id.display_output)); // d/dx (x²+3)/(3x+2)
        assertEquals("x\u2074", text(8, R.id.display_output));
        assertEquals("{3,5,7}", text(11, R.id.display_output));
        assertEquals("False", text(13, R.id.display_output));
    }

    @Test
    public void aFeatureRowOpensTheScreenToTryIt() {
        // The first row shows no action button, while the second row's button starts the theme
        // screen.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.btn_action).getVisibility());
        rows.getChildAt(1).findViewById(R.id.btn_action).performClick();
        assertEquals("com.soltavik.calc.casio.theme.ThemeActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theUpgradeEndsUnpaidAndOnlyAPurchaseAnswersReload() throws Exception {
        activity.findViewById(R.id.btn_upgrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no purchase recorded, the upgrade flow leaves the activity with a cancelled result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        // Recording a purchase of this product id and idling the looper changes the result code
        // the activity sets.
        BillingClient.recordPurchaseForTest(activity, new Purchase("{\"productId\":\"premium_version\"}", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31201, shadowOf(activity).getResultCode());
    }
}
