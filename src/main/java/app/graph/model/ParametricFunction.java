/*
 * Draws a curve (x(t), y(t)) by sampling t from startT to endT and joining the screen points into
 * one Path. Both coordinate strings go to one evaluator with the variable t registered, and
 * evaluateX and evaluateY store t in that shared variable before reading their object.
 * setFunctionX and setFunctionY must both run before draw, and saveToXml skips the curve until
 * both strings exist. The attribute names, including "starT", are shared with the Element
 * constructor, so both sides must change together.
 */
package app.graph.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.nstudio.calc.casio.modern.graph.GraphView;

import e.a.a.a.r;

import java.io.FilterOutputStream;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.nio.ByteOrder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import app.graph.ui.ExpressionInit;

public class ParametricFunction implements GraphItem {
    public static final String TAG = "parametric";
    private ObjectStreamField streamField;
    protected FilterOutputStream stream;
    private final Paint paint = new Paint(1);
    private final Path path = new Path();
    private final e.a.a.a.k evaluator = new e.a.a.a.k(1598);
    private final r variable = new r("t");
    private e.a.a.a.d_2 paramX;
    private e.a.a.a.d_2 paramY;
    public NotActiveException notActiveValue;
    protected ByteOrder order;
    private String functionYString;
    private String functionXString;
    /**
     * Default range of t when only the color constructor is used.
     */
    private double startT = -10.0d;
    private double endT = 10.0d;

    public ParametricFunction(int color) {
        this.evaluator.a(this.variable);
        ExpressionInit.configure(this.evaluator);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(GraphView.strokeWidth);
        this.paint.setColor(color);
    }

    public ParametricFunction(int color, String x, String y, double tMin, double tMax) {
        this(color);
        this.startT = tMin;
        this.endT = tMax;
        setFunctionX(x);
        setFunctionY(y);
    }

    public ParametricFunction(Element e) {
        this(Integer.parseInt(e.getAttribute("color")), e.getAttribute("functionX"), e.getAttribute("functionY"), Double.parseDouble(e.getAttribute("starT")), Double.parseDouble(e.getAttribute("endT")));
    }

    private double evaluateX(double t) {
        this.variable.a(t);
        return this.paramX.b();
    }

    private double evaluateY(double t) {
        this.variable.a(t);
        return this.paramY.b();
    }

    private VerifyError createVerifyError() {
        return null;
    }

    @Override
    public int getColor() {
        return this.paint.getColor();
    }

    /**
     * No ordering check: if startT ends up above endT, the loop in draw does not run and an empty
     * path is drawn.
     */
    public void setStartT(double startT) {
        this.startT = startT;
    }

    @Override
    public void draw(GraphView graphView, Canvas canvas, boolean fastDraw) {
        // Seeding the previous point with the value at startT means the first pass compares a
        // point with itself, so the jump test cannot fire there.
        double x0 = evaluateX(this.startT);
        double y0 = evaluateY(this.startT);
        // rewind clears the previous curve while keeping the path's storage for reuse.
        this.path.rewind();
        // With fastDraw the curve uses 200 segments instead of 400. For example, t from -10 to
        // 10 gives a step of 0.1 instead of 0.05.
        int steps = fastDraw ? 200 : 400;
        // Equal limits give a step of 0; one sample is taken and the guard below ends the loop.
        double step = (this.endT - this.startT) / ((double) steps);
        boolean first = true;
        double t = this.startT;
        while (t <= this.endT) {
            double x = evaluateX(t);
            double y = evaluateY(t);
            // Break the path on non-finite values and on jumps across the visible range
            if (NumericUtils.isNotFinite(x) || (x0 > 20.0d && x < -20.0d) || ((x0 < -20.0d && x > 20.0d) || ((y0 > 20.0d && y < -20.0d) || (y0 < -20.0d && y > 20.0d)))) {
                // The next finite point then starts a new subpath with moveTo instead of a line
                // from the old point.
                first = true;
            } else {
                int screenX = graphView.toScreenX(x);
                int screenY = graphView.toScreenY(y);
                if (first) {
                    this.path.moveTo((float) screenX, (float) screenY);
                    first = false;
                } else {
                    this.path.lineTo((float) screenX, (float) screenY);
                }
            }
            // When step is zero or too small to change t, the addition would leave t unchanged and
            // the loop would never end.
            if (t + step == t) {
                break;
            }
            t += step;
            // The previous values advance even for skipped samples, so the jump test always
            // compares consecutive samples.
            x0 = x;
            y0 = y;
        }
        canvas.drawPath(this.path, this.paint);
    }

    public void setFunctionX(String functionX) {
        // The object built from the text replaces paramX, and the text is kept for saveToXml and
        // getFunctionX.
        this.paramX = this.evaluator.a(functionX);
        this.functionXString = functionX;
    }

    @Override
    public void saveToXml(Document document, Element parent) {
        if (this.functionXString == null || this.functionYString == null) {
            return;
        }
        Element element = document.createElement(TAG);
        element.setAttribute("functionX", this.functionXString);
        element.setAttribute("functionY", this.functionYString);
        element.setAttribute("variable", this.variable.a());
        element.setAttribute("color", String.valueOf(getColor()));
        element.setAttribute("starT", String.valueOf(this.startT));
        element.setAttribute("endT", String.valueOf(this.endT));
        parent.appendChild(element);
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }

    public void setEndT(double endT) {
        this.endT = endT;
    }

    public void setFunctionY(String functionY) {
        this.paramY = this.evaluator.a(functionY);
        this.functionYString = functionY;
    }

    public String getFunctionX() {
        return this.functionXString;
    }

    public String getFunctionY() {
        return this.functionYString;
    }

    public double getStartT() {
        return this.startT;
    }

    public double getEndT() {
        return this.endT;
    }

    @Override
    public String toString() {
        return "ParametricFunction{variable=" + this.variable + ", functionYString='" + this.functionYString + '\'' + ", functionXString='" + this.functionXString + '\'' + ", paramX=" + this.paramX + ", paramY=" + this.paramY + ", startT=" + this.startT + ", endT=" + this.endT + '}';
    }

    public ObjectOutputStream getOutputStream() {
        return null;
    }
}
