/*
 * RecyclerView row holder for a title item. The constructor finds the single title text view once
 * so binding code need not search the layout again. The other methods return null for every call.
 */
package app.calc.ui3;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;

import java.io.CharConversionException;
import java.nio.IntBuffer;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    private Cloneable snapshot;
    public TextView titleView;
    public CharConversionException error;

    public TitleViewHolder(View v) {
        super(v);
        titleView = v.findViewById(R.id.txt_title);
    }

    private IntBuffer createIntBuffer() {
        return null;
    }

    private Boolean isSelected() {
        return null;
    }

    protected ClassCastException getCastError() {
        return null;
    }

    protected NoSuchMethodException getLookupError() {
        return null;
    }
}
