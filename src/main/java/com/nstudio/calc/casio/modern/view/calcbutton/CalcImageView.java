package com.nstudio.calc.casio.modern.view.calcbutton;

import android.content.Context;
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
 */
public class CalcImageView extends AppCompatImageView implements CommandButton {
    private final MultiButtonView commands = new MultiButtonView(this);

    public CalcImageView(Context context) {
        super(context);
    }

    public CalcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        setScaleX(scale);
        setScaleY(scale);
    }
}
