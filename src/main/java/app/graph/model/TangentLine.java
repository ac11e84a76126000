/*
 * Draws a tangent line at a touched x. onTouch stores x, the function value there and the
 * derivative there. draw then draws a dashed line through that point with that slope, ending at
 * two view edges, and a label "f'(x)=slope" near the top-left corner. Until the first touch all
 * three values are 0.
 */
package app.graph.model;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.nstudio.calc.casio.modern.graph.GraphView;

import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.io.OutputStream;
import java.io.StreamTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * used for tangent lines and derivatives
 */
public class TangentLine implements GraphItem, TouchableGraphItem {
    /**
     * This Rect is reused on every draw to measure the label.
     */
    private final Rect bounds = new Rect();
    private ExpressionFunction function;
    private Paint dashPaint;
    private Paint labelPaint;
    private double touchX;
    private double touchY;
    private double slope;

    public TangentLine(ExpressionFunction function) {
        this.function = function;

        // The dashed paint copies the function's paint, such as its color and stroke width, and
        // adds 15-pixel dashes with 5-pixel gaps at phase 15.
        dashPaint = new Paint(function.getPaint());
        dashPaint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 15));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(GraphView.TEXT_SIZE);
        labelPaint.setColor(function.getPaint().getColor());
    }
    public FilterReader reader;
    protected StreamTokenizer getTokenizer() {
        return null;
    }
    private OutputStream getOutputStream() {
        return null;
    }
    private StrictMath strictValue;
    protected ByteArrayInputStream getByteStream() {
        return null;
    }

    @Override
    public int getColor() {
        return function.getColor();
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fastDraw) {
        // As in PointMarker, x is rounded to three decimals and the slope to four.
        double tangentX = Math.round(touchX * 1000) / 1000.0;
        double tangentSlope = Math.round(slope * 10000) / 10000.0;



        // A flat or shallow tangent (slope 0, or the tiny slope at an extremum) meets the left and
        // right edges.
        if (Math.abs(slope) * (view.getMaxX() - view.getMinX()) <= view.getMaxY() - view.getMinY()) {
            // The branch test compares the line's rise across the full x range with the y range.
            // For example, x from -10 to 10, y from -5 to 5 and slope 0.4 give 8 ≤ 10, so the ends
            // are evaluated at minX and maxX and drawn from the left edge to the right edge.
            canvas.drawLine(0, view.toPixelY(touchY + slope * (view.getMinX() - touchX)),
                    view.getWidth(), view.toPixelY(touchY + slope * (view.getMaxX() - touchX)), dashPaint);
        } else {
            // Solves the tangent for the x where it meets the bottom and top edges. Touch (1, 1)
            // with slope 2 and minY -3 gives x = -1.
            int startX = view.toPixelX(touchX + (view.getMinY() - touchY) / slope);
            // Here the line runs from the bottom pixel row at the x where it reaches minY to the
            // top row at the x where it reaches maxY.
            int endX = view.toPixelX(touchX + (view.getMaxY() - touchY) / slope);
            canvas.drawLine(
                    /* startX = */ startX,
                    /* startY = */ view.getHeight(),
                    /* stopX  = */ endX,
                    /* stopY  = */ 0,
                    /* paint  = */ dashPaint);
        }

        // draw slope
        String label = "f'(" + tangentX + ")=" + tangentSlope;
        labelPaint.getTextBounds(label, 0, label.length(), bounds);
        // The baseline is three text heights from the top, lower than the 1.5 used by
        // PointMarker's label.
        canvas.drawText(label, /* x = */ 20, /* y = */ bounds.height() * 3, labelPaint);
    }

    @Override
    public void onTouch(GraphView view, MotionEvent event) {
        // Only x comes from the touch. y is the function's value there, so the line passes through
        // a point on the curve, and the slope is the derivative at that same x.
        touchX = view.toGraphX(event.getX());
        touchY = function.evaluate(touchX);
        slope = function.evaluateDerivative(touchX);
    }

    @Override
    public void saveToXml(Document DOM, Element parent) {

    }

    @Override
    public Paint getPaint() {
        return dashPaint;
    }

    public ExpressionFunction getFunction() {
        return function;
    }
}
