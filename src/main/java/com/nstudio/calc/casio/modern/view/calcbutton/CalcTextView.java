/*
 * A keyboard key whose text stays on one line and shrinks to fit, down to 5sp. Every command and
 * label call passes straight to a MultiButtonView that holds this view. setTextSizeScale resizes
 * the text from the size it had when the first scale was applied.
 */
package com.nstudio.calc.casio.modern.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.ArrayList;

import app.calc.keyboard.ButtonLabel;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import app.util2.button.MultiButtonView;
import me.grantland.widget.AutofitTextView;

/**
 * A key of the keyboard that shows text on one line, shrunk to fit the key's width; its commands
 * and labels are kept by a MultiButtonView.
 */
public class CalcTextView extends AutofitTextView implements CommandButton {
    /**
     * Holds the key's command state; each CommandButton method below forwards to it unchanged.
     */
    private final MultiButtonView commands = new MultiButtonView(this);
    /**
     * Text size in pixels, taken on the first setTextSizeScale call; 0 means it has not been taken
     * yet.
     */
    private float baseTextSize;

    public CalcTextView(Context context) {
        this(context, null);
    }

    public CalcTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        setMinTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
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
    }

    @Override
    public void setTextSizeScale(float scale) {
        // Taking the base once keeps scales from compounding: with a 20px base, scale 1.5 and then
        // 0.5 give 30px and then 10px, not 15px.
        if (baseTextSize == 0) baseTextSize = getTextSize();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * scale);
    }
}
