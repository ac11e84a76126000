package com.nstudio.calc.casio.modern.view.display;

import android.content.Context;
import android.util.AttributeSet;

import app.matrix.ExpressionList;

/**
 * Shows one form of a result (the rows of the result-format popup).
 */
public class ResultDisplayView extends DisplayView {
    public ResultDisplayView(Context context) {
        super(context);
    }

    public ResultDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOutput(ExpressionList output) {
        setExpression(output);
    }
}
