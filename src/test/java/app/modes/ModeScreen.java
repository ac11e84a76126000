/*
 * Wraps one CalculatorActivity and turns taps, mode picks and menu picks into clicks, each
 * followed by an idle of the main looper, so every step's posted work finishes before the next one
 * starts. The result and hint lines are read back as text.
 */
package app.modes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;

/** The calculator screen as a user drives it: the mode list, key taps, the result line. */
class ModeScreen {
    /**
     * setup() takes the activity through creation and resume, so its views are ready to click.
     */
    final CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();

    ModeScreen() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // each "=" evaluated before the next key
    }

    ModeScreen pickMode(String title) {
        tap(R.id.btn_modes);
        ArrayList<View> found = new ArrayList<>();
        // The first view whose text contains the title is used; it may be a label inside the row,
        // so the loop walks up to the first ancestor that has a click listener.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
        return this;
    }

    ModeScreen tap(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            // Idling after each click, rather than once at the end, lets each key's queued work
            // finish before the next key acts on the state.
            idle();
        }
        return this;
    }

    /** A pick from the popup menu a key opened. */
    ModeScreen menuItem(int id) {
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item is found by id and passed straight to the popup's click listener.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        idle();
        return this;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String result() {
        return ((TextView) activity.findViewById(R.id.display_output)).getText().toString();
    }

    String hint() {
        return ((TextView) activity.findViewById(R.id.display_hint)).getText().toString();
    }
}
