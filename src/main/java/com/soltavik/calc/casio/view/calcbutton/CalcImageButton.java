/*
 * Image view that serves as a calculator button. CalcButton calls go to a delegate, and an
 * optional color list from the styled attributes tints the drawable by view state. The color list
 * is read once at construction and applied again each time the drawable state refreshes.
 */
package com.soltavik.calc.casio.view.calcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.nstudio.calc.casio.modern.R;

import core.text.format.label.ButtonLabel;
import core.view.button.CalcButton;
import core.view.button.CalcButtonDelegate;
import core.view.button.model.ButtonDescriptor;
import core.view.button.model.ButtonFlag;
import core.view.button.model.ButtonStyle;

public class CalcImageButton extends AppCompatImageView implements CalcButton {
    private CalcButtonDelegate button;
    private ColorStateList tint;

    public CalcImageButton(Context context) {
        super(context);
        initialize(context, null);
    }

    public CalcImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public CalcImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * Views built in code pass null attrs, so they get the delegate but no tint.
     */
    private void initialize(Context context, AttributeSet attrs) {
        this.button = new CalcButtonDelegate(this);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseNaturalView);
            // Attribute index 2 of the BaseNaturalView set. When the attribute is absent this is
            // null and the image stays untinted.
            this.tint = a.getColorStateList(2);
            // Applies the tint at once, because the field was still null during any refresh made
            // while the superclass was being built.
            refreshDrawableState();
            a.recycle();
        }
    }

    /**
     * Empty, so an image button ignores text scaling.
     */
    @Override
    public void setTextSizeScale(float scale) {
    }

    @Override
    public void applyStyle(ButtonStyle result) {
        this.button.applyStyle(result);
    }

    @Override
    public void setFlags(ButtonFlag... args) {
        this.button.setFlags(args);
    }

    @Override
    public boolean isActive() {
        return this.button.isActive();
    }

    @Override
    public void reset() {
        this.button.reset();
    }

    @Override
    public void setDescriptor(ButtonDescriptor text) {
        this.button.setDescriptor(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (this.tint != null) {
            // Picks the color for the current drawable state and falls back to the list's default
            // color when no state entry matches.
            int colorForState = this.tint.getColorForState(getDrawableState(), this.tint.getDefaultColor());
            clearColorFilter();
            // SRC_IN keeps the drawable's alpha and replaces its color, so the icon shape is
            // filled with the tint.
            setColorFilter(colorForState, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void setButtonLabel(ButtonLabel result) {
        this.button.setButtonLabel(result);
    }
}
