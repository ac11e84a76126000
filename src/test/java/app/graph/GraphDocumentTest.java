package app.graph;

import static org.junit.Assert.*;

import android.graphics.Color;

import app.graph.model.CartesianFunction;
import app.graph.model.GraphItem;
import app.graph.model.GraphPoint;
import app.graph.model.ImplicitFunction;
import app.graph.model.ParametricFunction;
import app.graph.model.PolarFunction;
import app.graph.model.WindowBounds;

import com.nstudio.calc.casio.modern.graph.GraphView;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** What the graph items rest on: the evaluator's rules and the document they are saved in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GraphDocumentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void evaluatorTakesCasSpellingAndGivesNaNForDomainErrors() {
        assertEquals(1, new CartesianFunction("Sin(Pi/2)+ln(E)-1", 0).evaluate(0), 1e-12);
        assertEquals(6, new CartesianFunction("2x + x", 0).evaluate(2), 1e-12);
        assertTrue(Double.isInfinite(new CartesianFunction("1/x", 0).evaluate(0)));
        assertTrue(Double.isNaN(new CartesianFunction("sqrt(x)", 0).evaluate(-1)));
        assertEquals(-2, new PolarFunction("t^2", 0, -1, 1).evaluateDerivative(-1), 1e-6);
    }

    @Test
    public void syntaxErrorsThrowWithAMessage() {
        for (String bad : new String[]{"x^2 +* 2", "sin(", "q + 1", ""}) {
            try {
                new CartesianFunction(bad, 0);
                fail(bad);
            } catch (IllegalArgumentException e) {
                assertNotNull(e.getMessage());
            }
        }
    }

    @Test
    public void inequalityFillsTheSideThatHolds() throws Exception {
        GraphViewTest inside = new GraphViewTest(), outside = new GraphViewTest();
        GraphView in = GraphViewTest.show(new ImplicitFunction("x^2 + y^2 < 4", Color.GREEN));
        GraphView out = GraphViewTest.show(new ImplicitFunction("x^2 + y^2 >= 4", Color.GREEN));
        inside.draw(in, "inside");
        outside.draw(out, "outside");
        int px = in.toPixelX(1), py = in.toPixelY(0.5), fx = in.toPixelX(6.5), fy = in.toPixelY(7.5);
        assertNotEquals(Color.WHITE, inside.bitmap.getPixel(px, py));
        assertEquals(Color.WHITE, inside.bitmap.getPixel(fx, fy));
        assertEquals(Color.WHITE, outside.bitmap.getPixel(px, py));
        assertNotEquals(Color.WHITE, outside.bitmap.getPixel(fx, fy));
    }

    @Test
    public void documentReopensTheSameItemsAndSkipsBadOnes() throws Exception {
        File file = new File(folder.getRoot(), "graph/Test.xml");
        List<GraphItem> items = Arrays.asList(new WindowBounds(-1, 2, -3, 4), new CartesianFunction("x^2 - 2", 1),
                new PolarFunction("2", 2, 0, 3), new ParametricFunction(3, "cos(t)", "sin(t)", -1, 1),
                new ImplicitFunction("x^2 + y^2 = 4", 4), new GraphPoint(1, 1, 5), new CartesianFunction(6));
        new GraphDocumentWriter().saveToFile(items, file);
        List<GraphItem> read = new ArrayList<>();
        new GraphDocumentReader().loadFromFile(read, file);
        assertEquals(6, read.size());
        assertEquals("x^2 - 2", ((CartesianFunction) read.get(1)).getExpression());
        assertEquals(3, ((PolarFunction) read.get(2)).getEndPolar(), 0);
        assertEquals("sin(t)", ((ParametricFunction) read.get(3)).getFunctionY());
        assertEquals(-1, ((ParametricFunction) read.get(3)).getStartT(), 0);
        assertEquals("x^2 + y^2 = 4", ((ImplicitFunction) read.get(4)).getFunction());
        assertEquals(1.0, ((GraphPoint) read.get(5)).getY(), 0);
        assertEquals(5, read.get(5).getColor());

        try (FileWriter writer = new FileWriter(file)) {
            writer.write("<document><cartesian function=\"x^2 +* 2\" color=\"1\"/><cartesian function=\"x\" color=\"2\"/></document>");
        }
        read.clear();
        new GraphDocumentReader().loadFromFile(read, file);
        assertEquals(1, read.size());
        assertEquals("x", ((CartesianFunction) read.get(0)).getExpression());
    }
}
