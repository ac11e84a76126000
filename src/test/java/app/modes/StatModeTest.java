package app.modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.matrix.MatrixView;

import org.junit.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** STAT picked in the mode list: the data table typed through the editor, then its statistics from the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class StatModeTest {
    private final ModeScreen screen = new ModeScreen().pickMode("Statistics");

    /** The menu key, then the item of that title (in a submenu too). */
    private void menu(String title) {
        screen.tap(R.id.btn_func_list);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = find(popup.getMenu(), title);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        settle();
    }

    /** The calculation runs off the main thread: its result is waited for. */
    private static void settle() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ModeScreen.idle();
        }
    }

    /** Row r of the result table shown: name = value, one statistic a row. */
    private String row(int r) {
        return ((TextView) screen.activity.findViewById(R.id.result_table)).getText().toString().split("\n")[r];
    }

    private static MenuItem find(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.equals(item.getTitle().toString())) return item;
            if (item.hasSubMenu() && find(item.getSubMenu(), title) != null) return find(item.getSubMenu(), title);
        }
        return null;
    }

    /** A fresh table of the type (Delete all: the table is shared by the whole app), each value typed into the next cell with "=". */
    private void table(String type, int... keys) {
        menu(type);
        menu("Delete all");
        for (int key : keys) {
            screen.tap(key, R.id.btn_equals);
            settle();
        }
    }

    @Test
    public void oneVariableMeanAndPopulationSigma() {
        table("1-VAR (single variable)", R.id.btn_two, R.id.btn_four, R.id.btn_four, R.id.btn_four,
                R.id.btn_five, R.id.btn_five, R.id.btn_seven, R.id.btn_nine);
        menu("1-Variable");
        assertEquals("x\u0304 = 5", row(0));
        assertEquals("\u03C3x (Population standard derivation) = 2", row(4));
        assertEquals("n (Number of items) = 8", row(7));
        // a statistic typed from the menu stands for its value
        screen.tap(R.id.btn_clear);
        menu("Mean_x (Mean of x)");
        screen.tap(R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        settle();
        assertEquals("10", screen.result());
        // the table again: the statistic typed before leaves the input line
        menu("1-Variable");
        assertEquals("", ((TextView) screen.activity.findViewById(R.id.display_input)).getText().toString());
        assertEquals(View.VISIBLE, screen.activity.findViewById(R.id.result_table).getVisibility());
    }

    @Test
    public void linearRegressionThroughThreePoints() {
        table("A+BX (linear regression)", R.id.btn_one, R.id.btn_two, R.id.btn_two, R.id.btn_four,
                R.id.btn_three, R.id.btn_six);
        menu("Regression");
        assertEquals("y = a+b\u00D7x", row(0));
        assertEquals("a = 0", row(1));
        assertEquals("b = 2", row(2));
        assertEquals("r = 1", row(3));
        // the estimate of y at x = 5 by the fitted line
        screen.tap(R.id.btn_clear, R.id.btn_five);
        menu("y\u0302");
        screen.tap(R.id.btn_equals);
        settle();
        assertEquals("10", screen.result());
    }

    /** On a phone the cell that takes the next value stays in view as the table grows past the display. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCellToFillStaysInView() {
        table("1-VAR (single variable)", R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six);
        MatrixView grid = screen.activity.findViewById(R.id.matrix_display_view);
        View cell = grid.getCellDisplay(grid.getSelectedIndex().x, grid.getSelectedIndex().y);
        Rect shown = new Rect();
        assertTrue(cell.getGlobalVisibleRect(shown) && shown.height() == cell.getHeight());
    }

    /** Back while a cell is typed ends the editing; the calculator stays (no exit dialog). */
    @Test
    public void backEndsTheEditingOfACell() {
        table("1-VAR (single variable)", R.id.btn_four, R.id.btn_six);
        screen.tap(R.id.btn_nine);
        screen.activity.onBackPressed();
        ModeScreen.idle();
        assertFalse(((app.stat.StatDisplayFragment) screen.activity.findFragment("StatDisplayFragment")).isInEditor());
        assertTrue(screen.activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof app.dialog.ExitAdDialog));
    }

    @Test
    public void emptyDataTableIsTheEmptyInputError() {
        table("1-VAR (single variable)");
        menu("1-Variable");
        assertEquals("Input empty", ShadowToast.getTextOfLatestToast());
    }
}
