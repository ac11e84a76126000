/*
 * Shades the region where a relation between two expressions holds, by testing the sign of left
 * minus right on a quadtree of world-space cells. setFunction splits the text at its relation
 * operator, builds one object per side, and sets two flags from the whole expression:
 * expectedSign, the sign a uniform cell needs to be filled, and hasEqualOperator, whether boundary
 * cells are drawn opaque. A full draw renders into an offscreen bitmap the size of the view and
 * copies it to the canvas; a fast draw only rescales and shifts that bitmap. setFunction must run
 * before the first full draw, because evaluateAt reads both sides.
 */
package app.graph.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.nstudio.calc.casio.modern.graph.GraphView;

import e.a.a.a.r;

import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import app.graph.ui.ExpressionInit;

public class ImplicitFunction implements GraphItem {
    private static final String CLASS_TAG  = "ImplicitFunction";
    public static final String TAG = "implicit";
    private final Paint paint;
    private UnsupportedEncodingException encodingError;
    protected FileWriter writer;
    protected ObjectStreamException errorStub;
    private e.a.a.a.f_2 functionX;
    private e.a.a.a.f_2 functionY;
    private Bitmap buffer;
    private Canvas bufferCanvas;
    private boolean hasEqualOperator;
    private int expectedSign;

    /**
     * World origin and size of the window the bitmap was last rendered for; the fast path compares
     * them with the current window to map the old bitmap onto it.
     */
    private double originX;
    private double originY;

    private double rangeX;
    private double rangeY;

    /**
     * depth is the level every cell is split to before any sampling; maxDepth is the deepest level
     * a mixed-sign cell may be refined to. draw sets both before each full render.
     */
    private int depth = 5;
    private int maxDepth = 8;
    private final e.a.a.a.k evaluator = new FunctionEvaluator();
    private final r variableX = new r("x");
    private final r variableY = new r("y");
    private String functionString;

    public ImplicitFunction(int color) {
        ExpressionInit.configure(this.evaluator);
        this.evaluator.a(this.variableX);
        this.evaluator.a(this.variableY);
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(color);
        this.paint.setStrokeWidth(GraphView.strokeWidth);
    }

    public ImplicitFunction(String str, int color) {
        this(color);
        setFunction(str);
    }

    public ImplicitFunction(Element e) {
        this(e.getAttribute("function"), Integer.parseInt(e.getAttribute("color")));
    }

    /**
     * Both sides share the x and y variable objects, so the values must be stored before either
     * side is read; the result is the left side's value minus the right side's.
     */
    private double evaluateAt(double x, double y) {
        this.variableX.a(x);
        this.variableY.a(y);
        return this.functionX.b() - this.functionY.b();
    }

    /**
     * Double.compare against 0.0 puts NaN above zero and -0.0 below it, so only +0.0 yields the
     * zero sign.
     */
    private int signOf(double v) {
        return Double.compare(v, 0.0d);
    }

    // Recursively subdivides the region into quadrants, filling cells where the relation holds
    private void drawRegion(GraphView graphView, Canvas canvas, double x, double y, double w, double h, float depth2) {
        // The halves are computed once and used by both subdivision branches below.
        double w2 = w / 2.0d;
        double h2 = h / 2.0d;
        float nextDepth = 1.0f + depth2;
        // Uniform phase with no sampling: with depth 6 this yields 4^6 = 4096 leaf cells, each
        // 1/64 of the window per axis, so a window from -10 to 10 gives cells 0.3125 wide.
        if (depth2 < ((float) this.depth)) {
            drawRegion(graphView, canvas, x, y, w2, h2, nextDepth);
            drawRegion(graphView, canvas, x + w2, y, w2, h2, nextDepth);
            drawRegion(graphView, canvas, x, y + h2, w2, h2, nextDepth);
            drawRegion(graphView, canvas, x + w2, y + h2, w2, h2, nextDepth);
            return;
        }
        double bl = evaluateAt(x, y + h);
        double br = evaluateAt(x + w, y + h);
        double ul = evaluateAt(x, y);
        double ur = evaluateAt(x + w, y);
        // A cell whose four corners agree in sign is judged whole from its corners alone.
        if (signOf(ul) == signOf(ur) && signOf(ul) == signOf(bl) && signOf(ul) == signOf(br)) {
            if (signOf(ul) == this.expectedSign) {
                // Interior cells use alpha 100 and boundary cells alpha 255; draw restores the
                // caller's alpha afterwards.
                this.paint.setAlpha(100);
                canvas.drawRect(graphView.toScreenX(x), graphView.toScreenY(y + h), graphView.toScreenX(x + w), graphView.toScreenY(y), this.paint);
            }
        } else if (depth2 < ((float) this.maxDepth)) {
            drawRegion(graphView, canvas, x, y, w2, h2, nextDepth);
            drawRegion(graphView, canvas, x + w2, y, w2, h2, nextDepth);
            drawRegion(graphView, canvas, x, y + h2, w2, h2, nextDepth);
            drawRegion(graphView, canvas, x + w2, y + h2, w2, h2, nextDepth);
        } else if (this.hasEqualOperator) {
            this.paint.setAlpha(255);
            canvas.drawRect(graphView.toScreenX(x), graphView.toScreenY(y + h), graphView.toScreenX(x + w), graphView.toScreenY(y), this.paint);
        }
    }

    private Void createVoid() {
        return null;
    }

    @Override
    public int getColor() {
        return this.paint.getColor();
    }

    @Override
    public void draw(GraphView graphView, Canvas canvas, boolean fastDraw) {
        // A full render happens only without fastDraw. With fastDraw, the last bitmap is only
        // reprojected, so areas outside the rendered window stay blank.
        if (!fastDraw) {
            this.depth = 6;
            // maxDepth is log2 of the view width, truncated and capped at 9: width 1080 gives
            // about 10.08, capped to 9, and width 400 gives 8.64, truncated to 8.
            this.maxDepth = (int) Math.min(9.0d, Math.log((double) graphView.getWidth()) / Math.log(2.0d));
            this.originX = graphView.getMinX();
            this.originY = graphView.getMinY();
            this.rangeX = graphView.getMaxX() - graphView.getMinX();
            this.rangeY = graphView.getMaxY() - graphView.getMinY();
            // A bitmap of the same size is reused and erased to transparent; on a size change the
            // old one is recycled before a new ARGB_8888 bitmap and its canvas replace it.
            if (this.buffer == null || this.buffer.getWidth() != graphView.getWidth() || this.buffer.getHeight() != graphView.getHeight()) {
                if (this.buffer != null) {
                    this.buffer.recycle();
                }
                this.buffer = Bitmap.createBitmap(graphView.getWidth(), graphView.getHeight(), Bitmap.Config.ARGB_8888);
                this.bufferCanvas = new Canvas(this.buffer);
            } else {
                this.buffer.eraseColor(0);
            }
            // drawRegion changes the alpha, and getColor and saveToXml read the paint's color, so
            // the original alpha must be restored.
            int savedAlpha = this.paint.getAlpha();
            drawRegion(graphView, this.bufferCanvas, this.originX, this.originY, this.rangeX, this.rangeY, 0.0f);
            this.paint.setAlpha(savedAlpha);
            canvas.drawBitmap(this.buffer, 0.0f, 0.0f, (Paint) null);
        } else if (this.buffer != null) {
            // Reuse the last rendered bitmap, scaled and moved to the current window
            canvas.save();
            double currentRangeX = graphView.getMaxX() - graphView.getMinX();
            double currentRangeY = graphView.getMaxY() - graphView.getMinY();
            // Scale is the old range over the new one: a window rendered 20 wide and now shown 10
            // wide gives 2.
            float scaleX = (float) (this.rangeX / currentRangeX);
            float scaleY = (float) (this.rangeY / currentRangeY);
            // The translation is applied inside the scale, so the pixel offset is divided by it;
            // rendered at minX -10 with range 20 and now at -5 with range 20, scale is 1 and the
            // shift is a quarter of the view width to the left.
            float translateX = (float) (-(((float) (graphView.getMinX() - this.originX)) / scaleX * (graphView.getWidth() / currentRangeX)));
            float translateY = (float) (((float) (graphView.getMinY() - this.originY)) / scaleY * (graphView.getHeight() / currentRangeY));
            // The scale pivots at the bitmap's bottom-left corner.
            canvas.scale(scaleX, scaleY, 0.0f, (float) this.buffer.getHeight());
            canvas.translate(translateX, translateY);
            canvas.drawBitmap(this.buffer, 0.0f, 0.0f, (Paint) null);
            canvas.restore();
        }
    }

    public void setFunction(String function) {
        e.a.a.a.f_2 allNodes = this.evaluator.b(function);
        // The two-character operators come first in the pattern, so "x<=y" splits into "x" and "y"
        // instead of leaving "=y"; text with no operator gives one part and reading functions[1]
        // throws ArrayIndexOutOfBoundsException.
        String[] functions = function.split("(<=)|(>=)|=|<|>");
        this.functionX = this.evaluator.a(functions[0]);
        this.functionY = this.evaluator.a(functions[1]);
        int nodeCount = allNodes.c();
        // The last entry of the array from the whole-expression object selects the flags below.
        int nodeType = allNodes.d()[nodeCount - 1];
        // Codes -8 and -9 clear hasEqualOperator; -9 and -11 set expectedSign to 1, -8 and -10 set
        // it to -1, and any other code leaves it 0, so a uniform cell is filled only when all its
        // corners compare equal to zero.
        this.hasEqualOperator = (nodeType == -8 || nodeType == -9) ? false : true;
        this.expectedSign = 0;
        if (nodeType == -9 || nodeType == -11) {
            this.expectedSign = 1;
        } else if (nodeType == -8 || nodeType == -10) {
            this.expectedSign = -1;
        }
        // Stored last, so a parse that throws leaves the previous text for saveToXml and
        // getFunction.
        this.functionString = function;
    }

    @Override
    public void saveToXml(Document document, Element parent) {
        // Null when the object was built from a color alone and setFunction never ran.
        if (this.functionString == null) {
            return;
        }
        Element element = document.createElement(TAG);
        element.setAttribute("function", this.functionString);
        element.setAttribute("color", String.valueOf(getColor()));
        parent.appendChild(element);
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }

    public String getFunction() {
        return this.functionString;
    }

    @Override
    public String toString() {
        return "ImplicitFunction{fx=" + this.functionX + ", fy=" + this.functionY + ", expectedSign=" + this.expectedSign + ", hasEqualOperator=" + this.hasEqualOperator + ", functionString='" + this.functionString + '\'' + '}';
    }

    public BigInteger getBigValue() {
        return null;
    }
}
