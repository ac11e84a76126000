/*
 * Marks one world-space point on a GraphView as a filled circle in a fixed color. The coordinates
 * live in nullable Double fields, so a point built from a color alone is neither drawn nor saved
 * until both setX and setY have run. The Element constructor reads the same x, y and color
 * attributes that saveToXml writes, so the two must change together.
 */
package app.graph.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nstudio.calc.casio.modern.graph.GraphView;

import java.nio.IntBuffer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GraphPoint implements GraphItem {
    public static final String TAG = "point";
    private final Paint paint = new Paint(1);
    private Double pointX;
    private Double pointY;

    public GraphPoint(double x, double y, int color) {
        this(color);
        this.pointX = Double.valueOf(x);
        this.pointY = Double.valueOf(y);
    }

    public GraphPoint(int color) {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(color);
    }

    public GraphPoint(Element e) {
        this(Double.parseDouble(e.getAttribute("x")), Double.parseDouble(e.getAttribute("y")), Integer.parseInt(e.getAttribute("color")));
    }

    @Override
    public int getColor() {
        return this.paint.getColor();
    }

    public void setX(double x) {
        this.pointX = Double.valueOf(x);
    }

    @Override
    public void draw(GraphView graphView, Canvas canvas, boolean fastDraw) {
        if (this.pointX == null || this.pointY == null) {
            return;
        }
        // The radius follows the shared stroke width, for example 1.5 times a width of 4 gives 6
        // canvas units. The center is mapped from world to screen on every draw, so the dot
        // follows panning and zooming.
        canvas.drawCircle(graphView.toScreenX(this.pointX.doubleValue()), graphView.toScreenY(this.pointY.doubleValue()), GraphView.strokeWidth * 1.5f, this.paint);
    }

    @Override
    public void saveToXml(Document document, Element parent) {
        if (this.pointX == null || this.pointY == null) {
            return;
        }
        Element element = document.createElement(TAG);
        element.setAttribute("x", String.valueOf(this.pointX));
        element.setAttribute("y", String.valueOf(this.pointY));
        // The color is written as the signed ARGB int, which Integer.parseInt in the Element
        // constructor reads back; opaque colors are negative numbers.
        element.setAttribute("color", String.valueOf(getColor()));
        parent.appendChild(element);
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }

    public void setY(double y) {
        this.pointY = Double.valueOf(y);
    }

    public Double getX() {
        return this.pointX;
    }

    public Double getY() {
        return this.pointY;
    }

    @Override
    public String toString() {
        return "GraphPoint{" + "x=" + this.pointX + ", y=" + this.pointY + '}';
    }

    public IntBuffer getBuffer() {
        return null;
    }

    public InterruptedException getPending() {
        return null;
    }
}
