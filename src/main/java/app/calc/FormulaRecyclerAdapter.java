/*
 * Flattens a tree of ResultItem into one scrolling list of headers, formula cards and ad rows for
 * a RecyclerView. The constructor walks the tree depth-first into items and, for users who are not
 * premium, has FormulaTree.insertAds splice AdvertisementHolder entries into that flat list.
 * getItemViewType picks the row kind for each entry, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it. Formula cards get a random gradient, subscript
 * formatting, images from ImageLoader and an optional favorite toggle, while ad rows share one
 * cached banner view. Favorite changes go to the listener given through setListener.
 */
package app.calc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ads.AdsManager;
import app.calc.formula.FormulaFavorites;
import app.calc.ui3.AdViewHolder;
import app.calc.ui3.FormulaViewHolder;
import app.calc.ui3.TitleViewHolder;
import app.model2.AdvertisementHolder;
import app.model2.GradientPalette;
import app.model2.ResultItem;

import com.soltavik.common.purchase.Premium;
import com.nstudio.calc.casio.modern.R;

import java.io.NotSerializableException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class FormulaRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FORMULA = 2;
    private static final int TYPE_AD = 3;
    /**
     * A flat pre-order copy of the tree plus any inserted ads. The positions RecyclerView passes
     * index directly into this list.
     */
    private ArrayList<ResultItem> items = new ArrayList<>();

    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, View> adViewCache = new HashMap<>();
    private Context context;
    private AdsManager adProvider;
    /**
     * May be null, in which case every formula card hides its favorite button.
     */
    private FormulaFavorites favorites;
    private int[][] gradients;
    private Random random;
    public ThreadLocal threadLocal;
    /**
     * Stays null until setListener is called. Until then, toggles still animate but are reported
     * to no one.
     */
    private OnItemCheckedListener listener;
    public RandomAccessFile unusedFile;

    FormulaRecyclerAdapter(Context context, ResultItem root, AdsManager adsManager,
                           FormulaFavorites formulaFavorites) {
        this.context = context;
        this.adProvider = adsManager;
        this.favorites = formulaFavorites;
        this.gradients = new GradientPalette().getPalettes();
        // Seeded from the clock, so gradient choices differ between adapters and between binds of
        // the same row.
        this.random = new Random(System.currentTimeMillis());
        addItem(root);

        if (!Premium.isPremiumUser(this.context)) {
            // Runs on the already flattened list, so ads are spaced across the rows of the whole
            // tree rather than within each branch.
            FormulaTree.insertAds(items);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ResultItem item = getItem(position);
        // The ad check comes first, so an AdvertisementHolder is never classified by its texts.
        if (item instanceof AdvertisementHolder) {
            return TYPE_AD;
        }
        //noinspection RedundantIfStatement
        if (item.getTexts().isEmpty()) {
            return TYPE_HEADER;
        }
        return TYPE_FORMULA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_AD:
                View adView = inflater.inflate(R.layout.njbkpczqlln_njzrsfmzetsquh_jjvudgdpjkyypfukzsgaditvdn, parent, false);
                return new AdViewHolder(adView);
            case TYPE_FORMULA:
                View itemView = inflater.inflate(R.layout.iqulpraulxldzeuhqsfgmziktgqrwhqvplybhhsytswenuiwi_cfx, parent, false);
                return new FormulaViewHolder(itemView);
            default:
                View headerView = inflater.inflate(R.layout.spqlgsphsiibulqblhzdhg_gdbwmpgqwresdtadsuxrcszrjfykwg, parent, false);
                return new TitleViewHolder(headerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ResultItem item = getItem(position);
        if (viewHolder instanceof FormulaViewHolder) {
            FormulaViewHolder holder = (FormulaViewHolder) viewHolder;
            // A random palette is applied on every bind, so a recycled card is recolored and never
            // simply keeps the previous item's colors.
            applyGradient(holder.titleContainer, holder.titleView, holder.favoriteButton);
            holder.titleView.setText(formatSubscript(item.resolveText(context)));

            try {
                // Image binding can throw, for example on a text that lacks ".png"; the catch
                // keeps the rest of the card bound.
                new ImageLoader(context).bindImages(holder, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (favorites != null) {
                holder.favoriteButton.setVisibility(View.VISIBLE);

                // detach the old listener before restoring the checked state
                holder.favoriteButton.setOnCheckedChangeListener(null);
                // If the old listener were still attached, setChecked would report a toggle for
                // whichever item last used this recycled holder.
                holder.favoriteButton.setChecked(favorites.isFavorite(item));
                holder.favoriteButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // animate
                        ScaleAnimation animation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, 1, 0.5f, 1, 0.5f);
                        animation.setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime));
                        animation.setInterpolator(new BounceInterpolator());
                        buttonView.startAnimation(animation);
                        if (listener != null) {
                            // item is the final local captured at bind time, so the callback
                            // reports the row that was bound here, not a later occupant of the
                            // holder.
                            listener.onItemChecked(item, isChecked);
                        }
                    }
                });
            } else {
                holder.favoriteButton.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
            try {
                // The header text comes from a resource id; a bad id throws and is caught, leaving
                // the recycled text in place.
                titleViewHolder.titleView.setText(getItem(position).getFirstResourceId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewHolder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            // The title view is passed as both the gradient background and the text, so the whole
            // title strip takes the palette.
            applyGradient(adViewHolder.titleView, adViewHolder.titleView);
            adViewHolder.titleView.setText(item.resolveText(context));

            // The banner is a single View, and a View can have only one parent. Before it is
            // reused it is detached from the ad row that held it last, because adding a view that
            // is still attached throws IllegalStateException.
            View cacheView = adViewCache.get(0);
            if (cacheView != null) {
                adViewHolder.adContainer.removeAllViews();
                if (cacheView.getParent() != null) {
                    ((ViewGroup) cacheView.getParent()).removeView(cacheView);
                }
            } else {
                // With no cached banner and no ads manager, the row shows its title and keeps
                // whatever its container already held.
                if (adProvider == null)
                    return;

                // only add primary (0) once
                cacheView = adProvider.getFormulaBanner();
                // The banner is created and bound once per adapter. Later ad rows move this same
                // view instead of loading new ones.
                adProvider.bindBanner(cacheView);
                adViewCache.put(0, cacheView);
                adViewHolder.adContainer.removeAllViews();
            }

            adViewHolder.adContainer.addView(cacheView);

        }
    }

    private ResultItem getItem(int position) {
        return items.get(position);
    }

    public void setListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Pre-order recursion puts each parent before its children. For example, root R with children
     * A (which has child A1) and B yields [R, A, A1, B]. Each tree level adds one stack frame.
     */
    private void addItem(ResultItem item) {
        items.add(item);
        for (ResultItem child : item.getChildren()) {
            addItem(child);
        }
    }

    private Long emptyLong() {
        return null;
    }

    private NotSerializableException emptyError() {
        return null;
    }

    private void applyGradient(View titleContainer, TextView... textViews) {
        // Each palette row holds an orientation code at index 0 and the gradient colors after it,
        // so a row needs at least one element; the copy below drops index 0.
        int[] colorsFull = gradients[random.nextInt(gradients.length)];
        GradientDrawable.Orientation ori = GradientPalette.orientationFor(colorsFull[0]);
        int[] colors = new int[colorsFull.length - 1];
        System.arraycopy(colorsFull, 1, colors, 0, colors.length);

        titleContainer.setBackgroundDrawable(new GradientDrawable(ori, colors));
        // Text is white on palettes that GradientPalette.isDark reports as dark and black
        // otherwise, which keeps titles readable on the gradient.
        boolean isDarkTheme = GradientPalette.isDark(colors);
        int textColor = isDarkTheme ? Color.WHITE : Color.BLACK;
        for (TextView textView : textViews) {
            textView.setTextColor(textColor);
        }
    }

    /**
     * An underscore is dropped and turns only the next character into an italic subscript. For
     * example, "v_0t" shows v, a small italic 0, then t. A trailing underscore simply vanishes,
     * and "__a" still subscripts only the a.
     */
    private SpannableStringBuilder formatSubscript(String string) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean subScript = false;
        for (char aChar : string.toCharArray()) {
            if (aChar == '_') {
                subScript = true;
            } else if (subScript) {
                SpannableString spannableString = new SpannableString(String.valueOf(aChar));
                SubscriptSpan subscriptSpan = new SubscriptSpan();
                spannableString.setSpan(subscriptSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
                subScript = false;
            } else {
                spannableStringBuilder.append(aChar);
            }

        }
        return spannableStringBuilder;
    }

    /**
     * The host activity implements this to learn when a formula's favorite button is toggled;
     * isFavorite is the new checked state.
     */
    public interface OnItemCheckedListener {
        void onItemChecked(ResultItem item, boolean isFavorite);
    }
}
