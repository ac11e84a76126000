package app.modes;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.matrix.MatrixDisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** TABLE picked in the mode list: f(x)=x² (and g(x)=2x when the setting asks for it), Start, End, Step keyed in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class TableModeTest {
    private static final int[] DIGITS = {R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five};

    /** The table's columns, each as its cells' text joined by spaces, one line a column. */
    private static String table(boolean gx, int start, int end, int step) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("pref_table_gx", gx).commit();
        ModeScreen screen = new ModeScreen().pickMode("Table").tap(R.id.btn_alpha, R.id.btn_log_n, R.id.btn_square, R.id.btn_equals);
        if (gx) screen.tap(R.id.btn_two, R.id.btn_alpha, R.id.btn_log_n, R.id.btn_equals);
        screen.tap(DIGITS[start], R.id.btn_equals, DIGITS[end], R.id.btn_equals, DIGITS[step], R.id.btn_equals);
        MatrixDisplayView view = screen.activity.findViewById(R.id.matrix_display_view);
        StringBuilder text = new StringBuilder();
        for (int c = 0; view.getRowSize() > 0 && c < view.getMatrixData().getColumns(); c++) {
            for (int r = 0; r < view.getRowSize(); r++) text.append(r > 0 ? " " : c > 0 ? "\n" : "").append(view.getCellDisplay(r, c).getText());
        }
        return text.toString();
    }

    @Test
    public void squaresFromOneToFiveWithGOfXWhenSet() {
        assertEquals("1 2 3 4 5\n1 4 9 16 25", table(false, 1, 5, 1));
        assertEquals("1 2 3 4 5\n1 4 9 16 25\n2 4 6 8 10", table(true, 1, 5, 1));
    }

    /** No check of its own: an end before the start gives no rows, a step of 0 leaves the CAS's Table unevaluated and lists its arguments. */
    @Test
    public void endBeforeStartAndStepZero() {
        assertEquals("", table(false, 5, 1, 1));
        assertEquals("x {x,1,5,0}\nx\u00B2 {x,1,5,0}", table(false, 1, 5, 0));
    }
}
