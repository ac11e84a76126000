/*
 * Describes an anchor point and builds three rectangles around it: a square centerArea and two
 * arms that extend a square of side horizontalWidth by verticalHeight. layout adds an offset to
 * the base coordinates, then picks each arm's direction by comparing this instance with the shared
 * anchor constants. It must run before the RectF fields are read, since they start null.
 */
package app.camera.geometry;

import android.graphics.RectF;

import java.io.CharArrayWriter;
import java.io.InvalidObjectException;
import java.math.BigInteger;

public class FocusArea {
    /**
     * layout compares with ==, so only these exact instances get the center, left or top
     * behaviour.
     */
    public static final FocusArea ANCHOR_CENTER = new FocusArea();
    public static final FocusArea ANCHOR_LEFT = new FocusArea();
    public static final FocusArea ANCHOR_TOP = new FocusArea();
    public static final FocusArea ANCHOR_BOTTOM = new FocusArea();

    public int positionX;
    public int positionY;

    public int baseX;
    public int baseY;
    public RectF horizontalArea;
    public RectF verticalArea;
    public RectF centerArea;

    protected Number value;
    private BigInteger largeValue;
    private InvalidObjectException lastError;

    public CharArrayWriter getWriter() {
        return null;
    }

    /**
     * Integer halves truncate, e.g. horizontalWidth 25 gives 12 on each side, so the square spans
     * 24.
     */
    public void layout(int offsetX, int offsetY, int horizontalWidth, int verticalHeight, int centerSize) {
        positionX = baseX + offsetX;
        positionY = baseY + offsetY;

        boolean isCenter = this == ANCHOR_CENTER;
        boolean isLeft = this == ANCHOR_LEFT;
        boolean isTop = this == ANCHOR_TOP;

        // Center and left extend right by verticalHeight, and other anchors extend left. Example:
        // position (100, 100), horizontalWidth 20 and verticalHeight 50 give (90, 90, 160, 110).
        horizontalArea = (isCenter || isLeft)
                ? new RectF(positionX - horizontalWidth / 2, positionY - horizontalWidth / 2,
                positionX + horizontalWidth / 2 + verticalHeight, positionY + horizontalWidth / 2)
                : new RectF(positionX - horizontalWidth / 2 - verticalHeight,
                positionY - horizontalWidth / 2,
                positionX + horizontalWidth / 2,
                positionY + horizontalWidth / 2);


        // Center and top extend downward, and other anchors extend upward, in Android's y-down
        // coordinates.
        verticalArea = (isCenter || isTop)
                ? new RectF(positionX - horizontalWidth / 2, positionY - horizontalWidth / 2,
                positionX + horizontalWidth / 2, positionY + horizontalWidth / 2 + verticalHeight)
                : new RectF(positionX - horizontalWidth / 2, positionY - horizontalWidth / 2 - verticalHeight,
                positionX + horizontalWidth / 2, positionY + horizontalWidth / 2);

        centerArea = new RectF(positionX - centerSize / 2, positionY - centerSize / 2,
                positionX + centerSize / 2, positionY + centerSize / 2);
    }
}
