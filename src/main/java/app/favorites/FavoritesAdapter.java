/*
 * RecyclerView adapter that shows each FavoriteItem of a list it shares by reference with its
 * creator. createHolder inflates a row and FavoriteViewHolder looks up its child views once.
 * bindViewHolder resolves the item's category through CurrencyRepository, fills in the unit names,
 * codes and category icon, and attaches the delete and row click handlers. A delete click removes
 * the item from the shared list. A row click passes the item to the registered
 * FavoriteSelectionListener.
 */
package app.favorites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.currency.repo.CurrencyRepository;
import app.model.Category;
import app.model.Unit;

import com.nstudio.calc.casio.modern.R;

import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.util.List;

/**
 * The raw Adapter type makes the framework callbacks receive plain ViewHolder instances, which is
 * why onBindViewHolder casts.
 */
public class FavoritesAdapter extends RecyclerView.Adapter {


    /**
     * Context used for inflating views and reading resources.
     */
    private final Context context;

    /** Input stream. */
    private InputStream inputStream;

    /**
     * List of favorite items.
     */
    private final List<FavoriteItem> items;

    /** character label. */
    public Character label;

    /** filtered writer. */
    protected FilterWriter writer;

    /**
     * Selection listener.
     */
    private FavoriteSelectionListener listener;


    /**
     * Constructor.
     *
     * @param context   the context
     * @param favorites list of favorite items
     */
    public FavoritesAdapter(final Context context, final List<FavoriteItem> favorites) {
        super();
        this.context = context;
        // The list is kept by reference, not copied. FavoritesFragment passes FavoriteStore's own
        // list, so removals here change the store directly and reach preferences the next time the
        // store is saved.
        this.items = favorites;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so code that changes the list elsewhere must notify
        // the adapter, as the fragment's clear action does with notifyDataSetChanged.
        return items.size();
    }



    private void removeItem(final int position) {
        // getAdapterPosition returns NO_POSITION (-1) when the holder has no current position, for
        // example while a removal is pending, so this guard ignores such clicks instead of
        // throwing.
        if (position >= 0) {
            items.remove(position);
            // The list removal must come first; notifyItemRemoved then animates the row out and
            // shifts the positions of later rows down by one.
            this.notifyItemRemoved(position);
        }
    }

    public FavoritesAdapter.FavoriteViewHolder createHolder(ViewGroup p1, int p2) {
        FavoritesAdapter.FavoriteViewHolder holder;
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed
        // only so the row's layout parameters are resolved.
        holder = new FavoritesAdapter.FavoriteViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.rtlcfkngfbknnjnvyyt_cuohfmlhusmuyjjtrreblzgmrnhadwmvg, p1, false));
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
        // The view type is not used because every row uses the same layout.
        return this.createHolder(p1,p2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p, int position) {
        // The cast holds because createHolder always builds a FavoriteViewHolder.
        this.bindViewHolder(((FavoritesAdapter.FavoriteViewHolder)p), position);
    }

    public void setListener(FavoriteSelectionListener listener) {
        this.listener = listener;
    }

    protected StreamTokenizer openTokenizer() {
        return null;
    }

    static class FavoriteViewHolder extends RecyclerView.ViewHolder {

        /** io exception. */
        protected InterruptedIOException ioError;

        /**
         * Favorite item name text view.
         */
        TextView nameView;
        /**
         * Favorite item hint text view.
         */
        TextView hintView;
        /**
         * Favorite item source unit code text view.
         */
        TextView sourceCodeView;
        /**
         * Favorite item target unit code text view.
         */
        TextView targetCodeView;
        /**
         * category code text view.
         */
        TextView categoryView;
        /**
         * Delete button.
         */
        View deleteButton;
        /**
         * Clickable row of the item.
         */
        View singleLineView;

        /**
         * Constructor.
         *
         * @param itemView view holder
         */
        public FavoriteViewHolder(final View itemView) {
            // The child views are looked up once per holder and reused each time the holder is
            // rebound to a different item.
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.favorites_item_name);
            hintView = (TextView) itemView.findViewById(R.id.favorites_item_hint);
            sourceCodeView = (TextView) itemView.findViewById(R.id.favorites_source_unit_code);
            targetCodeView = (TextView) itemView.findViewById(R.id.favorites_target_unit_code);
            categoryView = (TextView) itemView.findViewById(R.id.favorites_category_code);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            singleLineView = itemView.findViewById(R.id.favorites_single_line);
        }

        public Writer createWriter() {
            return null;
        }

        protected Number getNumber() { return null; }

        protected NoSuchMethodError createError() { return null; }
    }

    public void bindViewHolder(final FavoriteViewHolder view, final int position) {
        final FavoriteViewHolder holder = view;
        final FavoriteItem item = items.get(position);

        // The category is looked up on every bind. The holder's views and listeners are filled in
        // only when the item's category code resolves.
        final Category category = CurrencyRepository.getInstance(context).findSortedCategory(item.getCategoryCode());

        if (category != null) {
            // A unit code that the category does not contain gives a null Unit, and that side of
            // the label is left empty.
            final Unit source = category.findUnit(item.getSourceUnitCode());
            final Unit target = category.findUnit(item.getTargetUnitCode());

            final StringBuilder sb = new StringBuilder();
            // With source "Meter", target "Foot" and a favorites_to string of "to", the label
            // reads "Meter  to  Foot", with two spaces on each side of the middle word.
            sb.append(source != null ? source.resolveName(context) : "").append("  ");
            sb.append(context.getResources().getString(R.string.favorites_to)).append("  ");
            sb.append(target != null ? target.resolveName(context) : "");
            holder.nameView.setText(sb);
            holder.hintView.setText(category.getSubtitle());

            holder.sourceCodeView.setText(item.getSourceUnitCode());
            holder.targetCodeView.setText(item.getTargetUnitCode());
            holder.categoryView.setText(item.getCategoryCode());

            // set category icon
            Drawable imageDrawable = context.getResources().getDrawable(category.getNameId());
            // The icon view is found through itemView on every bind rather than being stored in
            // the holder.
            ImageView categoryIcon = (ImageView) view.itemView.findViewById(R.id.img_icon);
            categoryIcon.setImageDrawable(imageDrawable);

            // Each bind sets new listeners, replacing those from the holder's previous item.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // The position is read at click time rather than captured at bind time,
                    // because earlier removals shift rows and a captured position could point at a
                    // different item.
                    removeItem(holder.getAdapterPosition());
                }
            });
            holder.singleLineView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // notify listener
                    if (listener != null) {
                        // The item was captured at bind time, so the listener receives the
                        // favorite this row was last bound to.
                        listener.onFavoriteSelected(item);
                    }
                }
            });
        }
    }

    public Character findLabel() {
        return null;
    }
}
