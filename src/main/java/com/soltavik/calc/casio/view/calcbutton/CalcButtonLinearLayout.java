/*
 * Linear layout that acts as a calculator button. It hands every CalcButton call except
 * setTextSizeScale to a CalcButtonDelegate built around itself, so the layout keeps no button
 * state of its own.
 */
package com.soltavik.calc.casio.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import core.text.format.label.ButtonLabel;
import core.view.button.CalcButton;
import core.view.button.CalcButtonDelegate;
import core.view.button.model.ButtonDescriptor;
import core.view.button.model.ButtonFlag;
import core.view.button.model.ButtonStyle;

public class CalcButtonLinearLayout extends LinearLayout implements CalcButton {
    private CalcButtonDelegate button;

    public CalcButtonLinearLayout(Context context) {
        super(context);
        initButton();
    }

    public CalcButtonLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton();
    }

    public CalcButtonLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initButton();
    }

    /**
     * Every constructor calls this after super, so the delegate exists before any interface method
     * can reach it.
     */
    private void initButton() {
        this.button = new CalcButtonDelegate(this);
    }

    /**
     * Empty, so text scaling has no effect on this container.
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
        // Answered entirely by the delegate, so it reflects whatever flags, style and descriptor
        // were passed through to it.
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
    public void setButtonLabel(ButtonLabel result) {
        this.button.setButtonLabel(result);
    }
}
