/*
 * Auto-fitting text view that serves as a calculator button. Construction picks a typeface,
 * converts the current text and records a base text size, then builds the delegate that handles
 * most CalcButton calls. setTextSizeScale resizes from that base size, and setButtonLabel does
 * nothing.
 */
package com.soltavik.calc.casio.view.calcbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.nstudio.calc.casio.modern.R;

import core.settings.AppSettings;
import core.style.FontManager;
import core.style.TextConverter;
import core.text.format.label.ButtonLabel;
import core.view.button.CalcButton;
import core.view.button.CalcButtonDelegate;
import core.view.button.model.ButtonDescriptor;
import core.view.button.model.ButtonFlag;
import core.view.button.model.ButtonStyle;

import me.grantland.widget.AutofitTextView;

public class CalcTextView extends AutofitTextView implements CalcButton {
    protected CalcButtonDelegate button;
    private float baseTextSize;

    public CalcTextView(Context context) {
        super(context);
        initialize(context, null);
    }

    public CalcTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public CalcTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        Typeface typeface;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalcTextView);
        // Attribute index 4 may name a font. When it is absent, the app's typeface is used, or
        // monospace in the layout editor; otherwise FontManager loads the named font.
        String fontName = a.getString(4);
        if (fontName == null) {
            if (isInEditMode()) {
                typeface = Typeface.MONOSPACE;
            } else {
                typeface = AppSettings.getInstance(context).getTypeface();
            }
            TextPaint paint = getPaint();
            Typeface oldTypeface = paint.getTypeface();
            // Keeps any style the paint already has, and a null typeface counts as style 0.
            int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
            typeface = Typeface.create(typeface, oldStyle);
            // Emulate the bold/italic style the typeface cannot provide
            int need = oldStyle & ~typeface.getStyle();
            // need holds the style bits asked for but missing from the created typeface. For
            // example, old style 3 with a typeface of style 1 gives need 3 & ~1 = 2, so only the
            // skew is applied.
            if ((need & 1) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((need & 2) != 0) {
                // A negative x skew slants glyphs to the right, as italic does.
                paint.setTextSkewX(-0.25f);
            }
        } else {
            // A named font takes no style emulation.
            typeface = FontManager.getTypeface(context, fontName);
        }
        setTypeface(typeface);
        a.recycle();
        // Lower bound for auto-fitting, so long labels shrink no further than this.
        setMinTextSize(2, 5.0f);
        setText(TextConverter.convert(getText()));
        // The smaller of the autofit maximum and the current size, so scaling starts from a size
        // that autofit can reach.
        this.baseTextSize = Math.min(getAutofitHelper().getMaxTextSize(), getTextSize());
        // Built last, after typeface and text are set.
        this.button = new CalcButtonDelegate(this);
    }

    @Override
    public void setTextSizeScale(float scale) {
        // Each call multiplies the stored base, so scales never compound: a base of 40 with scale
        // 0.5 gives 20, and a later scale of 1 gives 40 again.
        setTextSize(0, this.baseTextSize * scale);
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
    public void setDescriptor(ButtonDescriptor handler) {
        this.button.setDescriptor(handler);
    }

    /**
     * Empty, so labels passed through the interface leave this view's text unchanged.
     */
    @Override
    public void setButtonLabel(ButtonLabel result) {
    }
}
