/*
 * Shows one touched point on a function. onTouch stores the point's x and function value, and draw
 * shows a filled dot with a thin ring and a label "f(x)=y" near the top-left corner. Until the
 * first touch both coordinates are 0. For a PolarFunction, pointX holds an angle computed from the
 * touch.
 */
package app.graph.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.soltavik.common.utils.ScreenUtils;
import com.nstudio.calc.casio.modern.graph.GraphView;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PointMarker implements TouchableGraphItem {
    private final Rect bounds = new Rect();
    private final Paint paint;
    private final ExpressionFunction function;
    protected String getLabel() {
        return null;
    }

    private double pointX;
    private double pointY;

    public PointMarker(ExpressionFunction function) {
        this.function = function;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(GraphView.TEXT_SIZE);
    }

    @Override
    public int getColor() {
        return function.getColor();
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fastDraw) {
        // x is rounded to three decimals and y to four; for example, 1.23456 becomes 1.235 and
        // 0.123456 becomes 0.1235.
        double xVal = Math.round(pointX * 1000) / 1000.0;
        double yVal = Math.round(pointY * 10000) / 10000.0;

        int pixelX = view.toPixelX(pointX);
        int pixelY = view.toPixelY(pointY);

        // draw point
        paint.setColor(function.getColor());
        paint.setStyle(Paint.Style.FILL);
        float radius = 1.5f * GraphView.LINE_WIDTH;
        canvas.drawCircle(pixelX, pixelY, radius, paint);
        // The ring is drawn 2 density-scaled pixels outside the dot with a 1-pixel stroke. Style
        // then goes back to FILL so the label text is filled.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ScreenUtils.density);
        canvas.drawCircle(pixelX, pixelY, radius + 2 * ScreenUtils.density, paint);
        paint.setStyle(Paint.Style.FILL);

        // draw point's coordinates
        String label = "f(" + xVal + ")=" + yVal;
        paint.getTextBounds(label, 0, label.length(), bounds);
        // The label starts 20 pixels from the left, with its baseline 1.5 times its text height
        // from the top.
        canvas.drawText(label, 20, bounds.height() + bounds.height() / 2, paint);
    }

    @Override
    public void onTouch(GraphView view, MotionEvent event) {
        if (function instanceof PolarFunction) {
            double r = view.toGraphX(event.getX());
            double y = view.toGraphY(event.getY());
            double theta;
            // atan(y / r) alone gives angles between -π/2 and π/2, so for r ≤ 0 the code adds π to
            // reach the left half. For example, touch (-1, 1) gives atan(-1) + π = 3π/4. A touch
            // at r = 0 and y = 0 divides zero by zero and gives NaN.
            if (r > 0) {
                theta = Math.atan(y / r);
            } else {
                int sign = (y > 0) ? 1 : (y == 0) ? 0 : -1;
                theta = Math.atan(y / r) + Math.PI;
            }
            pointX = theta;
        } else {
            pointX = view.toGraphX(event.getX());
        }
        pointY = function.evaluate(pointX);
    }

    @Override
    public void saveToXml(Document DOM, Element parent) {

    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    public ExpressionFunction getFunction() {
        return function;
    }
}
