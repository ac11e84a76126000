package app.modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.nstudio.calc.casio.modern.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** An inequality of degree 2 picked by its relation in the mode list, solved on its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class SolveInequalityTest {
    /** A solve stores its roots in x, y, z, which other screens would then read. */
    @After
    public void forgetRoots() {
        calc.tokens.VariableStore.entries().clear();
    }

    /** The mode list's n-th ">" (the first is degree 2's, the second degree 3's), checked by its hint. */
    static ModeScreen pickGreaterThan(int n, String hint) {
        ModeScreen screen = new ModeScreen().tap(R.id.btn_modes);
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, ">", View.FIND_VIEWS_WITH_TEXT);
        found.get(n).performClick();
        ModeScreen.idle();
        assertEquals(hint, screen.hint());
        return screen;
    }

    @Test
    public void quadraticGreaterThanZero() throws InterruptedException {
        // x^2 - 4 > 0
        ModeScreen screen = pickGreaterThan(0, "ax2 + bx + c > 0");
        assertEquals("[Result (Press S\u21D4D to see the exact value)x<\u22122 or x>2]", SolveEquationTest.solve(screen, 1,
                new int[]{R.id.btn_one}, new int[]{R.id.btn_zero}, new int[]{R.id.btn_neg, R.id.btn_four}).toString());
    }

    /** x^3 - 3x + 1 > 0: the three real roots come from the CAS in radical form and still bound the intervals. */
    @Test
    public void cubicWithRootsInRadicalForm() throws InterruptedException {
        ModeScreen screen = pickGreaterThan(1, "ax3 + bx2 + cx + d > 0");
        String shown = SolveEquationTest.solve(screen, 1, new int[]{R.id.btn_one}, new int[]{R.id.btn_zero},
                new int[]{R.id.btn_neg, R.id.btn_three}, new int[]{R.id.btn_one}).toString();
        // r1 < x < r2 or x > r3, each root in its exact form
        assertTrue(shown, shown.matches("\\[Result \\(.*\\).+<x<.+ or x>.+\\]"));
    }
}
