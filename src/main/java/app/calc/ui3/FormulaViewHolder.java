/*
 * RecyclerView row holder for a formula item. It looks up its views once in the constructor so
 * binding code reuses them instead of searching the layout on each bind. The row carries a title
 * with its container, two sets of error text, image and progress bar, an image container and a
 * favourite toggle. Its other methods return null for every call.
 */
package app.calc.ui3;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.nstudio.calc.casio.modern.R;

import java.io.FilterOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.nio.LongBuffer;

public class FormulaViewHolder extends RecyclerView.ViewHolder {
    private Number score;
    protected PrintStream logStream;
    public TextView titleView;
    public TextView errorView;
    public TextView secondaryErrorView;
    public ImageView imageView;
    public ImageView secondaryImageView;
    public ProgressBar progressBar;
    public ProgressBar secondaryProgressBar;
    public ViewGroup imageContainer;
    public ViewGroup titleContainer;
    public ToggleButton favoriteButton;

    /**
     * findViewById returns null when the inflated row layout has no view with that id, so a field
     * stays null if its view is absent.
     */
    public FormulaViewHolder(View v) {
        super(v);
        titleView = v.findViewById(R.id.txt_title);
        errorView = v.findViewById(R.id.txt_error);
        secondaryErrorView = v.findViewById(R.id.txt_error2);
        imageView = v.findViewById(R.id.image_view);
        secondaryImageView = v.findViewById(R.id.image_view2);
        progressBar = v.findViewById(R.id.progress_bar);
        secondaryProgressBar = v.findViewById(R.id.progress_bar2);
        imageContainer = v.findViewById(R.id.container_image_2);
        titleContainer = v.findViewById(R.id.container_title);
        favoriteButton = v.findViewById(R.id.btn_add_to_favorite);
    }

    private LongBuffer getBuffer() {
        return null;
    }

    public FilterOutputStream openStream() {
        return null;
    }

    protected ObjectOutputStream getSerializer() {
        return null;
    }

    public Boolean isExpanded() {
        return null;
    }
}
