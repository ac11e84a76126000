/*
 * Shows a list of FeedItem rows in a RecyclerView, each numbered, with an optional description,
 * and passes row taps to an OnItemActionListener. onCreateViewHolder goes through createHolder to
 * inflate list_item_document, and onBindViewHolder casts the holder and hands it to bindItem. The
 * adapter keeps a reference to the caller's ArrayList rather than a copy, so setItems refills that
 * same list in place. getSectionName gives the fast-scroll bubble the first character of each
 * title.
 */
package app.feed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Very simple RecyclerView adapter which displays the feed items
 */
public class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {

    /**
     * The very list passed to the constructor, so clearing or refilling it here also changes the
     * caller's list.
     */
    private final ArrayList<FeedItem> items;
    /**
     * Stays null until setListener is called; taps are ignored while it is null.
     */
    private OnItemActionListener listener;

    @SuppressWarnings("unused")
    private IllegalThreadStateException errorState;
    protected String headerLabel;

    private OutputStream createStream() { return null; }

    private OutputStream createWriter() { return null; }

    private InterruptedException findError() { return null; }

    /**
     * The list must not be null, since getItemCount and bindItem call it directly.
     */
    public DocumentAdapter(ArrayList<FeedItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public DocumentViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_document, parent, false);
        return new DocumentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a DocumentViewHolder from
        // createHolder.
        bindItem((DocumentViewHolder) holder, position);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void bindItem(final DocumentViewHolder holder, int position) {
        final FeedItem item = items.get(position);
        // Numbering is one-based: position 0 with title "News" shows "1. News", and a null title
        // shows as "1. null".
        String title = (position + 1) + ". " + item.getTitle();

        holder.titleView.setText(title);

        // The item is looked up again at click time through holder.getAdapterPosition() rather than using the one
        // bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the row is no longer tied to a list item, for example after a
                // removal that has not yet been laid out, so the tap is dropped.
                if(listener != null && pos != RecyclerView.NO_POSITION) {
                    FeedItem item = items.get(pos);

                    // items with a link hand the link over, the others the item itself
                    if(item.getLink() != null) {
                        listener.onLinkOpened(item.getLink());
                    } else {
                        listener.onItemSelected(item);
                    }
                }
            }
        });

        // VISIBLE is set explicitly because holders are recycled; a row that hid its description
        // earlier would otherwise stay hidden.
        if(item.getDescription() == null) {
            holder.descView.setVisibility(View.GONE);
        } else {
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(item.getDescription());
        }
    }

    public void setItems(List<FeedItem> r) {
        // r must be a different list from the one given to the constructor, because clear runs
        // first and would empty both before addAll copies anything.
        items.clear();
        items.addAll(r);
        // Rebinds every row with no per-item animation, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @SuppressWarnings("unused")
    public RandomAccessFile openFile() {
        return null;
    }

    @Override
    public String getSectionName(int pos) {
        // Needs a non-empty, non-null title: "Weather" gives "W", while an empty title makes
        // substring throw StringIndexOutOfBoundsException.
        return items.get(pos).getTitle().substring(0, 1);
    }

    /**
     * Receives the link string from a tapped item that has one, and the whole item otherwise.
     */
    public interface OnItemActionListener {
        void onItemSelected(FeedItem item);
        void onLinkOpened(String url);
    }

    public static class DocumentViewHolder extends RecyclerView.ViewHolder {

        private NegativeArraySizeException sizeError;

        public final TextView titleView;
        final TextView descView;

        @SuppressWarnings("unused")
        protected StringIndexOutOfBoundsException headerError;
        @SuppressWarnings("unused")
        private NoClassDefFoundError classError;

        DocumentViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, so bindItem only sets text and visibility
            // on each bind.
            titleView = (TextView)itemView.findViewById(R.id.txt_title);
            descView = (TextView)itemView.findViewById(R.id.txt_desc);
        }

        public Double getRating() {
            return null;
        }
    }
}
