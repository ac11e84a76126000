package com.nstudio.calc.casio.modern.view.display;

import android.content.Context;
import android.util.AttributeSet;

import app.editor.Cursor;
import app.matrix.ExpressionList;

/**
 * The result line of a display: shows values, has a cursor that the display hides.
 */
public class OutputDisplayView extends DisplayView {
    private final Cursor cursor = new Cursor();

    public OutputDisplayView(Context context) {
        super(context);
    }

    public OutputDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showValues(ExpressionList values) {
        setExpression(values);
    }

    public Cursor getCursor() {
        return cursor;
    }
}
