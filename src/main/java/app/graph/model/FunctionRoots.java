/*
 * Marks where a function crosses zero, or where two functions meet. The two-function constructor
 * builds a private function for f1 - (f2), or for f1 alone. Each draw clears the roots and reruns
 * findRoots over the visible x range. Every root is then drawn as a dot on f1, with an outer ring
 * in f2's color when f2 exists, and a coordinate label above it. The no-argument constructor
 * leaves the functions null, so getColor and draw need the two-function constructor.
 */
package app.graph.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.ScreenUtils;
import com.nstudio.calc.casio.modern.graph.GraphView;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FunctionRoots implements GraphItem {
    private static final String ROOT_NAME = "FunctionRoot";

    private ArrayList<Double> roots = new ArrayList<>();
    private DecimalFormat formatter = new DecimalFormat("###.###");

    private Paint rootPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint;
    private CartesianFunction original;
    private float textHeight;
    private CartesianFunction second;
    protected CartesianFunction first;
    protected BigDecimal bigValue;

    /**
     * textPaint copies rootPaint's text size and fill style before its own color and shadow are
     * set. textHeight is then measured once, for placing labels.
     */
    public FunctionRoots() {
        rootPaint.setTextSize(GraphView.TEXT_SIZE);
        rootPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(rootPaint);
        textPaint.setShadowLayer(1f, 0f, 0f, Color.BLACK);

        final Paint.FontMetrics metrics = textPaint.getFontMetrics();
        textHeight = metrics.descent - metrics.ascent;
        textPaint.setColor(Color.GRAY);
    }

    public FunctionRoots(CartesianFunction f1, CartesianFunction f2) {
        this();
        first = new CartesianFunction(f1.getColor());
        // The difference is built as text. For example, f1 "x^2" and f2 "x-1" give "x^2-(x-1)";
        // the parentheses negate all of f2, so the zeros of the difference are the x values where
        // the curves meet.
        first.setFunction(f2 != null ? f1.getExpression() + "-(" + f2.getExpression() + ")" : f1.getExpression());
        this.original = f1;
        this.second = f2;

    }

    private String formatValue(double value) {
        return formatter.format(value);
    }
    protected ByteArrayOutputStream byteStream;

    protected ClassFormatError classError;

    private ExceptionInInitializerError errorField;

    @Override
    public int getColor() {
        return first.getColor();
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fastDraw) {
        long timeStart = System.currentTimeMillis();
        // The dot radius is 1.5 times the stroke width of the difference function's paint.
        float radius = first.getPaint().getStrokeWidth() * 1.5f;

        roots.clear();
        // These worked numbers show the depths. For width 1080, log2 is about 10.08, minus 1 gives
        // 9, and 2^9 gives 512 pieces. The second value is log2(10e6) = 23.25 plus 2, so 25. The
        // first goes in as findRoots' maxDepth and the second as its depthL.
        int i = (int) (Math.log(view.getWidth()) / Math.log(2) - 1);
        int maxDepth = (int) (Math.log(10e6) / Math.log(2) + 2);
        first.findRoots(roots, view.getMinX(), view.getMaxX(), 0D, i, maxDepth);
        DebugLog.log(ROOT_NAME, "draw: time = " + (System.currentTimeMillis() - timeStart) + " ms");

        for (Double root : roots) {
            double xRoot = root;
            // y comes from f1, not from the difference (which is near zero at a root), so the dot
            // sits on the drawn curve.
            double yRoot = original.evaluate(xRoot);

            // Color and style are reset on every root because the ring branch switches rootPaint
            // to f2's color and stroke.
            rootPaint.setColor(original.getColor());
            rootPaint.setStyle(Paint.Style.FILL);
            int pixelX = view.toPixelX(xRoot);
            int pixelY = view.toPixelY(yRoot);
            canvas.drawCircle(pixelX, pixelY, radius, rootPaint);

            if (this.second != null) {
                rootPaint.setColor(this.second.getColor());
                rootPaint.setStyle(Paint.Style.STROKE);
                rootPaint.setStrokeWidth(2 * ScreenUtils.density);
                canvas.drawCircle(pixelX, pixelY, radius + 3 * ScreenUtils.density, rootPaint);
            }

            String label = "(" + formatValue(xRoot) + ";" + formatValue(yRoot) + ")";
            // The label is centered on the dot horizontally, with its baseline one text height
            // above it.
            canvas.drawText(label,
                    /* x = */ pixelX - textPaint.measureText(label) / 2f,
                    /* y = */ pixelY - textHeight
                    , textPaint);
        }
    }

    @Override
    public void saveToXml(Document DOM, Element parent) {
    }

    @Override
    public Paint getPaint() {
        return rootPaint;
    }

    private Integer getIntegerValue() {
        return null;
    }
    public CartesianFunction getSecondFunction() {
        return second;
    }
    /**
     * This returns f1 as given, not the internal difference function.
     */
    public CartesianFunction getFirstFunction() {
        return original;
    }



}
