/*
 * Sets matrices through the function menu's Dim dialog and the cell editor. It then computes the
 * determinant, transpose, product and inverse of MatA, and a product of MatA and MatB whose sizes
 * do not match. The static helpers menu, dimension and cells repeat the steps a user takes. The
 * matrix stores are reset before each test because the app keeps them across screens.
 */
package app.modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Spinner;

import com.nstudio.calc.casio.modern.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import math.matrix.nodes.AbstractMatrix;
import math.matrix.nodes.MatrixFactory;

/** MATRIX picked in the mode list: matrices set through Dim and the cell editor, then computed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class MatrixModeTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity already in
     * Matrix mode, and the store reset runs after the activity is built.
     */
    private final ModeScreen screen = new ModeScreen().pickMode("Matrix");

    static void menu(ModeScreen screen, int id) {
        screen.tap(R.id.btn_func_list);
        // The popup opened by the function list key is the latest one; its item is triggered by
        // id, and the main looper is then idled so that the item's effects land.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
        ModeScreen.idle();
    }

    /** The dialog of the Dim item: its spinners set (a spinner position is one less than its size), then applied. */
    static void dimension(ModeScreen screen, int dimId, int... positions) {
        menu(screen, dimId);
        View dialog = null;
        for (Fragment f : screen.activity.getSupportFragmentManager().getFragments()) {
            // When there is more than one dialog fragment, the last one in the manager's list is
            // used.
            if (f instanceof android.support.v4.app.DialogFragment) dialog = f.getView();
        }
        // Two positions set the row and column spinners, and one position sets only the column
        // spinner; for example 1, 2 gives a 2×3 matrix.
        int[] spinners = positions.length == 2 ? new int[]{R.id.spinner_row, R.id.spinner_column}
                : new int[]{R.id.spinner_column};
        for (int i = 0; i < spinners.length; i++) ((Spinner) dialog.findViewById(spinners[i])).setSelection(positions[i]);
        dialog.findViewById(R.id.btn_apply).performClick();
        ModeScreen.idle();
    }

    /** Each key a cell's value, entered by "="; AC leaves the editor. */
    static void cells(ModeScreen screen, int... keys) {
        // Cells fill in the order the editor moves after each =, so 1, 2, 3, 4 on a 2×2 matrix
        // gives {{1,2},{3,4}}.
        for (int key : keys) screen.tap(key, R.id.btn_equals);
        screen.tap(R.id.btn_clear);
    }

    /** MatA..D and MatAns are stores the whole app shares: back to their state at start (3×3 of zeros). */
    @Before
    public void resetStores() {
        for (AbstractMatrix m : new AbstractMatrix[]{MatrixFactory.createMatA(), MatrixFactory.createMatB(),
                MatrixFactory.createMatAns()}) {
            m.setMatrix(MatrixFactory.createDefault());
        }
    }

    @Test
    public void determinantTransposeProductAndInverseOfMatA() {
        dimension(screen, R.id.btn_dim_mat_a, 1, 1);
        cells(screen, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four);
        assertEquals("{{1,2},{3,4}}", MatrixFactory.createMatA().toString());

        menu(screen, R.id.btn_fun_det);
        menu(screen, R.id.btn_mat_a);
        screen.tap(R.id.btn_closed_parentheses, R.id.btn_equals);
        // det = 1·4 − 2·3 = −2; the display's minus sign U+2212 is changed to an ASCII minus
        // before comparing.
        assertEquals("-2", screen.result().replace('\u2212', '-'));

        screen.tap(R.id.btn_clear);
        menu(screen, R.id.btn_fun_tran);
        menu(screen, R.id.btn_mat_a);
        screen.tap(R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("{{1,3},{2,4}}", screen.result());

        screen.tap(R.id.btn_clear);
        menu(screen, R.id.btn_mat_a);
        screen.tap(R.id.btn_multiply);
        menu(screen, R.id.btn_mat_a);
        screen.tap(R.id.btn_equals);
        // A·A = {{1+6, 2+8},{3+12, 6+16}} = {{7,10},{15,22}}.
        assertEquals("{{7,10},{15,22}}", screen.result());

        screen.tap(R.id.btn_clear);
        menu(screen, R.id.btn_mat_a);
        screen.tap(R.id.btn_reciprocal, R.id.btn_equals);
        // The inverse is (1/−2)·{{4,−2},{−3,1}}, kept as fractions.
        assertEquals("{{\u22122,1},{3/2,\u22121/2}}", screen.result());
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
        // The product is not defined because A has 3 columns and B has 2 rows; the shown result is
        // the assertion's message if the test fails.
        assertTrue(screen.result(), screen.result().contains("Dimension"));
    }
}
