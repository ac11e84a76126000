/*
 * Carries a saved view window as a graph item that applies itself to the view instead of painting
 * anything. The four limits are fixed at construction, either from numbers or from a bounds
 * element, and saveToXml writes the same four attributes back. The first draw pushes them into the
 * GraphView and requests a redraw; later draws do nothing, so the user can pan or zoom afterwards
 * without the window being reset.
 */
package app.graph.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nstudio.calc.casio.modern.graph.GraphView;

import java.io.StringReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WindowBounds implements GraphItem {
    public static final String TAG = "bounds";
    private final double minX;
    private final double maxX;
    private final double minY;
    private final double maxY;
    protected LinkageError linkError;
    protected Number number;
    public RuntimeException lastError;
    private boolean windowApplied = false;
    private StringBuilder builder;

    public WindowBounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public WindowBounds(Element e) {
        this.minX = Double.parseDouble(e.getAttribute("minX"));
        this.maxX = Double.parseDouble(e.getAttribute("maxX"));
        this.minY = Double.parseDouble(e.getAttribute("minY"));
        this.maxY = Double.parseDouble(e.getAttribute("maxY"));
    }

    private StringReader reader() {
        return null;
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public void draw(GraphView graphView, Canvas canvas, boolean fastDraw) {
        // The window is applied only once, on the first draw
        if (!this.windowApplied) {
            this.windowApplied = true;
            // setWindow receives min x, min y, max x, max y in that order, unlike the
            // constructor's minX, maxX, minY, maxY, so the two orders must not be mixed up.
            graphView.setWindow(this.minX, this.minY, this.maxX, this.maxY, 1.0d, 1.0d);
            graphView.invalidate();
        }
    }

    @Override
    public void saveToXml(Document document, Element parent) {
        Element element = document.createElement("bounds");
        element.setAttribute("minX", String.valueOf(this.minX));
        element.setAttribute("maxX", String.valueOf(this.maxX));
        element.setAttribute("minY", String.valueOf(this.minY));
        element.setAttribute("maxY", String.valueOf(this.maxY));
        parent.appendChild(element);
    }

    @Override
    public Paint getPaint() {
        // Callers that use the paint must handle null, because this item has no paint.
        return null;
    }
}
