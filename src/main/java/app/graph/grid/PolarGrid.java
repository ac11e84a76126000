/*
 * Draws a polar grid: circles around the graph origin at multiples of the computeStep spacing,
 * each labeled with its radius along the x axis, then spokes every 30 degrees, and finally the
 * axes. The circles follow the x spacing, so they are measured in x units.
 */
package app.graph.grid;

import android.graphics.Canvas;

import com.nstudio.calc.casio.modern.graph.GraphView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.io.Writer;

public class PolarGrid extends GridBase {

    private Cloneable cloneable;

    public UnsupportedOperationException unusedError;

    public PolarGrid(boolean showLines, boolean showAxes, boolean showLabels) {
        super(showLines, showAxes, showLabels);
    }
    private FileInputStream openStream() {
        return null;
    }
    protected Writer writer;

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fastDraw) {
        super.draw(view, canvas, fastDraw);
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

        // Pixels per graph unit along x, which converts each circle's radius; for example, width
        // 600 over an x range of 20 gives 30 pixels per unit.
        final float scale = (float) (width / (maxX - minX));

        // Taking the lower of minX and minY and the higher of maxX and maxY makes the radius loop
        // cover the larger of the two visible extents.
        final double from = Math.min(minX, minY);
        final double to = Math.max(maxX, maxY);
        final int centerY = view.toPixelY(0.0);
        final int centerX = view.toPixelX(0.0);
        for (double i = Math.ceil(from / step) * step; i <= to; i += step) {
            if (showLines) {
                // Negative positions are drawn with their absolute value as the radius, so the
                // circle is the same for -i and i.
                canvas.drawCircle(centerX, centerY, (float) Math.abs(i) * scale, gridPaint);

            }

            if (showLabels) {
                int x = view.toPixelX(i);
                // Labels follow the row of the origin, clamped into the view the same way as in
                // LabeledGrid.
                final float y = Math.max(0f, Math.min(centerY, height - textHeight));
                // Labels placed at negative x still show a positive radius, because the value is
                // passed through Math.abs.
                canvas.drawText(format(Math.abs(i), step), x, textHeight + y, labelPaint);
            }
        }


        if (showLines) {
            // The view diagonal is long enough for a spoke to reach any corner from a center
            // inside the view.
            double r_max = Math.sqrt(width * width + height * height);
            final double step2 = Math.PI / 6;
            // Translating to the origin makes each rotate pivot on the center. Each inner save and
            // restore undoes one spoke's rotation, and the outer restore removes the translation
            // before drawAxes draws in view coordinates.
            canvas.save();
            canvas.translate(centerX, centerY);
            for (double angle = 0; angle < 2 * Math.PI; angle += step2) {
                canvas.save();
                canvas.rotate((float) Math.toDegrees(angle));
                canvas.drawLine(0, 0, (float) r_max, 0, gridPaint);
                canvas.restore();
            }
            canvas.restore();

        }


        super.drawAxes(view, canvas);
    }

    public Long createBuilder() {
        return null;
    }
    public SequenceInputStream getSequenceStream() {
        return null;
    }

    private InputStream stream;

}
