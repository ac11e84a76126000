package app.modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;

import app.matrix.ArrayExpression;
import com.nstudio.calc.casio.modern.view.matrix.MatrixView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The solve modes picked in the mode list: each coefficient typed and entered with "=", "=" on
 * the last cell solves, each further "=" shows the next root.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class SolveEquationTest {
    /** A solve stores its roots in x, y, z, which other screens would then read. */
    @After
    public void forgetRoots() {
        calc.tokens.VariableStore.entries().clear();
    }

    /** Each coefficient's keys, then "=" to enter it; a last "=" solves and the roots are read. */
    static List<String> solve(ModeScreen screen, int roots, int[]... cells) throws InterruptedException {
        ArrayExpression grid = ((MatrixView) screen.activity.findViewById(R.id.matrix_display_view)).getMatrixData();
        for (int i = 0; i < cells.length; i++) {
            screen.tap(cells[i]).tap(R.id.btn_equals);
            // the value reaches its cell when the evaluation (off the main thread) is done
            for (int t = 0; t < 200 && grid.getCell(i / grid.getColumns(), i % grid.getColumns()).isEmpty(); t++) {
                Thread.sleep(25);
                ModeScreen.idle();
            }
        }
        screen.tap(R.id.btn_equals);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < roots; i++) {
            if (i > 0) screen.tap(R.id.btn_equals);
            for (int t = 0; t < 200 && screen.activity.findViewById(R.id.display_output).getVisibility() != 0; t++) {
                Thread.sleep(25);
                ModeScreen.idle();
            }
            shown.add(((TextView) screen.activity.findViewById(R.id.display_input)).getText() + screen.result());
        }
        return shown;
    }

    @Test
    public void quadraticWithRealRoots() throws InterruptedException {
        ModeScreen screen = new ModeScreen().pickMode("ax2 + bx + c = 0");
        assertEquals("[x1=2, x2=3]", solve(screen, 2, new int[]{R.id.btn_one},
                new int[]{R.id.btn_neg, R.id.btn_five}, new int[]{R.id.btn_six}).toString());
        // b = 1 + √2, a sum, stays whole when squared for the discriminant
        assertEquals("[x1=(\u22122\u22122\u221A(2))/2, x2=0]", solve(new ModeScreen().pickMode("ax2 + bx + c = 0"), 2,
                new int[]{R.id.btn_one}, new int[]{R.id.btn_one, R.id.btn_add, R.id.btn_sqrt, R.id.btn_two},
                new int[]{R.id.btn_zero}).toString());
    }

    @Test
    public void quadraticWithComplexRoots() throws InterruptedException {
        ModeScreen screen = new ModeScreen().pickMode("ax2 + bx + c = 0");
        assertEquals("[x1=\u2212i, x2=i]", solve(screen, 2, new int[]{R.id.btn_one},
                new int[]{R.id.btn_zero}, new int[]{R.id.btn_one}).toString());
    }

    @Test
    public void cubic() throws InterruptedException {
        ModeScreen screen = new ModeScreen().pickMode("ax3 + bx2 + cx + d = 0");
        assertEquals("[x1=1, x2=2, x3=3]", solve(screen, 3, new int[]{R.id.btn_one}, new int[]{R.id.btn_neg, R.id.btn_six},
                new int[]{R.id.btn_one, R.id.btn_one}, new int[]{R.id.btn_neg, R.id.btn_six}).toString());
        // S<=>D: every root in its exact form
        screen.tap(R.id.btn_s_to_d);
        android.support.v4.app.DialogFragment roots = (android.support.v4.app.DialogFragment)
                screen.activity.getSupportFragmentManager().findFragmentByTag("MathJaxFragment");
        assertEquals("Number of roots: 3", ((TextView) roots.getView().findViewById(R.id.txt_num_root)).getText().toString());
    }

    /** x^3 - 3x + 1: three real roots that the CAS gives in radical form, shown without an imaginary rest. */
    @Test
    public void cubicWithRootsInRadicalForm() throws InterruptedException {
        ModeScreen screen = new ModeScreen().pickMode("ax3 + bx2 + cx + d = 0");
        assertEquals("[x1=1.53208888624, x2=0.34729635533, x3=-1.87938524157]", solve(screen, 3, new int[]{R.id.btn_one},
                new int[]{R.id.btn_zero}, new int[]{R.id.btn_neg, R.id.btn_three}, new int[]{R.id.btn_one}).toString());
    }

    /** The graph key hands the equation's function to the graph screen. */
    @Test
    public void graphOfTheEquation() throws Exception {
        ModeScreen screen = new ModeScreen().pickMode("ax2 + bx + c = 0");
        solve(screen, 0, new int[]{R.id.btn_one}, new int[]{R.id.btn_neg, R.id.btn_five}, new int[]{R.id.btn_six});
        screen.tap(R.id.btn_graph);
        android.content.Intent started = org.robolectric.Shadows.shadowOf(screen.activity).getNextStartedActivity();
        assertEquals("com.nstudio.calc.casio.modern.graph.GraphActivity", started.getComponent().getClassName());
        String document = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(started.getStringExtra("KEY_DOCUMENT_FILE"))));
        assertTrue(document, document.contains("<cartesian color=\"-2818048\" function=\"1*x^2-5*x+6\"/>"));
    }
}
