package app.graph;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import app.graph.model.CartesianFunction;
import app.graph.model.GraphItem;
import app.graph.model.GraphPoint;
import app.graph.model.ImplicitFunction;
import app.graph.model.ParametricFunction;
import app.graph.model.PolarFunction;
import app.graph.model.WindowBounds;

import com.nstudio.calc.casio.modern.graph.GraphView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The graph view with the items a graph document holds: drawing, roots, intersections, tangent, trace. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GraphViewTest {
    static final int RED = 0xffc74440, BLUE = 0xff2d70b3, GREEN = 0xff388c46, PURPLE = 0xff6042a6, ORANGE = 0xfffa7e19;
    Bitmap bitmap;

    static GraphView show(GraphItem... items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GraphView view = new GraphView(activity);
        activity.setContentView(view);
        view.layout(0, 0, 720, 1200);
        for (GraphItem item : items) view.addItem(item);
        return view;
    }

    /** Draws the view and returns the labels it writes; saves a PNG when -Dgraph.png names a folder. */
    List<String> draw(GraphView view, String name) throws Exception {
        List<String> labels = new ArrayList<>();
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
                super.drawText(text, x, y, paint);
            }
        });
        if (System.getProperty("graph.png") != null) {
            try (FileOutputStream out = new FileOutputStream(new File(System.getProperty("graph.png"), name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return labels;
    }

    int pixels(int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++)
                if (bitmap.getPixel(x, y) == color) n++;
        return n;
    }

    static boolean has(List<String> labels, String regex) {
        for (String label : labels) if (label.matches(regex)) return true;
        return false;
    }

    static void touch(GraphView view, double x, double y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.toPixelX(x), view.toPixelY(y), 0));
    }

    @Test
    public void rootsAndIntersectionsOfTwoCurves() throws Exception {
        GraphView view = show(new CartesianFunction("sin(x)", RED), new CartesianFunction("x^2 - 2", BLUE));
        assertTrue(view.showRoots(true));
        List<String> labels = draw(view, "roots");
        assertTrue(pixels(RED) > 100 && pixels(BLUE) > 100);
        assertTrue(labels.toString(), has(labels, "\\(1\\.414;-?0\\)") && has(labels, "\\(-1\\.414;-?0\\)"));
        assertTrue(labels.toString(), has(labels, "\\(3\\.142;-?0\\)"));
        assertTrue(view.showRoots(false));
        assertTrue(view.showIntersections(true));
        labels = draw(view, "intersections");
        assertTrue(labels.toString(), labels.contains("(-1.062;-0.873)") && labels.contains("(1.728;0.988)"));
    }

    @Test
    public void tangentAndTraceFollowTheTouchedCurve() throws Exception {
        GraphView view = show(new CartesianFunction("sin(x)", RED), new CartesianFunction("x^2 - 2", BLUE));
        assertTrue(view.setTangentMode(true));
        touch(view, 1, -1);
        assertTrue(draw(view, "tangent").contains("f'(1.0)=2.0"));
        view.setTangentMode(false);
        assertTrue(view.setTraceMode(true));
        touch(view, 2, 2.2);
        assertTrue(draw(view, "trace").contains("f(2.0)=2.0"));
    }

    /** At a minimum the tangent is the horizontal line through it, across the view. */
    @Test
    public void tangentAtAnExtremumIsHorizontal() throws Exception {
        GraphView view = show(new CartesianFunction("x^3 - 3x", RED));
        assertTrue(view.setTangentMode(true));
        touch(view, 1, -2);
        draw(view, "flat-tangent");
        int row = view.toPixelY(-2), n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) if (bitmap.getPixel(x, row) == RED) n++;
        assertTrue(String.valueOf(n), n > bitmap.getWidth() / 2);
    }

    @Test
    public void modesNeedACartesianFunction() {
        GraphView view = show(new PolarFunction("2", RED, -Math.PI, Math.PI));
        assertFalse(view.setTangentMode(true));
        assertFalse(view.setTraceMode(true));
        assertFalse(view.showRoots(true));
        assertFalse(view.showIntersections(true));
        assertTrue(view.showRoots(false));
    }

    @Test
    public void polarParametricImplicitAndPointDraw() throws Exception {
        GraphView view = show(new PolarFunction("2", RED, -Math.PI, Math.PI),
                new ParametricFunction(BLUE, "cos(t)", "sin(t)", -4, 4),
                new ImplicitFunction("x^2 + y^2 = 4", GREEN), new GraphPoint(1, 1, PURPLE));
        draw(view, "kinds");
        assertTrue(pixels(RED) > 50);
        assertTrue(pixels(BLUE) > 50);
        assertTrue(pixels(GREEN) > 50);
        assertTrue(pixels(PURPLE) > 20);
        // the unit circle stays inside the circle of radius 2
        assertNotEquals(BLUE, bitmap.getPixel(view.toPixelX(2), view.toPixelY(0)));
    }

    /** Equal start and end bounds: a polar or parametric curve of one point, drawn without a hang. */
    @Test
    public void equalBoundsEndTheDrawing() throws Exception {
        GraphView view = show(new PolarFunction("2", RED, 1, 1), new ParametricFunction(BLUE, "cos(t)", "sin(t)", 1, 1));
        Thread drawing = new Thread(() -> view.draw(new Canvas(Bitmap.createBitmap(720, 1200, Bitmap.Config.ARGB_8888))));
        drawing.setDaemon(true);
        drawing.start();
        drawing.join(10000);
        assertFalse(drawing.isAlive());
    }

    @Test
    public void windowFromTheDocumentAndReset() throws Exception {
        GraphView view = show(new WindowBounds(0, 4, -1, 1));
        draw(view, "window");
        assertEquals(4, view.getMaxX(), 1e-9);
        assertEquals(-1, view.getMinY(), 1e-9);
        view.resetWindow();
        assertEquals(-10, view.getMinX(), 1e-9);
        assertEquals(10 * 1200 / 720.0, view.getMaxY(), 1e-9);
    }
}
