/*
 * Drives the vector screen: each vector gets a size from the Dim keys and then three typed cells,
 * and VctA·VctB and Angle(VctA,VctB) are then composed from menu keys and read from the result
 * line. These steps use the shared helpers of MatrixModeTest. The second test skips the screen: it
 * sets VctA directly, evaluates Normalize through MatrixPresenter, and reads the matrix back
 * through the CAS. It checks that a vector result comes back as a one-row matrix.
 */
package app.modes;

import static org.junit.Assert.assertEquals;

import com.nstudio.calc.casio.modern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.calc.result.CalcResult;
import app.calc.result.MatrixResult;
import app.engine.eval.EvalContext;
import app.expr.bracket.Brackets;
import app.expr.function.FunctionLibrary;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.matrix.ui.MatrixPresenter;
import app.stat.model.Token;
import calc.operators.VectorVariables;
import evaluator.config.EvaluateConfig;

/** VECTOR picked in the mode list: VctA and VctB set through Dim and the editor, their dot product and angle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class VectorModeTest {

    @Test
    public void dotProductOfVctAAndVctB() {
        ModeScreen screen = new ModeScreen().pickMode("Vector");
        // Dim option 1 is followed by exactly three cells, so each vector holds three components.
        MatrixModeTest.dimension(screen, R.id.btn_dim_vec_a, 1);
        MatrixModeTest.cells(screen, R.id.btn_one, R.id.btn_two, R.id.btn_three);
        MatrixModeTest.dimension(screen, R.id.btn_dim_vec_b, 1);
        MatrixModeTest.cells(screen, R.id.btn_four, R.id.btn_five, R.id.btn_six);
        MatrixModeTest.menu(screen, R.id.btn_vec_a);
        MatrixModeTest.menu(screen, R.id.btn_dot_product);
        MatrixModeTest.menu(screen, R.id.btn_vec_b);
        screen.tap(R.id.btn_equals);
        // The dot product is 1·4 + 2·5 + 3·6 = 4 + 10 + 18 = 32.
        assertEquals("32", screen.result());

        // the angle between them, typed: Angle(VctA,VctB), the comma on SHIFT ")"
        screen.tap(R.id.btn_clear);
        MatrixModeTest.menu(screen, R.id.btn_vector_angle);
        MatrixModeTest.menu(screen, R.id.btn_vec_a);
        screen.tap(R.id.btn_shift, R.id.btn_closed_parentheses);
        MatrixModeTest.menu(screen, R.id.btn_vec_b);
        screen.tap(R.id.btn_closed_parentheses, R.id.btn_equals);
        // The lengths are √(1+4+9) = √14 and √(16+25+36) = √77, with a product of about 32.83, so
        // the cosine is about 0.9746 and the angle about 12.93.
        assertEquals("12.9331544919", screen.result()); // degrees: arccos(32 / (√14·√77))
    }

    @Test
    public void aVectorValueComesBackAsAOneRowMatrix() {
        VectorVariables.vectorA().setMatrix(new ArrayExpression(new int[][]{{3, 4}}));
        CalcResult unit = MatrixPresenter.evaluate(new ExpressionList(new Token[]{
                FunctionLibrary.getFunction("Normalize"), Brackets.createParenthesesOpen(), VectorVariables.vectorA(),
                Brackets.createParenthesesClose()}), EvaluateConfig.create());
        // |(3,4)| = 5, so the unit vector is (3/5, 4/5). Evaluating the printed matrix again gives
        // an exact form, and removing whitespace makes the comparison ignore spacing.
        assertEquals("{{3/5,4/5}}", EvalContext.getInstance()
                .evaluate(((MatrixResult) unit).getMatrix().toString(), null).toString().replaceAll("\\s", ""));
    }
}
