/*
 * Plots y = f(x) from expression text. Parsing uses an evaluator that has a variable x registered,
 * and the symbolic derivative is computed at the same time. evaluate and evaluateDerivative both
 * write x into that one shared variable and then evaluate. draw samples across the view width into
 * a reused Path, breaking it at jumps. findRoots searches an interval by recursive bisection.
 * saveToXml writes the text and color, which the Element constructor reads back.
 */
package app.graph.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.graph.GraphView;

import expression.engine.core.api.Evaluator;
import expression.engine.core.api.Expression;
import expression.engine.core.api.Variable;

import app.graph.ui.ExpressionInit;

import java.io.OutputStreamWriter;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CartesianFunction implements ExpressionFunction {
    private static final String CARTESIAN_NAME = "CartesianFunction";

    public static final String CARTESIAN_TAG = "cartesian";
    /**
     * The evaluator and the x variable belong to this instance only. Each evaluation call sets x
     * first, so the expressions read the most recent value.
     */
    private final Evaluator evaluator = new FunctionEvaluator();
    private final Variable variable = new Variable("x");

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Expression function;
    private Expression derivative;
    private String functionText;

    /**
     * This constructor leaves function and derivative null; setFunction must run before evaluate,
     * draw or findRoots.
     */
    public CartesianFunction(int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(GraphView.LINE_WIDTH);
        paint.setColor(color);

        evaluator.addVariable(variable);
        ExpressionInit.setup(evaluator);
    }

    public CartesianFunction(String functionText, int color) {
        this(color);
        this.functionText = functionText;
        function = evaluator.parse(functionText);
        // The derivative is taken once, with respect to x, when the text is parsed, so
        // evaluateDerivative only has to evaluate it.
        derivative = function.derivative(variable);
    }

    public CartesianFunction(Element element) {
        // Reads the attributes saveToXml writes. A color that is not a decimal int makes
        // Integer.parseInt throw NumberFormatException.
        this(element.getAttribute("function"), Integer.parseInt(element.getAttribute("color")));
    }

    @Override
    public double evaluate(double x) {
        variable.setValue(x);
        return function.evaluate();
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fastDraw) {

        // Seeding previous with the value at minX gives the first sample a left-edge value for the
        // jump test.
        double previous = evaluate(view.getMinX());
        final double minX = view.getMinX();
        final double maxX = view.getMaxX();
        final int height = view.getHeight();
        final int width = view.getWidth();
        path.rewind();
        boolean newPart = true;
        // Fast drawing samples every third pixel column instead of every one.
        final int step = fastDraw ? 3 : 1;
        for (int i = 0; i < width; i += step) {
            // Column i is sampled at the right edge of that pixel. For example, width 100 over x
            // from 0 to 10 gives x = 0.1 at i = 0 and x = 10 at i = 99.
            final double x = minX + (maxX - minX) * (i + 1) / width;
            final double y = evaluate(x);
            // A non-finite value, or a jump from above 15 to below -15 (or the reverse), starts a
            // new subpath. For example, a jump from 20 to -20 next to an asymptote is left as a
            // gap instead of joined by a vertical line.
            if (NumericUtils.isNotFinite(y) || (previous > 15 && y < -15) || (previous < -15 && y > 15)) {
                newPart = true;
            } else {
                final int pixelsY = view.toPixelY(y);
                if (newPart) {
                    path.moveTo(i + 1, pixelsY);
                    newPart = false;
                } else {
                    path.lineTo(i + 1, pixelsY);
                }
            }
            // previous is updated even when the path breaks, so the next jump test compares
            // against the latest sample.
            previous = y;
        }

        canvas.drawPath(path, paint);
    }


    /**
     * The parse result is stored before the derivative is taken, and the text is stored last. If
     * parse throws, all three fields keep their old values.
     */
    public void setFunction(String functionText) {
        function = evaluator.parse(functionText);
        derivative = function.derivative(variable);
        this.functionText = functionText;
    }

    /**
     * find roots in [a, b]
     */
    void findRoots(List<Double> result, double a, double b, double currentDepth, int maxDepth, int depthL) {
        // Recursion stops once the list holds more than 40 entries, so starting from an empty list
        // it ends with at most 41 roots.
        if (result.size() > 40) {
            if (DebugLog.DEBUG) {
                DebugLog.log(CARTESIAN_NAME, "findRoot: maximum number of roots");
            }
            return;
        }

        final double mid = (a + b) / 2;
        final double left = evaluate(a);
        final double right = evaluate(b);
        // Below maxDepth, intervals are halved without looking at signs, which yields up to
        // 2^maxDepth equal pieces. The left half is searched only when
        // NumericUtils.isNotFinite(left) is false, and the right half is dropped when
        // NumericUtils.isFinite(right) is false.
        if (currentDepth < maxDepth) {
            if (!NumericUtils.isNotFinite(left)) {
                findRoots(result, a, mid, currentDepth + 1, maxDepth, depthL);
            }
            if (!NumericUtils.isFinite(right)) {
                return;
            }
            findRoots(result, mid, b, currentDepth + 1, maxDepth, depthL);
        } else {
            // From maxDepth on, a piece whose endpoints have the same sign is dropped, so only
            // sign changes are refined further.
            if (Math.signum(left) == Math.signum(right)) {
                return;
            }
            if (currentDepth < depthL) {
                if (!NumericUtils.isNotFinite(left)) {
                    findRoots(result, a, mid, currentDepth + 1, maxDepth, depthL);
                }
                if (!NumericUtils.isFinite(right)) {
                    return;
                }
                // b - (b - mid) is mid, up to rounding, so the second call searches the right half
                // [mid, b].
                a = b - (b - mid);
                findRoots(result, a, b, currentDepth + 1, maxDepth, depthL);
            } else {
                // At depthL an endpoint is reported only if its value is finite and within 1e-5 of
                // zero. The left endpoint is checked first, so it wins when both qualify.
                // Otherwise the piece is discarded, and midVal is only logged.
                double midVal = evaluate(mid);
                Double root;
                if ((NumericUtils.isFinite(left) && Math.abs(left) <= 1.0e-5)) {
                    root = a;
                } else if (NumericUtils.isFinite(right) && Math.abs(right) <= 1.0e-5) {
                    root = b;
                } else {
                    if (DebugLog.DEBUG) {
                        DebugLog.log(CARTESIAN_NAME, "mid = " + mid);
                    }
                    if (DebugLog.DEBUG) {
                        DebugLog.log(CARTESIAN_NAME, "midVal = " + midVal);
                    }
                    return;
                }
                result.add(root);
            }
        }
    }

    @Override
    public void saveToXml(Document DOM, Element parent) {
        // An item built from a color alone that never got setFunction writes no element.
        if (functionText == null) {
            return;
        }
        Element cartesian = DOM.createElement(CARTESIAN_TAG);
        cartesian.setAttribute("function", functionText);
        cartesian.setAttribute("color", String.valueOf(getColor()));
        parent.appendChild(cartesian);
    }

    @Override
    public double evaluateDerivative(double x) {
        // This sets the same x variable as evaluate, so the two calls share that state.
        variable.setValue(x);
        return derivative.evaluate();
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public String getExpression() {
        return functionText;
    }

    @Override
    public String toString() {
        return "CartesianFunction{" +
                "function=" + function +
                ", derivative=" + derivative +
                ", functionString='" + functionText + '\'' +
                '}';
    }


    public OutputStreamWriter getWriter() {
        return null;
    }
    public InterruptedException getInterruptedError() {
        return null;
    }
}
