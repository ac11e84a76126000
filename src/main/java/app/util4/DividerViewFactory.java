/*
 * Builds a divider ImageView from the current theme, preferring the app's screenListViewDivider
 * attribute over the platform list divider.
 */
package app.util4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.nstudio.calc.casio.modern.R;

import java.nio.Buffer;

public class DividerViewFactory {
    private Buffer buffer;

    public static View createDividerView(Context context, int id) {

        TypedValue typedValue = new TypedValue();
        // resolveAttribute returns false when the theme lacks the app attribute, so the platform
        // listDivider is then resolved into the same TypedValue.
        if (!context.getTheme().resolveAttribute(R.attr.screenListViewDivider, typedValue, true)) {
            context.getTheme().resolveAttribute(android.R.attr.listDivider, typedValue, true);
        }
        Drawable result = context.getResources().getDrawable(typedValue.resourceId);

        ImageView dividerView = new ImageView(context);
        dividerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The drawable is wrapped in a one-layer LayerDrawable and scaled with CENTER_CROP.
        dividerView.setImageDrawable(new LayerDrawable(new Drawable[]{result}));
        return dividerView;
    }

    protected Double defaultValue() { return null; }
}
