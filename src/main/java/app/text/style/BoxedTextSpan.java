/*
 * Draws a span's text inside a stroked rounded box, leaving out the span's first and last
 * characters, which are only markers. getSize measures the span and stores the box width and the
 * text offset in fields, and draw then uses them. This relies on the framework calling getSize
 * before draw. The box is at least as wide as the line height, and the inner text is centred in
 * it.
 */
package app.text.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import java.io.OutputStreamWriter;

public class BoxedTextSpan extends ReplacementSpan {
    private float strokeWidthFactor = 1.5f;

    /**
     * Left inset that centres the inner text in the box; set by getSize.
     */
    private int textOffset;
    /**
     * Box width worked out by getSize and reused by draw.
     */
    private int boxWidth;
    private final int strokeWidth;
    private OutputStreamWriter writer;

    public StackOverflowError lastError() {
        return null;
    }

    public BoxedTextSpan(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStrokeWidthFactor(float strokeWidthFactor) {
        this.strokeWidthFactor = strokeWidthFactor;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        
        final Paint.FontMetricsInt measure = paint.getFontMetricsInt();
        // Works on a copy, so the stroke style stays out of the caller's paint, which still draws
        // the text.
        Paint mainPaint = new Paint(paint);
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeWidth(strokeWidth);
        // Insets the box by the stroke width on each side and extends it by the same amount above
        // the ascent and below the descent.
        RectF rect =
                new RectF(x + strokeWidth,
                    y + measure.ascent - strokeWidth,
                            x + boxWidth - strokeWidth,
                            y + measure.descent + strokeWidth
                            );
        canvas.drawRoundRect(rect, strokeWidth * 2, strokeWidth * 2, mainPaint);

        // The first and last characters are only markers and are not drawn
        canvas.drawText(charSequence, start+1, end-1, x + textOffset, y, paint);
    }

    @Override
    public int getSize(Paint p, CharSequence charSequence, int start, int end, Paint.FontMetricsInt measure) {
        try {
            // Includes both marker characters, so the box leaves room around the inner text.
            boxWidth = (int) p.measureText(charSequence, start, end);
            // With no metrics the height is -1, so the widening branch below never runs.
            int height = measure != null ? (measure.bottom-measure.top) : -1;
            if (boxWidth < height) {
                int width = boxWidth;
                boxWidth = height;
                float chunk = p.measureText(charSequence, start+1, end-1);
                // Example: measured width 20, height 40, inner text 10 gives boxWidth 40 and
                // textOffset (40-10)/2 = 15.
                textOffset = (int)((boxWidth - chunk))/2;
            } else {
                // Example: measured width 60 with inner text 40 gives textOffset (60-40)/2 = 10.
                float chunk = p.measureText(charSequence, start+1, end-1);
                textOffset = (int)((boxWidth - chunk))/2;
            }

        }
        catch (Exception ex) {
            // After a failure the span takes no width; textOffset keeps its earlier value.
            boxWidth = 0;
        }
        return boxWidth;
    }
}
