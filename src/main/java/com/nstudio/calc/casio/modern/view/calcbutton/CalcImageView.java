/*
 * Forwards the key's command and label methods to a MultiButtonView built over this view, and also
 * draws the label's main text centred on top of the image. Text size and colour come from the
 * textSize and textColor attributes at construction, defaulting to 14 scaled pixels and opaque
 * white. setTextSizeScale sizes the paint from the stored base size, and setLabel or a scale
 * change invalidates the view so onDraw repaints with the new text.
 */
package com.nstudio.calc.casio.modern.view.calcbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import java.util.ArrayList;

import app.calc.keyboard.ButtonLabel;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import app.util2.button.MultiButtonView;

/**
 * A key of the keyboard that shows an image; its commands and labels are kept by a MultiButtonView.
 * A keyboard that labels the key with text rather than an image gets the text drawn in the key's
 * textSize and textColor.
 */
public class CalcImageView extends AppCompatImageView implements CommandButton {
    /**
     * Holds the commands; every CommandButton method except setTextSizeScale forwards here.
     */
    private final MultiButtonView commands = new MultiButtonView(this);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text;
    /**
     * Unscaled base size in pixels, kept so each scale is taken from it rather than from the last
     * scaled size.
     */
    private float textSize;

    public CalcImageView(Context context) {
        this(context, null);
    }

    public CalcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        // The default of 14 scaled pixels is 28 px when scaledDensity is 2.
        textSize = a.getDimension(0, 14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextSize(textSize);
        textPaint.setColor(a.getColor(1, 0xFFFFFFFF));
        textPaint.setTextAlign(Paint.Align.CENTER);
        a.recycle();
    }

    @Override
    public void select(CommandType mode) {
        commands.select(mode);
    }

    @Override
    public void addButtons(ButtonDescriptor... commandDescriptors) {
        commands.addButtons(commandDescriptors);
    }

    @Override
    public boolean isActive() {
        return commands.isActive();
    }

    @Override
    public void clear() {
        commands.clear();
    }

    @Override
    public void setCommands(ArrayList<ButtonDescriptor> buttons) {
        commands.setCommands(buttons);
    }

    @Override
    public void setLabel(ButtonLabel buttonLabel) {
        commands.setLabel(buttonLabel);
        // A null label still reaches the commands, but the drawn text and content description stay
        // as they were.
        if (buttonLabel == null) return;
        // Only a CharSequence main label is drawn; any other type clears the text, leaving just
        // the image.
        text = buttonLabel.getMainLabel() instanceof CharSequence ? (CharSequence) buttonLabel.getMainLabel() : null;
        setContentDescription(text);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Baseline y = (height - ascent - descent) / 2; with height 100, ascent -20 and descent 5,
        // y is 57.5, so the glyph box spans 37.5 to 62.5 around the middle.
        if (text != null) canvas.drawText(text, 0, text.length(), getWidth() / 2f,
                (getHeight() - textPaint.ascent() - textPaint.descent()) / 2f, textPaint);
    }

    @Override
    public void setTextSizeScale(float scale) {
        // Scale 1.5 on a 28 px base gives 42 px.
        textPaint.setTextSize(textSize * scale);
        invalidate();
    }
}
