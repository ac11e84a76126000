/*
 * Renders a list of Atom records in a RecyclerView. Each row shows the formula formatted by
 * FormulaUtils, a block of bold labels and values built from the atom and one AtomDetails entry,
 * and reactant and product buttons that forward clicks to an AtomActionListener. Data arrives
 * through setAtoms, which replaces the whole list. The listener can be set or changed at any time,
 * because each click reads the field when it fires.
 */
package chemistry.search.ui;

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

import chemistry.search.AtomActionListener;
import chemistry.search.FormulaUtils;
import app.equation.Atom;

import com.nstudio.calc.casio.modern.R;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The adapter is declared with the raw ViewHolder type, so onBindViewHolder casts to
 * AtomViewHolder.
 */
class AtomAdapter extends RecyclerView.Adapter {
    private List<Atom> atoms = new ArrayList<>();
    private AtomActionListener listener;
    private Context context;

    AtomAdapter(Context context) {
        this.context = context;
    }

    private SpannableString boldText(String text) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * The name line is always written first. Every other property adds a newline and a line only
     * when its string is non-empty, so missing values leave no blank lines; an atom with only a
     * mass gives two lines, Name and Mass. details must be non-null because its getters are called
     * unconditionally.
     */
    private SpannableStringBuilder buildDetails(Atom atom, Atom.AtomDetails details) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(boldText(context.getString(R.string.name))).append(": ");
        if (Locale.getDefault().getLanguage().equals("")) {
            sb.append(atom.getLocalName());
        } else {
            sb.append(atom.getName());
        }
        if (!atom.getMass().isEmpty()) {
            sb.append("\n").append(boldText(context.getString(R.string.mass))).append(": ")
                    .append(atom.getMass()).append("");
        }
        if (!atom.getWeight().isEmpty()) {
            sb.append("\n").append(boldText(context.getString(R.string.weight))).append(": ")
                    .append(atom.getWeight());
        }
        if (!details.getColor().isEmpty()) {
            sb.append("\n").append(boldText(context.getString(R.string.color))).append(": ")
                    .append(details.getColor());
        }

        if (!details.getStatus().isEmpty()) {
            sb.append("\n").append(boldText(context.getString(R.string.status))).append(": ")
                    .append(details.getStatus());
        }

        if (!atom.getBoilingPoint().isEmpty()) {
            sb.append("\n").append(boldText(context.getString(R.string.boiling_temperature))).append(": ")
                    .append(atom.getBoilingPoint());
        }
        if (!atom.getMeltingPoint().isEmpty()) {
            sb.append("\n").append(boldText(context.getString(R.string.melting_temperature))).append(": ")
                    .append(atom.getMeltingPoint());
        }

        if (!atom.getElectronegativity().isEmpty()) {
            sb.append("\n").append(boldText(context.getString(R.string.electronegativity))).append(": ")
                    .append(atom.getElectronegativity());
        }

        if (!atom.getIonizationEnergy().isEmpty()) {
            sb.append("\n").append(boldText(context.getString(R.string.ion_power))).append(": ")
                    .append(atom.getIonizationEnergy());
        }
        return sb;
    }

    @Override
    public int getItemCount() {
        return atoms.size();
    }

    /**
     * Inflates one row without attaching it to the parent, as RecyclerView attaches rows itself,
     * and looks up the row's views once in the holder.
     */
    public AtomViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.iwdgxokuglxkqosufsnbqvzwxawkbnk_tqdwuwmkjuzxvlhzmsjej, parent, false);
        return new AtomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AtomAdapter.AtomViewHolder viewHolder = (AtomViewHolder) holder;
        bindAtom(viewHolder, position);
    }

    /**
     * Reads the atom at position from the adapter's own list, so position must be below
     * getItemCount.
     */
    public void bindAtom(AtomViewHolder holder, int position) {
        final Atom atom = atoms.get(position);

        holder.nameView.setText(FormulaUtils.formatFormula(atom.getFormula()));
        HashMap<String, Atom.AtomDetails> map;
        Atom.AtomDetails details;
        if ("".equals(Locale.getDefault().getLanguage())) {
            map = atom.getDetails();
            details = map.get("");

        } else {
            map = atom.getDetails();
            details = map.get("");
        }

        SpannableStringBuilder text = buildDetails(atom, details);
        if (text.length() == 0) {
            holder.descriptionView.setVisibility(View.GONE);
        } else {
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(text);
        }

        // The button is hidden when there is nothing to show. A new click listener is attached on
        // each bind because recycled holders still carry the listener for the atom they showed
        // before.
        if (atom.getReactants().isEmpty()) {
            holder.reactantsButton.setVisibility(View.GONE);
        } else {
            holder.reactantsButton.setVisibility(View.VISIBLE);
            holder.reactantsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener makes the tap do nothing, which happens when the host
                    // activity does not implement AtomActionListener.
                    if (listener != null) {
                        listener.onReactantsClick(atom, atom.getReactants());
                    }
                }
            });
        }

        if (atom.getProducts().isEmpty()) {
            holder.productsButton.setVisibility(View.GONE);
        } else {
            holder.productsButton.setVisibility(View.VISIBLE);
            holder.productsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onProductsClick(atom, atom.getProducts());
                    }
                }
            });
        }
    }

    public void setListener(AtomActionListener listener) {
        this.listener = listener;
    }

    /**
     * Clearing and then copying into the adapter's own list means later changes to the caller's
     * list do not reach the rows. notifyDataSetChanged then redraws every row.
     */
    public void setAtoms(List<Atom> atoms) {
        this.atoms.clear();
        this.atoms.addAll(atoms);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // RecyclerView passes the view type here, and the holder layout is the same for all types.
        return inflateHolder(viewGroup, position);
    }

    /**
     * Caches the row's four views once per inflated row so binding avoids repeated findViewById
     * lookups.
     */
    static class AtomViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView descriptionView;
        View reactantsButton;
        View productsButton;

        private InstantiationError unusedError;
        private Buffer unusedBuffer;
        private NumberFormatException unusedFormat;

        private NoClassDefFoundError resolveError() {
            return null;
        }

        public System lookupSystem() {
            return null;
        }

        private ExceptionInInitializerError checkState() {
            return null;
        }

        public AtomViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.txt_name);
            descriptionView = (TextView) view.findViewById(R.id.txt_description);
            reactantsButton = view.findViewById(R.id.btn_reactants);
            productsButton = view.findViewById(R.id.btn_products);
        }
    }
}
