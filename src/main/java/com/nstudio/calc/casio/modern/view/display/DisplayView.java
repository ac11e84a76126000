package com.nstudio.calc.casio.modern.view.display;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.View;

import com.nstudio.calc.casio.modern.R;

import app.editor.ExportMenuHandler;
import app.editor.InputDisplay;
import app.math.render.core.view.FormulaView;

/**
 * A view that shows an expression in the display's style (setExpression).
 */
public class DisplayView extends InputDisplay {
    public DisplayView(Context context) {
        super(context);
        setOnLongClickListener(EXPORT_MENU);
    }

    public DisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(EXPORT_MENU);
    }

    /** A long press opens the display's menu: share, copy as text/LaTeX/MathML, image, paste, editor. */
    private static final OnLongClickListener EXPORT_MENU = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            PopupMenu menu = new PopupMenu(view.getContext(), view);
            menu.inflate(R.menu.menu_display);
            menu.setOnMenuItemClickListener(new ExportMenuHandler((DisplayView) view));
            menu.show();
            return true;
        }
    };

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
