/*
 * Draws a horizontal stroke across the middle of the view with a copy of the paint given to
 * setPathPaint, so a list row shows how its graph item is drawn; with no paint set it draws
 * nothing.
 */
package com.nstudio.calc.casio.modern.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Swatch of a graph item in the function list: a short stroke drawn with the item's own paint.
 */
public class ColorView extends View {
    private Paint pathPaint;

    public ColorView(Context context) {
        super(context);
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPathPaint(Paint paint) {
        pathPaint = paint;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pathPaint == null) {
            return;
        }
        // A copy, so forcing full opacity, stroke style and width here leaves the item's own paint
        // untouched.
        Paint paint = new Paint(pathPaint);
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.STROKE);
        // At least a quarter of the height: a 40 px view gets a 10 px line even for a thin curve
        // paint.
        paint.setStrokeWidth(Math.max(paint.getStrokeWidth(), getHeight() / 4f));
        canvas.drawLine(getPaddingLeft(), getHeight() / 2f, getWidth() - getPaddingRight(), getHeight() / 2f, paint);
    }
}
