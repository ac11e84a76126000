/*
 * Holds a graph window (minX..maxX, minY..maxY) and converts between graph coordinates and view
 * pixels for the items that draw into it. Each add or clear rebuilds the root and intersection
 * layers from the Cartesian functions that have an expression, following the two show flags.
 * Touches either pan and pinch-zoom the window or, in tangent or trace mode, put a TangentLine or
 * PointMarker on the nearest curve and pass it the events. drawGraph paints the background, grid,
 * items, analysis layers, tangent and marker in that order, for both onDraw and getBitmap.
 */
package com.nstudio.calc.casio.modern.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.soltavik.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import app.core2.GraphStorage;
import app.graph.grid.GridBase;
import app.graph.grid.LabeledGrid;
import app.graph.model.CartesianFunction;
import app.graph.model.ExpressionFunction;
import app.graph.model.FunctionRoots;
import app.graph.model.GraphItem;
import app.graph.model.ParametricFunction;
import app.graph.model.PointMarker;
import app.graph.model.PolarFunction;
import app.graph.model.TangentLine;
import app.graph.model.TouchableGraphItem;
import app.graph.theme.ColorTheme;

/**
 * The canvas every graph item draws into: a window of graph coordinates mapped onto the view, a
 * grid, the items, and the analysis layers (roots, intersections, tangent, trace). One finger pans,
 * two fingers zoom; in tangent or trace mode a touch picks the nearest curve instead. While a
 * gesture runs, items are drawn with the fast-draw flag.
 */
public class GraphView extends View {
    /**
     * Sizes in pixels, scaled by the ScreenUtils density value read when this class is
     * initialised.
     */
    public static final float LINE_WIDTH = 2 * ScreenUtils.density;
    public static final float strokeWidth = LINE_WIDTH;
    public static final float TEXT_SIZE = 14 * ScreenUtils.density;
    /**
     * Half of the default x range, so the window opens at -10..10 on x.
     */
    private static final double DEFAULT_RANGE = 10;

    private final List<GraphItem> items = new ArrayList<>();
    private final List<GraphItem> roots = new ArrayList<>();
    private final List<GraphItem> intersections = new ArrayList<>();
    private final GridBase grid = new LabeledGrid(true, true, true);
    private final ScaleGestureDetector scaleDetector;
    private ColorTheme theme;
    private TouchableGraphItem tangent;
    private TouchableGraphItem marker;
    private boolean tangentMode;
    private boolean traceMode;
    private boolean showRoots;
    private boolean showIntersections;
    private boolean fastDraw;
    /**
     * True once setWindow, a pan or a zoom has chosen the window; while it is false, a size change
     * refits the default window.
     */
    private boolean windowSet;
    private double minX = -DEFAULT_RANGE, maxX = DEFAULT_RANGE, minY = -DEFAULT_RANGE, maxY = DEFAULT_RANGE;
    private float lastX, lastY;

    public GraphView(Context context) {
        this(context, null);
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public double getMinX() {
        return minX;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMinY() {
        return minY;
    }

    public double getMaxY() {
        return maxY;
    }

    /**
     * Linear map of minX..maxX onto 0..width. With -10..10 and a width of 200, x = 5 gives 15 / 20
     * * 200 = 150.
     */
    public int toPixelX(double x) {
        return (int) Math.round((x - minX) / (maxX - minX) * getWidth());
    }

    /**
     * y is flipped because pixel rows grow downward. With -10..10 and a height of 100, y = 5 gives
     * 5 / 20 * 100 = 25, near the top.
     */
    public int toPixelY(double y) {
        return (int) Math.round((maxY - y) / (maxY - minY) * getHeight());
    }

    public int toScreenX(double x) {
        return toPixelX(x);
    }

    public int toScreenY(double y) {
        return toPixelY(y);
    }

    /**
     * Inverse of toPixelX, kept as a double so that touch positions convert without pixel
     * rounding.
     */
    public double toGraphX(float pixelX) {
        return minX + pixelX * (maxX - minX) / getWidth();
    }

    public double toGraphY(float pixelY) {
        return maxY - pixelY * (maxY - minY) / getHeight();
    }

    /**
     * Converts the polar point (angle in radians, radius) to Cartesian x and y before the pixel
     * map.
     */
    public int polarToScreenX(double angle, double r) {
        return toPixelX(r * Math.cos(angle));
    }

    public int polarToScreenY(double angle, double r) {
        return toPixelY(r * Math.sin(angle));
    }

    /**
     * Sets the window; the scales stretch each range about its centre (1 keeps it as given).
     */
    public void setWindow(double minX, double minY, double maxX, double maxY, double scaleX, double scaleY) {
        // Example: minX 0, maxX 4 and scaleX 2 give a centre of 2 and a half-width of 4, so the
        // window becomes -2..6.
        double cx = (minX + maxX) / 2, cy = (minY + maxY) / 2;
        double hx = (maxX - minX) / 2 * scaleX, hy = (maxY - minY) / 2 * scaleY;
        this.minX = cx - hx;
        this.maxX = cx + hx;
        this.minY = cy - hy;
        this.maxY = cy + hy;
        windowSet = true;
        invalidate();
    }

    /**
     * x from -10 to 10, and y about 0 with the same units per pixel.
     */
    public void resetWindow() {
        windowSet = false;
        fitWindow();
        invalidate();
    }

    private void fitWindow() {
        minX = -DEFAULT_RANGE;
        maxX = DEFAULT_RANGE;
        // The y range keeps the aspect ratio: width 200 and height 100 give half = 5, so both axes
        // show 0.1 units per pixel. Before layout (width 0), y falls back to -10..10.
        double half = getWidth() > 0 ? DEFAULT_RANGE * getHeight() / getWidth() : DEFAULT_RANGE;
        minY = -half;
        maxY = half;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A window set by the user or the caller survives resizes; only the default window is
        // refitted.
        if (!windowSet) {
            fitWindow();
        }
    }

    public ColorTheme getTheme() {
        return theme;
    }

    public void attachStorage(GraphStorage storage) {
        theme = storage.getColorPalette();
        invalidate();
    }

    /**
     * Changes each parametric item already added, in place; items added later keep their own
     * bounds.
     */
    public void setParamBounds(double min, double max) {
        for (GraphItem item : items) {
            if (item instanceof ParametricFunction) {
                ((ParametricFunction) item).setStartT(min);
                ((ParametricFunction) item).setEndT(max);
            }
        }
        invalidate();
    }

    public void setPolarBounds(double min, double max) {
        for (GraphItem item : items) {
            if (item instanceof PolarFunction) {
                ((PolarFunction) item).setStartPolar(min);
                ((PolarFunction) item).setEndPolar(max);
            }
        }
        invalidate();
    }

    public void addItem(GraphItem item) {
        items.add(item);
        // The analysis layers are rebuilt on every add, so a new function gets its roots and
        // intersections at once.
        updateAnalysis();
        invalidate();
    }

    public void clear() {
        items.clear();
        tangent = null;
        marker = null;
        updateAnalysis();
        invalidate();
    }

    private List<CartesianFunction> cartesianFunctions() {
        List<CartesianFunction> list = new ArrayList<>();
        for (GraphItem item : items) {
            if (item instanceof CartesianFunction && ((CartesianFunction) item).getExpression() != null) {
                list.add((CartesianFunction) item);
            }
        }
        return list;
    }

    /**
     * Roots of every function, and intersections of every pair, rebuilt when the items change.
     */
    private void updateAnalysis() {
        roots.clear();
        intersections.clear();
        List<CartesianFunction> functions = cartesianFunctions();
        // With three functions and both layers on, this makes three root items and three
        // intersection items (pairs 0-1, 0-2, 1-2). The inner loop ends at once while
        // intersections are off.
        for (int i = 0; i < functions.size(); i++) {
            if (showRoots) {
                roots.add(new FunctionRoots(functions.get(i), null));
            }
            for (int j = i + 1; showIntersections && j < functions.size(); j++) {
                intersections.add(new FunctionRoots(functions.get(i), functions.get(j)));
            }
        }
    }

    /**
     * @return whether roots can be shown, i.e. a Cartesian function is drawn
     */
    public boolean showRoots(boolean show) {
        // Turning roots on with no Cartesian function leaves the flag off and returns false;
        // turning them off returns true.
        showRoots = show && !cartesianFunctions().isEmpty();
        updateAnalysis();
        invalidate();
        return !show || showRoots;
    }

    /**
     * @return whether intersections can be shown, i.e. two Cartesian functions are drawn
     */
    public boolean showIntersections(boolean show) {
        // Needs at least two functions: with only one, a request to show returns false.
        showIntersections = show && cartesianFunctions().size() > 1;
        updateAnalysis();
        invalidate();
        return !show || showIntersections;
    }

    public boolean isTangentMode() {
        return tangentMode;
    }

    /**
     * @return the new mode: tangent mode needs a Cartesian function to touch
     */
    public boolean setTangentMode(boolean enable) {
        tangentMode = enable && !cartesianFunctions().isEmpty();
        // Leaving the mode drops the tangent line, so it is no longer drawn.
        if (!tangentMode) {
            tangent = null;
        }
        invalidate();
        return tangentMode;
    }

    public boolean isTraceMode() {
        return traceMode;
    }

    /**
     * @return the new mode: trace mode needs a Cartesian function to touch
     */
    public boolean setTraceMode(boolean enable) {
        traceMode = enable && !cartesianFunctions().isEmpty();
        if (!traceMode) {
            marker = null;
        }
        invalidate();
        return traceMode;
    }

    /**
     * The curve drawn nearest to a touch: Cartesian functions for the tangent, polar ones too for
     * the trace.
     */
    private ExpressionFunction nearestFunction(float px, float py, boolean polar) {
        ExpressionFunction nearest = null;
        double best = Double.MAX_VALUE;
        // The touch in graph coordinates: x feeds the Cartesian curves, and the angle atan2(y, x)
        // feeds the polar ones.
        double x = toGraphX(px), y = toGraphY(py);
        for (GraphItem item : items) {
            double distance;
            if (item instanceof CartesianFunction && ((CartesianFunction) item).getExpression() != null) {
                // Vertical pixel distance between the touch and the curve at the touch's x.
                distance = Math.abs(toPixelY(((CartesianFunction) item).evaluate(x)) - py);
            } else if (polar && item instanceof PolarFunction && ((PolarFunction) item).getExpression() != null) {
                double angle = Math.atan2(y, x), r = ((PolarFunction) item).evaluate(angle);
                // Straight-line pixel distance from the touch to the curve's point at the touch's
                // angle.
                distance = Math.hypot(polarToScreenX(angle, r) - px, polarToScreenY(angle, r) - py);
            } else {
                continue;
            }
            // Strict less-than keeps the first of two equally near curves; null comes back when no
            // curve qualifies.
            if (distance < best) {
                best = distance;
                nearest = (ExpressionFunction) item;
            }
        }
        return nearest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tangentMode || traceMode) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (tangentMode) {
                    // Each press builds a new tool on the nearest curve and replaces the last one;
                    // when both modes are on, both tools exist together.
                    tangent = new TangentLine(nearestFunction(event.getX(), event.getY(), false));
                }
                if (traceMode) {
                    marker = new PointMarker(nearestFunction(event.getX(), event.getY(), true));
                }
            }
            if (tangent != null) {
                tangent.onTouch(this, event);
            }
            if (marker != null) {
                marker.onTouch(this, event);
            }
            invalidate();
            return true;
        }
        // The scale detector sees every event first, so pinches are recognised alongside the pan
        // logic.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                fastDraw = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped during a pinch and with more than one finger, so the two
                // gestures do not compete.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    pan(event.getX() - lastX, event.getY() - lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fastDraw = false;
                invalidate();
                break;
        }
        // Stored after every event so the next move measures its delta from here; the first move
        // after a press starts from the press point.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private void pan(float dx, float dy) {
        // Converts the pixel drag to graph distance: dragging 20 px right on a 200 px view showing
        // 20 units moves the window 2 units left, so the content follows the finger. y is added
        // because pixel rows run downward.
        double gx = dx * (maxX - minX) / getWidth(), gy = dy * (maxY - minY) / getHeight();
        minX -= gx;
        maxX -= gx;
        minY += gy;
        maxY += gy;
        windowSet = true;
        invalidate();
    }

    private void zoom(float factor, float focusX, float focusY) {
        // Keeps the graph point under the focus fixed: factor 2 with the focus at 0 turns -10..10
        // into -5..5.
        double fx = toGraphX(focusX), fy = toGraphY(focusY);
        minX = fx - (fx - minX) / factor;
        maxX = fx + (maxX - fx) / factor;
        minY = fy - (fy - minY) / factor;
        maxY = fy + (maxY - fy) / factor;
        windowSet = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGraph(canvas);
    }

    private void drawGraph(Canvas canvas) {
        // The background stays white until attachStorage supplies a theme.
        canvas.drawColor(theme != null ? theme.getBackgroundColor() : Color.WHITE);
        grid.draw(this, canvas, fastDraw);
        // Iterates a copy, so an item added to items during drawing does not disturb the loop.
        for (GraphItem item : new ArrayList<>(items)) {
            item.draw(this, canvas, fastDraw);
        }
        for (GraphItem item : roots) {
            item.draw(this, canvas, fastDraw);
        }
        for (GraphItem item : intersections) {
            item.draw(this, canvas, fastDraw);
        }
        if (tangent != null) {
            tangent.draw(this, canvas, fastDraw);
        }
        if (marker != null) {
            marker.draw(this, canvas, fastDraw);
        }
    }

    /**
     * The graph as it is shown, in a new bitmap the caller owns.
     */
    public Bitmap getBitmap() {
        // Math.max(1, ...) is needed because createBitmap rejects a zero width or height, which
        // the view has before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        // Uses the same drawing path as onDraw, so the bitmap matches the current window and
        // fast-draw state.
        drawGraph(new Canvas(bitmap));
        return bitmap;
    }
}
