/*
 * Draws an image span bottom-aligned to the text's descent and shifted right, with a stroked
 * rounded frame around it. getSize sets width, and draw reads it for the frame, so getSize must
 * run first. padding is twice the radius and width adds four paddings. Example: radius 3 and a
 * 20-pixel drawable give padding 6, width 44, and the image drawn at x + 12.
 */
package app.text.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.io.CharArrayReader;

public class RoundedImageSpan extends ImageSpan {
    private final int padding;
    private final int radius;
    private int width;

    public RoundedImageSpan(Drawable drawable, int radius) {
        super(drawable, ALIGN_BOTTOM);

        this.padding = radius * 2;
        this.radius = radius;
    }

    public CharArrayReader openReader() {
        return null;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        Drawable b = getDrawable();
        // save and restore keep the translation from affecting anything drawn later.
        canvas.save();
        // Puts the drawable's bottom edge on the text's descent line below the baseline y.
        int transY = y - b.getBounds().height() + fm.descent;
        canvas.translate(x + padding*2, transY);
        b.draw(canvas);
        canvas.restore();
        // Copies the paint so the stroke settings stay out of the caller's paint.
        Paint p = new Paint(paint);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(radius);
        RectF rect = new RectF(x + radius,
                y + fm.ascent - radius,
                x + width - radius,
                y + fm.bottom + radius);
        canvas.drawRoundRect(rect, radius*2, radius*2, p);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Adds padding*4, that is eight radii, to the drawable width, which leaves room for the
        // image offset and the frame.
        width = getDrawable().getBounds().width() + padding * 4;
        return width;
    }
}
