/*
 * Draws a Cartesian grid. After GridBase applies theme colors, draw lays vertical lines with x
 * labels, then horizontal lines with y labels, at multiples of one step, and finally calls
 * drawAxes so the axes sit on top. That step comes from computeStep over the x range and the
 * width, and the y direction reuses it.
 */
package app.graph.grid;

import android.graphics.Canvas;

import com.nstudio.calc.casio.modern.graph.GraphView;

import java.io.NotActiveException;

import org.calc.core.math.DoubleUtils;

public class LabeledGrid extends GridBase {

    public VerifyError errorValue;
    private NotActiveException unusedError;

    public LabeledGrid(boolean showLines, boolean showAxes, boolean showLabels) {
        super(showLines, showAxes, showLabels);
    }

    private Integer createError() {
        return null;
    }
    private InterruptedException computeSecond() {
        return null;
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fastDraw) {
        super.draw(view, canvas, fastDraw);
        // With neither lines nor axes enabled, labels are skipped as well, even when showLabels is
        // true.
        if (!showAxes && !showLines) {
            return;
        }
        final int width = view.getWidth();
        final int height = view.getHeight();
        final double minX = view.getMinX();
        final double maxX = view.getMaxX();
        final double minY = view.getMinY();
        final double maxY = view.getMaxY();

        final double step = computeStep(maxX, minX, view.getWidth());

        // The first tick is the smallest multiple of step at or above minX. For example, minX -3.2
        // and step 2.5 give ceil(-1.28) = -1, so ticks start at -2.5.
        for (double i = Math.ceil(minX / step) * step; i <= maxX; i += step) {
            final int x_p5 = view.toPixelX(i);
            if (showLines) {
                canvas.drawLine(x_p5, 0, x_p5, height, gridPaint);
            }

            if (showLabels) {
                // x labels follow the row of the x axis but are clamped into the view: an axis
                // above the top puts them at the top, and one below the bottom keeps them one text
                // height from the bottom.
                final float y = Math.max(0f, Math.min(view.toPixelY(0.0), height - textHeight));
                canvas.drawText(format(i, step), x_p5, textHeight + y, labelPaint);
            }
        }
        for (double i = Math.ceil(minY / step) * step; i <= maxY; i += step) {
            // Zero is skipped on the y pass, so the origin gets only the x pass's "0" label and
            // the horizontal axis itself comes from drawAxes.
            if (DoubleUtils.isZero(i)) {
                continue;
            }
            final int y_p5 = view.toPixelY(i);
            if (showLines) {
                canvas.drawLine(0, y_p5, width, y_p5, gridPaint);
            }

            if (showLabels) {
                // y labels sit one space right of the y axis. They are clamped to stay at least
                // one space from the left edge and to end before the right edge, measured by their
                // own text width.
                final float x = Math.max(spaceWidth, Math.min(view.toPixelX(0.0) + spaceWidth, width - labelPaint.measureText(format(i, step))));
                canvas.drawText(format(i, step), x, y_p5, labelPaint);
            }
        }

        super.drawAxes(view, canvas);
    }
}
