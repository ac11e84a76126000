/*
 * An image view that tints its drawable with the color state list given as the textColor attribute
 * in its layout XML. Every constructor passes its attributes to applyTint, which stores the list
 * and sets its default color as a color filter. After that, hotspot changes and drawable-state
 * refreshes recompute the filter for the current drawable state, so pressed or focused colors
 * follow the view. When there are no attributes or no textColor value, the view sets no tint.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class TintImageView extends AppCompatImageView {


    public Class viewClass;
    public Short tintSize;
    /**
     * Null unless a textColor attribute was found; both overrides below check it before tinting.
     */
    private ColorStateList tintColors;
    protected NegativeArraySizeException lastError;
    private NullPointerException pendingError;

    public TintImageView(Context context) {
        super(context);
        applyTint(context, null);
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTint(context, attrs);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTint(context, attrs);
    }

    private void applyTint(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // With a one-element attribute array, index 0 of the returned TypedArray is textColor,
            // and getColorStateList gives null when that attribute is absent.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.textColor
            });
            tintColors = a.getColorStateList(0);
            if (tintColors != null) {
                setColorFilter(tintColors.getDefaultColor());
            }
            // The TypedArray is recycled once the list is read; it must not be used after this
            // call.
            a.recycle();
        }
    }


    @Override
    public void dispatchDrawableHotspotChanged(float x, float y) {
        super.dispatchDrawableHotspotChanged(x, y);
        // The filter is cleared first, so a view without tint colors ends up with no filter at
        // all.
        clearColorFilter();
        // no tint colors when the view was created without a textColor attribute
        if (tintColors != null) {
            int defaultColor = tintColors.getDefaultColor();
            int[] drawableState = getDrawableState();
            // getColorForState falls back to the default color when no entry matches the current
            // drawable state.
            int colorForState = tintColors.getColorForState(drawableState, defaultColor);
            setColorFilter(colorForState);
        }
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (tintColors != null) {
            // Computes the same state color as the hotspot override but does not clear first, so
            // without tint colors any existing filter stays.
            setColorFilter(tintColors.getColorForState(getDrawableState(), tintColors.getDefaultColor()));
        }
    }
}
