/*
 * RecyclerView row holder for an ad item. The constructor looks up the title text and the
 * container for the ad view once, so binding code reuses them.
 */
package app.calc.ui3;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;

import java.io.FilterReader;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup adContainer;
    public TextView titleView;
    protected FilterReader reader;

    public AdViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.txt_title);
        adContainer = itemView.findViewById(R.id.container_ad);
    }
}
