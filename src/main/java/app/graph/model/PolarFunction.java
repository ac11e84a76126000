/*
 * Draws a polar curve r(angle) over startPolar to endPolar, by default -π to π, as one Path whose
 * points come from the GraphView's polar-to-screen mapping. setFunction hands the text to an
 * evaluator with the variable t registered and also keeps the object that function.b returns for
 * that variable, which evaluateDerivative reads. evaluate and evaluateDerivative both store the
 * angle in the shared t before reading, and the angle takes the place of x from
 * ExpressionFunction. saveToXml and the Element constructor use the same four attributes.
 */
package app.graph.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.nstudio.calc.casio.modern.graph.GraphView;

import e.a.a.a.r;

import java.nio.CharBuffer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import app.graph.ui.ExpressionInit;

public class PolarFunction implements ExpressionFunction {
    public static final String TAG = "polar";
    private final Path path = new Path();
    private final e.a.a.a.k evaluator = new e.a.a.a.k(1598);
    private final r variable = new r("t");
    private final Paint paint;
    private CharBuffer charBuffer;
    /**
     * With only the color constructor the angle range stays -π to π.
     */
    private double endPolar = 3.141592653589793d;
    private e.a.a.a.f_2 function;
    private e.a.a.a.d_2 derivative;
    private double startPolar = -3.141592653589793d;
    private String functionString;

    public PolarFunction(int color) {
        this.evaluator.a(this.variable);
        ExpressionInit.configure(this.evaluator);
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(GraphView.strokeWidth);
        this.paint.setColor(color);
    }

    public PolarFunction(String function, int color, double minAngle, double maxAngle) {
        this(color);
        this.functionString = function;
        this.startPolar = minAngle;
        this.endPolar = maxAngle;
        setFunction(function);
    }

    public PolarFunction(Element e) {
        // Reads the attributes saveToXml writes; startPolar and endPolar arrive as Double.toString
        // text.
        this(e.getAttribute("function"), Integer.parseInt(e.getAttribute("color")), Double.parseDouble(e.getAttribute("startPolar")), Double.parseDouble(e.getAttribute("endPolar")));
    }

    private Character createCharacter() {
        return null;
    }

    @Override
    public double evaluate(double angle) {
        this.variable.a(angle);
        return this.function.b();
    }

    @Override
    public int getColor() {
        return this.paint.getColor();
    }

    @Override
    public void draw(GraphView graphView, Canvas canvas, boolean fastDraw) {
        graphView.getHeight();
        this.path.rewind();
        boolean first = true;
        // Samples follow the view width: one per pixel column, or a third of that with fastDraw.
        // Width 900 gives 900 or 300 steps.
        int steps = fastDraw ? graphView.getWidth() / 3 : graphView.getWidth();
        // Stops one step before endPolar because each pass also evaluates angle + step. With 0
        // steps the step is infinite or NaN; with 0 steps or equal limits nothing is sampled.
        for (double angle = this.startPolar; this.endPolar != this.startPolar && angle <= this.endPolar - ((this.endPolar - this.startPolar) / ((double) steps)); angle += (this.endPolar - this.startPolar) / ((double) steps)) {
            double y1 = evaluate(angle);
            // y2 is the next sample and serves only the jump test; it is never drawn, so no point
            // is plotted at endPolar itself. For -π to π with 300 steps the step is about 0.0209
            // and the last drawn angle is about π - 0.0209.
            double y2 = evaluate(((this.endPolar - this.startPolar) / ((double) steps)) + angle);
            // Only y1 is checked for being finite. A radius going from 25 to -30 starts a new
            // subpath, while 15 to -30 does not, since both samples must pass ±20.
            if (!NumericUtils.isFinite(y1) || (y1 > 20.0d && y2 < -20.0d)) {
                first = true;
            } else if (y1 < -20.0d && y2 > 20.0d) {
                first = true;
            } else {
                // The angle and radius go through the view's polar mapping, so the curve follows
                // panning and zooming.
                int screenX = graphView.polarToScreenX(angle, y1);
                int screenY = graphView.polarToScreenY(angle, y1);
                if (first) {
                    this.path.moveTo((float) screenX, (float) screenY);
                    first = false;
                } else {
                    this.path.lineTo((float) screenX, (float) screenY);
                }
            }
        }
        canvas.drawPath(this.path, this.paint);
    }

    public void setFunction(String function) {
        this.function = this.evaluator.a(function);
        // Rebuilt with each new function, so evaluateDerivative always matches the current
        // expression.
        this.derivative = this.function.b(this.variable);
        this.functionString = function;
    }

    @Override
    public void saveToXml(Document document, Element parent) {
        if (this.functionString == null) {
            return;
        }
        Element element = document.createElement(TAG);
        element.setAttribute("function", this.functionString);
        element.setAttribute("color", String.valueOf(getColor()));
        element.setAttribute("startPolar", String.valueOf(this.startPolar));
        element.setAttribute("endPolar", String.valueOf(this.endPolar));
        parent.appendChild(element);
    }

    @Override
    public double evaluateDerivative(double angle) {
        this.variable.a(angle);
        return this.derivative.b();
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }

    @Override
    public String getExpression() {
        return this.functionString;
    }

    /**
     * No ordering check: with start 1 and end 0 the step is negative, the loop test 1 <= 0.01
     * fails at once, and nothing is drawn.
     */
    public void setStartPolar(double startPolar) {
        this.startPolar = startPolar;
    }

    public double getStartPolar() {
        return this.startPolar;
    }

    public void setEndPolar(double endPolar) {
        this.endPolar = endPolar;
    }

    public double getEndPolar() {
        return this.endPolar;
    }

    @Override
    public String toString() {
        return "PolarFunction{variable=" + this.variable + ", startPolar=" + this.startPolar + ", endPolar=" + this.endPolar + ", functionString='" + this.functionString + '\'' + ", function=" + this.function + ", derivative=" + this.derivative + '}';
    }

    public Long getLongValue() {
        return null;
    }

    public OutOfMemoryError getMemoryError() {
        return null;
    }
}
