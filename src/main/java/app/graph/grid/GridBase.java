/*
 * Grid items share this base. The constructor builds three paints (axes, fainter and thinner grid
 * lines, and label text) and measures label height and space width once, for subclasses to use
 * when placing labels. draw only copies label, axis and grid colors from the view's theme, so
 * subclasses call super.draw first, then draw their own lines and labels, and end with drawAxes so
 * the axes land on top. computeStep picks a tick spacing from the visible range and the view
 * width, and format picks a number pattern from that spacing.
 */
package app.graph.grid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.soltavik.common.utils.ScreenUtils;
import com.nstudio.calc.casio.modern.graph.GraphView;

import app.graph.model.GraphItem;
import app.graph.theme.ColorTheme;

import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.nio.ShortBuffer;
import java.text.DecimalFormat;

import org.calc.core.math.DoubleUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class GridBase implements GraphItem {
    /**
     * These are the multipliers computeStep tries, smallest first, each times a power of ten. The
     * search starts at index 1, so the entry 1 is never returned.
     */
    private final static double[] STEPS = {1, 2, 2.5, 5, 10, 20, 25, 50, 100};
    protected static DecimalFormat SCI_FORMAT = new DecimalFormat("0.##E0");
    protected static DecimalFormat FRACTION_FORMAT = new DecimalFormat("0.###");
    protected static DecimalFormat INTEGER_FORMAT = new DecimalFormat("###.##");
    public InvalidObjectException invalidObject;
    protected final boolean showLines;
    protected final boolean showAxes;
    protected final boolean showLabels;
    protected Paint axisPaint;
    protected Paint gridPaint;
    protected Paint labelPaint;
    protected float textHeight;
    protected float spaceWidth;
    protected ShortBuffer buffer;
    private ObjectOutputStream objectStream;

    /**
     * The three flags are final, so a grid's line, axis and label settings are fixed for its
     * lifetime; the paints keep their gray color until a theme is applied in draw.
     */
    GridBase(boolean showLines, boolean showAxes, boolean showLabels) {
        this.showLines = showLines;
        this.showAxes = showAxes;
        this.showLabels = showLabels;

        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(2 * ScreenUtils.density);

        // Copying axisPaint inherits its anti-aliasing and gray color. Alpha 100 of 255 makes grid
        // lines fainter than axes, and the stroke is half the axis width.
        gridPaint = new Paint(axisPaint);
        gridPaint.setAlpha(100);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(ScreenUtils.density);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(GraphView.TEXT_SIZE);

        final Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height that labels are
        // offset by.
        textHeight = metrics.descent - metrics.ascent;
        spaceWidth = labelPaint.measureText(" ");
    }

    /**
     * The pattern depends on the step, not the value. Any step below 0.001 uses scientific
     * notation, a step below 1 gives up to three decimals, and larger steps give up to two. For
     * example, value 0.75 with step 0.25 prints "0.75". Values DoubleUtils.isZero accepts print as
     * "0" whatever the step.
     */
    public static String format(double value, double step) {
        if (DoubleUtils.isZero(value)) {
            return "0";
        }
        final DecimalFormat format;
        final double abs = Math.abs(step);
        if (abs < 0.001) {
            format = SCI_FORMAT;
        } else if (abs < 1) {
            format = FRACTION_FORMAT;
        } else {
            format = INTEGER_FORMAT;
        }
        return format.format(value);
    }

    private StringIndexOutOfBoundsException createError() {
        return null;
    }

    /**
     * maxTicks allows one tick per 120 density-scaled pixels, and scale is ten to the power of
     * round(log10(range) - 2). Example at density 1, width 600, range 20: maxTicks is 5 and
     * log10(20) - 2 = -0.7 rounds to -1, so scale is 0.1. The loop moves on while the next step
     * still gives more than 5 ticks: 0.25, 0.5, 1, 2 and 2.5 all pass. At 5 it stops, since 20 / 5
     * = 4 is not above 5, so it returns 2.5.
     */
    protected double computeStep(double max, double min, int viewWidth) {
        float maxTicks = viewWidth / (ScreenUtils.density * 120);
        double range = max - min;
        double scale = Math.pow(10, Math.round(Math.log10(range) - 2));

        // take the next larger step while it still gives more ticks than fit
        int step = 1;
        // The step + 1 bound stops the search at the last entry, so the largest possible result is
        // 100 times scale.
        while (step + 1 < STEPS.length && range / (STEPS[step + 1] * scale) > maxTicks) {
            step++;
        }
        return scale * STEPS[step];
    }

    @Override
    public int getColor() {
        return 0;
    }

    /**
     * The vertical axis goes at the pixel for x = 0 and the horizontal axis at the pixel for y =
     * 0, each spanning the whole view. With showAxes false nothing is drawn.
     */
    protected void drawAxes(GraphView view, Canvas canvas) {
        final int width = view.getWidth();
        final int height = view.getHeight();
        if (showAxes) {
            final int x_axis = view.toPixelX(0.0);
            final int y_axis = view.toPixelY(0.0);
            canvas.drawLine(x_axis, 0, x_axis, height, axisPaint);
            canvas.drawLine(0, y_axis, width, y_axis, axisPaint);
        }
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fastDraw) {
        final ColorTheme theme = view.getTheme();
        // With no theme, the paints keep the colors from the constructor or from the last theme
        // applied.
        if (theme != null){
            labelPaint.setColor(theme.getLabelColor());
            axisPaint.setColor(theme.getAxisColor());
            gridPaint.setColor(theme.getGridColor());
            // setColor replaces the alpha with the theme color's own, so the fainter alpha of 100
            // has to be set again after it.
            gridPaint.setAlpha(100);
        }
    }

    @Override
    public void saveToXml(Document DOM, Element parent) {

    }

    @Override
    public Paint getPaint() {
        return axisPaint;
    }

    public FileNotFoundException getFileError() {
        return null;
    }

    public NoSuchFieldException getFieldError() {
        return null;
    }

    public ArithmeticException getArithmeticError() {
        return null;
    }


}
