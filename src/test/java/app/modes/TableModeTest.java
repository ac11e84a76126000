package app.modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.calc.result.CalcResult;
import app.editor.InputDisplay;
import app.engine.eval.EvalContext;
import app.matrix.ExpressionList;
import app.table.convert.TableBuilder;
import app.table.model.TableInput;
import app.table.model.TableResult;
import evaluator.config.EvaluateConfig;

/** The table the TABLE presenter builds (TableController runs TableBuilder) from the five inputs. */
@RunWith(RobolectricTestRunner.class)
public class TableModeTest {

    private static ExpressionList tokens(String text) {
        return EvalContext.getInstance().convert(EvalContext.getInstance().parse(text));
    }

    private static TableResult build(String fx, String gx, String start, String end, String step) {
        TableInput input = new TableInput();
        input.setFx(tokens(fx));
        if (gx != null) input.setGx(tokens(gx));
        input.setStart(tokens(start));
        input.setEnd(tokens(end));
        input.setStep(tokens(step));
        return TableBuilder.buildTable(input, EvaluateConfig.fromContext(RuntimeEnvironment.getApplication()));
    }

    private static String column(ArrayList<CalcResult> values) {
        StringBuilder text = new StringBuilder();
        for (CalcResult value : values) text.append(text.length() > 0 ? " " : "").append(InputDisplay.render(value.getOutput()));
        return text.toString();
    }

    @Test
    public void squaresFromOneToFive() {
        TableResult table = build("x^2", null, "1", "5", "1");
        assertEquals("1 2 3 4 5", column(table.getXValues()));
        assertEquals("1 4 9 16 25", column(table.getFxValues()));
        assertNull(table.getGxValues());
    }

    @Test
    public void gOfXIsListedWhenSet() {
        TableResult table = build("x^2", "2*x", "1", "3", "1");
        assertEquals("2 4 6", column(table.getGxValues()));
    }

    @Test
    public void endBeforeStartGivesNoRows() {
        assertEquals("", column(build("x^2", null, "5", "1", "1").getFxValues()));
    }
}
