package com.nstudio.calc.casio.modern.view.display;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.editor.InputDisplay;
import app.math.render.core.view.FormulaView;

/**
 * A view that shows an expression in the display's style (setExpression).
 */
public class DisplayView extends InputDisplay {
    public DisplayView(Context context) {
        super(context);
    }

    public DisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The shown formula as the image export draws it (app/export/ImageExporter): the laid-out
     * text without the padding; null while nothing is shown.
     */
    public FormulaView getFormulaView() {
        if (getLayout() == null || length() == 0) {
            return null;
        }
        return new FormulaView() {
            @Override
            public int getContentWidth() {
                return getWidth() - getPaddingLeft() - getPaddingRight();
            }

            @Override
            public int getContentHeight() {
                return getHeight() - getPaddingTop() - getPaddingBottom();
            }

            @Override
            public void draw(Canvas canvas) {
                getLayout().draw(canvas);
            }
        };
    }
}
