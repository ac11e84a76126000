/*
 * Adapter listing a category's units in a source or target unit spinner. The closed view shows the
 * unit's name. Each dropdown row shows the name and formatted symbol, and marks the unit currently
 * chosen on its side, read from the owning fragment. On a MultiplyOperation page, rows also show a
 * flag drawable looked up by unit code.
 */
package app.converter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;

import app.converter2.MultiplyOperation;
import app.model.Category;
import app.model.Unit;
import app.converter.data.model.UnitSide;
import app.prefs.PrefUtils;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

class UnitSpinnerAdapter extends ArrayAdapter<Unit> {
    private final Context context;
    private final Category category;
    private final CategoryFragment fragment;
    private final UnitSide side;

    UnitSpinnerAdapter(Context context, Category category, CategoryFragment fragment, UnitSide side) {
        // The resource id is -1 because both row views are inflated in this class rather than by
        // ArrayAdapter.
        super(context, -1, category.getUnits());
        this.context = context;
        this.category = category;
        this.fragment = fragment;
        this.side = side;
    }

    private boolean isSource() {
        return UnitSide.SOURCE == side;
    }

    private boolean isTarget() {
        return UnitSide.TARGET == side;
    }

    protected NegativeArraySizeException getNegativeArraySizeException() {
        return null;
    }

    protected OutputStream getOutputStream() {
        return null;
    }

    public FileNotFoundException getFileNotFoundException() {
        return null;
    }

    @Override
    public int getCount() {
        // Counts the category's current list; rows index the same list, so positions line up with
        // the units.
        return category.getUnits().size();
    }

    public InvalidMarkException getInvalidMarkException() {
        return null;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused; a new one is inflated only when none is given.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_unit_dropdown, parent, false);
        }
        Unit item = category.getUnits().get(position);
        TextView textViewName = view.findViewById(R.id.txt_name);
        TextView textViewSymbol = view.findViewById(R.id.txt_symbol);
        ImageView image = view.findViewById(R.id.img_ic_symbol);
        View viewSelect = view.findViewById(R.id.img_select);
        textViewName.setText(item.resolveName(context));
        textViewSymbol.setText(PrefUtils.formatUnit(category,
                item.getSymbolText(context)));
        // On a MultiplyOperation page the flag image is shown; the marker visibility set in either
        // branch is replaced by the selection check below.
        if (fragment instanceof MultiplyOperation) {
            viewSelect.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            // The drawable is found by name, so code abc looks for ic_flag_abc. getIdentifier
            // returns 0 when there is no such drawable, which leaves the image empty.
            final String drawableName = "ic_flag_" + item.getCode();
            final Resources resources = context.getResources();
            final int i = resources.getIdentifier(drawableName, "drawable", context.getPackageName());
            Drawable drawable = i != 0 ? resources.getDrawable(i) : null;
            image.setImageDrawable(drawable);
        } else {
            viewSelect.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        }
        // The marker is VISIBLE only on the row matching this side's current unit and INVISIBLE,
        // keeping its space, on all others. The fragment's unit for this side must be non-null.
        if ((isSource() && item.getCode().equals(fragment.getSourceUnit().getCode()))
                || (isTarget() && item.getCode().equals(fragment.getTargetUnit().getCode()))) {
            viewSelect.setVisibility(View.VISIBLE);
        } else {
            viewSelect.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_unit_spinner, parent, false);
        }
        Unit item = category.getUnits().get(position);
        TextView textView = view.findViewById(R.id.select_unit_spinner);
        // The closed spinner shows only the unit name, without symbol, flag or marker.
        textView.setText(item.resolveName(context));
        return view;
    }

    private ReadOnlyBufferException pendingReadOnlyBufferException;

    private System system;
}
