/*
 * Configures a monospace multi-line EditText once, in the constructor, from EditorPreferences:
 * font size, theme background and text colour. The left padding is widened to fit four digits of
 * the gutter paint. onDraw writes line numbers into that padding before the normal text is drawn.
 * Numbers count logical lines from initLineNumber upward, so wrapped continuation lines get no
 * number.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;

import com.jecelyin.editor.v2.EditorPreferences;
import com.soltavik.ide.editor.theme.model.EditorTheme;

/**
 * The program editor's text field: multi-line monospace text in the editor theme's colours and the
 * editor font size, with line numbers in a gutter on the left.
 */
public class EditorView extends EditText {
    /**
     * Read once in the constructor, so later preference changes do not reach a view that already
     * exists.
     */
    private final EditorTheme editorTheme;
    private final Paint gutterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int initLineNumber = 1;

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EditorPreferences preferences = EditorPreferences.getInstance(context);
        editorTheme = preferences.getEditorTheme();
        setTypeface(Typeface.MONOSPACE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getFontSize());
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setGravity(Gravity.TOP | Gravity.START);
        setBackgroundColor(editorTheme.getBackgroundColor());
        setTextColor(editorTheme.getTextColor());
        gutterPaint.setTypeface(Typeface.MONOSPACE);
        // Gutter numbers are 80% of the text size; e.g. 20 px text gives 16 px numbers.
        gutterPaint.setTextSize(getTextSize() * 0.8f);
        gutterPaint.setColor(editorTheme.getTextColor());
        // Alpha 128 of 255 dims the numbers against the text. It is set after setColor, because
        // setColor would replace the alpha.
        gutterPaint.setAlpha(128);
        int pad = getPaddingTop();
        // The gutter width is the measured width of "0000". The existing top padding is reused for
        // the right and bottom.
        setPadding((int) gutterPaint.measureText("0000"), pad, pad, pad);
    }

    public EditorTheme getEditorTheme() {
        return editorTheme;
    }

    /** The number shown beside the first line. */
    public void setInitLineNumber(int number) {
        initLineNumber = number;
        // Redraws so the gutter shows the new numbering at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            CharSequence text = getText();
            int number = initLineNumber;
            for (int i = 0; i < layout.getLineCount(); i++) {
                int start = layout.getLineStart(i);
                // a wrapped line continues the number of the line above
                if (start == 0 || text.charAt(start - 1) == '\n') {
                    // Adding getScrollX keeps the numbers at the visible left edge while the text
                    // scrolls sideways. The y position is the line's baseline plus the top
                    // padding, so each number lines up with its line.
                    canvas.drawText(String.valueOf(number++), getScrollX() + gutterPaint.getTextSize() * 0.3f,
                            getExtendedPaddingTop() + layout.getLineBaseline(i), gutterPaint);
                }
            }
        }
        // The text is drawn after the numbers, on top of them.
        super.onDraw(canvas);
    }
}
