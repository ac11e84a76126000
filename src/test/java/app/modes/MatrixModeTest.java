package app.modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Spinner;

import com.nstudio.calc.casio.modern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** MATRIX picked in the mode list: matrices set through Dim and the cell editor, then computed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class MatrixModeTest {
    private final ModeScreen screen = new ModeScreen().pickMode("Matrix");

    static void menu(ModeScreen screen, int id) {
        screen.tap(R.id.btn_func_list);
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
        ModeScreen.idle();
    }

    /** The dialog of the Dim item: its spinners set (a spinner position is one less than its size), then applied. */
    static void dimension(ModeScreen screen, int dimId, int... positions) {
        menu(screen, dimId);
        View dialog = null;
        for (Fragment f : screen.activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof android.support.v4.app.DialogFragment) dialog = f.getView();
        }
        int[] spinners = positions.length == 2 ? new int[]{R.id.spinner_row, R.id.spinner_column}
                : new int[]{R.id.spinner_column};
        for (int i = 0; i < spinners.length; i++) ((Spinner) dialog.findViewById(spinners[i])).setSelection(positions[i]);
        dialog.findViewById(R.id.btn_apply).performClick();
        ModeScreen.idle();
    }

    /** Each key a cell's value, entered by "="; AC leaves the editor. */
    static void cells(ModeScreen screen, int... keys) {
        for (int key : keys) screen.tap(key, R.id.btn_equals);
        screen.tap(R.id.btn_clear);
    }

    @Test
    public void productOfTwoTwoByThreeMatricesIsADimensionError() {
        dimension(screen, R.id.btn_dim_mat_a, 1, 2);
        cells(screen, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six);
        dimension(screen, R.id.btn_dim_mat_b, 1, 2);
        cells(screen, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six);
        menu(screen, R.id.btn_mat_a);
        screen.tap(R.id.btn_multiply);
        menu(screen, R.id.btn_mat_b);
        screen.tap(R.id.btn_equals);
        assertTrue(screen.result(), screen.result().contains("Dimension"));
    }
}
