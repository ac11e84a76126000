package com.nstudio.calc.casio.modern.view.matrix;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The matrix grid under the name the table display and the page preview use: the same view as
 * MatrixView.
 */
public class MatrixDisplayView extends MatrixView {
    public MatrixDisplayView(Context context) {
        super(context);
    }

    public MatrixDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
