/*
 * Provides the common base for every item row holder. It finds the color swatch and remove button
 * in the row, and bind shows the item's paint.
 */
package app.graph.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.graph.model.GraphItem;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.graph.ColorView;

import java.math.RoundingMode;

class BaseViewHolder <C extends GraphItem> extends RecyclerView.ViewHolder {
    protected RoundingMode roundingMode;
    View removeButton;
    private ColorView colorView;
    public Short flag;

    /**
     * Marks the holder as not recyclable, so RecyclerView does not reuse it from the pool for
     * another item. Subclasses add text listeners on every bind and never remove them.
     */
    BaseViewHolder(View itemView) {
        super(itemView);
        setIsRecyclable(false);
        colorView = (ColorView) itemView.findViewById(R.id.color_view);
        removeButton = itemView.findViewById(R.id.btn_remove);
    }

    public void bind(C fx) {
        // Checked because a row layout may lack a color view; the rest of binding still works
        // without one.
        if (colorView != null) {
            colorView.setPathPaint(fx.getPaint());
        }
    }
}
