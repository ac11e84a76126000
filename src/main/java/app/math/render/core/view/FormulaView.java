package app.math.render.core.view;

import android.graphics.Canvas;

/**
 * A drawn formula: the size of its content, and drawing it on a canvas.
 */
public interface FormulaView {

    int getContentWidth();

    int getContentHeight();

    void draw(Canvas canvas);
}
