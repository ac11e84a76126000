package app.equations.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chemistry.search.FormulaUtils;
import app.equation.Equation;

import com.nstudio.calc.casio.modern.R;

import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shows equations as rows with a formatted formula and an optional collapsible description.
 * Expansion is remembered per position in expandedStates, which must always be as long as
 * equations.
 */
class EquationAdapter extends RecyclerView.Adapter {
    protected InternalError internalError;
    protected Writer writer;
    public InputStreamReader streamReader;
    protected NullPointerException nullError;
    private List<Equation> equations = new ArrayList<>();
    private Context context;
    private boolean[] expandedStates;

    public EquationAdapter(Context context) {
        this.context = context;
    }

    private SpannableString boldText(String text) {
        SpannableString str = new SpannableString(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text appended right after it,
        // so the ": " that follows each label stays regular.
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Builds up to three sections. Each starts on its own line only when something came before it,
     * so the result never begins with a newline. Returns an empty builder when conditions, process
     * and phenomenon are all empty; bindHolder uses that to hide the details button.
     */
    private SpannableStringBuilder buildDescription(Equation equation, Equation.Language language) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!language.getConditions().isEmpty()) {
            builder.append(boldText(context.getString(R.string.conditions))).append(": ");
            // Conditions appear in the order the map's entry set yields them. For example,
            // temperature then catalyst gives "Conditions: Temperature: 500, Catalyst: Fe", with
            // the labels taken from string resources.
            ArrayList<Map.Entry<String, String>> entries = new ArrayList<>(language.getConditions().entrySet());
            for (int i = 0; i < entries.size(); i++) {
                Map.Entry<String, String> entry = entries.get(i);
                String key = entry.getKey();
                if (i != 0) {
                    builder.append(", ");
                }
                // Keys other than these three get no label, so only their value is printed.
                switch (key) {
                    case "temperature":
                        builder.append(context.getString(R.string.temperature)).append(": ");
                        break;
                    case "solvent":
                        builder.append(context.getString(R.string.solvent)).append(": ");
                        break;
                    case "catalyst":
                        builder.append(context.getString(R.string.catalyst)).append(": ");
                        break;
                }
                builder.append(entry.getValue());
            }
        }
        if (!language.getProcess().isEmpty()) {
            if (builder.length() != 0) builder.append("\n");
            builder.append(boldText(context.getString(R.string.process)))
                    .append(": ").append(language.getProcess());
        }
        if (!language.getPhenomenon().isEmpty()) {
            if (builder.length() != 0) builder.append("\n");
            builder.append(boldText(context.getString(R.string.phenomenon)))
                    .append(": ").append(language.getPhenomenon());
        }
        return builder;
    }

    @Override
    public int getItemCount() {
        return equations.size();
    }

    /**
     * Creates a new {@link EquationViewHolder} to represent an item.
     *
     * @param parent   - The {@link ViewGroup} into which the new {@link View} will be added.
     * @param viewType - The view type of the new {@code View}.
     * @return - A new {@code ViewHolder} that holds a {@code View} of the given view type.
     */
    public EquationViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself while the parent's layout
        // parameters still apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vjpzh_bhahgkhsvye_ipudbfdbnzgnjwyxsttwehkajhghmpmjjnk, parent, false);
        return new EquationViewHolder(v);
    }

    /**
     * Displays the data at the specified position. This method
     * updates the contents of the {@link EquationViewHolder} to
     * reflect the item at the given position.
     *
     * @param holder   - The {@link EquationViewHolder} which should be updated to
     *                 represent the contents of the item at the given position
     *                 in the data set.
     * @param position - The position of the item within the adapter's data set.
     */
    public void bindHolder(final EquationViewHolder holder, final int position) {
        final Equation equation = equations.get(position);

        holder.nameView.setText(FormulaUtils.formatFormula(equation.getEquation()));
        HashMap<String, Equation.Language> languages;
        String lang;
        if (Locale.getDefault().getLanguage().equals("vi")) {
            lang = "vi";
            languages = equation.getLanguages();
        } else {
            lang = "en";
            languages = equation.getLanguages();
        }
        final SpannableStringBuilder ssb = buildDescription(equation, languages.get(lang));
        // Rows are recycled, so both branches set every view's visibility explicitly. Otherwise a
        // row could keep the state of the item it showed before.
        if (ssb.length() == 0) {
            holder.detailsButton.setVisibility(View.GONE);
            holder.descriptionView.setVisibility(View.GONE);
        } else {
            holder.detailsButton.setVisibility(View.VISIBLE);

            //retain status
            if (expandedStates[position]) {
                holder.descriptionView.setVisibility(View.VISIBLE);
            } else {
                holder.descriptionView.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind and flips both the view and
            // expandedStates[position]. The stored state therefore survives the row scrolling away
            // and back.
            holder.detailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean expanded = expandedStates[position];
                    if (expanded) {
                        holder.descriptionView.setVisibility(View.GONE);
                    } else {
                        holder.descriptionView.setVisibility(View.VISIBLE);
                    }
                    expandedStates[position] = !expanded;
                }
            });
            holder.descriptionView.setText(ssb);
        }
    }

    public void setEquations(List<Equation> list) {
        equations.clear();
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setEquations runs again.
        equations.addAll(list);

        // A fresh array starts every item collapsed and keeps its length equal to equations, since
        // bindHolder indexes it by position. Before the first call it is null, but getItemCount is
        // then 0 and nothing is bound.
        expandedStates = new boolean[list.size()];
        notifyDataSetChanged();
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method
     * should update the contents {@link EquationViewHolder#itemView} to
     * reflect the item at the given position.
     *
     * @param holder   The view holder which should be updated to
     *                 represent the contents of the item at the given position
     *                 in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((EquationViewHolder) holder, position);
    }

    /**
     * Called by RecyclerView to create a new {@link RecyclerView.ViewHolder} to represent an item.
     * 
     * @param parent   The {@link ViewGroup} into which the new {@link View} will be added.
     * @param viewType The view type of the new {@code View}.
     * @return A new {@code ViewHolder} that holds a {@code View} of the given view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public Number getLimit() {
        return null;
    }

    protected StringBuffer getLabel() {
        return null;
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding does not search the
     * hierarchy again.
     */
    static class EquationViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView descriptionView;
        View detailsButton;

        public EquationViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
            descriptionView = (TextView) itemView.findViewById(R.id.txt_description);
            detailsButton = itemView.findViewById(R.id.btn_details);
        }
    }

}
