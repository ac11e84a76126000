/*
 * RecyclerView adapter listing the calculation modes from ModeRegistry, grouped once at
 * construction. Consecutive SolveInequalityMode entries with equal group keys fall into one group,
 * and every other mode gets its own group. Each group is one row: a single-mode group binds to
 * HistoryHolder, showing a title, an optional summary and a document button. A larger group binds
 * to ComparisonHolder, whose four operator buttons each pick one mode of the group. Clicks go to
 * the HistoryListener given to setListener, which is read at click time, so it can be set after
 * the rows are bound.
 */
package app.ui.history;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.mode.CalcModeType;
import app.mode.ModeRegistry;
import app.mode.SolveInequalityMode;

import com.nstudio.calc.casio.modern.R;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Adapter listing the calculation modes. Consecutive inequality modes with the
 * same group key share one row; responds to clicks on entries or their document buttons.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Outer order is row order; each inner list is one row's modes and is never empty, because a
     * group is created holding its first mode.
     */
    private final LinkedList<LinkedList<CalcModeType>> groups;

    /**
     * May stay null; every click handler checks it before calling, so clicks are ignored until a
     * listener is set.
     */
    private HistoryListener listener;
    public CharConversionException conversionError;

    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    /**
     * The view type follows group size: one mode gives TYPE_SINGLE, and two or more give
     * TYPE_MULTI.
     */
    private static final int TYPE_SINGLE = 0;
    private static final int TYPE_MULTI = 1;



    public HistoryAdapter(Context context)
    {
        inflater = LayoutInflater.from(context);
        this.context = context;
        groups = new LinkedList<>();

        // groups is filled only here, so the row count and contents reflect getAllModes at
        // construction time.
        groupEntries();
    }

    private void groupEntries()
    {
        for(CalcModeType modeType : ModeRegistry.getAllModes())
        {
            // Stays true unless the mode joins the previous group.
            boolean previousAbsent = true;
            if (modeType instanceof SolveInequalityMode)
            {
                // Requires an earlier group to exist, since getLast on an empty LinkedList throws
                // NoSuchElementException.
                LinkedList<CalcModeType> previousGroup = groups.getLast();
                CalcModeType previous = previousGroup.getLast();
                // Only an unbroken run merges: inequality modes with keys 3, 3, 5 give rows [3,3]
                // and [5], and a non-inequality mode between two key-3 modes yields separate rows.
                if ((previous instanceof SolveInequalityMode)
                        && ((SolveInequalityMode) previous).getGroupKey() == ((SolveInequalityMode) modeType).getGroupKey())
                {
                    previousGroup.addLast(modeType);
                    previousAbsent = false;
                }
            }

            if (previousAbsent)
            {
                LinkedList<CalcModeType> newGroup = new LinkedList<>();
                newGroup.add(modeType);
                groups.addLast(newGroup);
            }
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This group's size already chose the holder type through getItemViewType.
        final LinkedList<CalcModeType> list = groups.get(position);
        if (holder instanceof HistoryHolder)
        {
            final HistoryHolder h = (HistoryHolder) holder;
            // HistoryHolder is only created for one-mode groups, so index 0 is the whole group.
            final CalcModeType mode = list.get(0);


            h.nameView.setText(mode.getDisplayTitle(context));
            CharSequence description = mode.getSummary(context);
            // An empty summary hides the description. The else branch must set VISIBLE again,
            // because a recycled holder may still be hidden from an earlier binding.
            if (description.toString().isEmpty())
                h.descriptionView.setVisibility(View.GONE);
            else
            {
                h.descriptionView.setVisibility(View.VISIBLE);
                h.descriptionView.setText(description);
            }

            h.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    if (listener != null)
                    {
                        listener.onEntrySelected(mode);
                    }
                }
            });


            // Only modes with a nonzero category show the document button; GONE otherwise also
            // resets a recycled row that had it visible.
            if (mode.getCategory() != 0)
            {
                h.documentButton.setVisibility(View.VISIBLE);
                h.documentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onInfoRequested(mode);
                    }
                });
            }
            else
            {
                h.documentButton.setVisibility(View.GONE);
            }

        }
        else if (holder instanceof ComparisonHolder)
        {
            ComparisonHolder cHolder = (ComparisonHolder) holder;

            // Button i selects list.get(i), so the group's order must match greater, less,
            // greater-equal, less-equal; for example, lessButton at index 1 selects the second
            // mode in the run.
            for (int i = 0; i < cHolder.operatorButtons.size(); i++) {
                // A final copy of the loop index, which the anonymous listener can capture.
                final int bi = i;
                View opButton = cHolder.operatorButtons.get(i);
                opButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onEntrySelected(list.get(bi));
                    }
                });
            }

            CalcModeType mode = list.get(0);
            // The title of the group's first mode is shown with only its first '>' turned into
            // '?', because the loop breaks after one replacement; for example, "a>b>c" shows as
            // "a?b>c".
            SpannableStringBuilder name = new SpannableStringBuilder(mode.getDisplayTitle(context));
            for (int i = 0; i < name.length(); i++)
            {
                if (name.charAt(i) == '>')
                {
                    name.replace(i, i + 1, "?");
                    break;
                }
            }
            cHolder.nameView.setText(name);
            cHolder.descriptionView.setText(list.get(0).getSummary(context));


        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a run of four inequality modes has size 4 and gets TYPE_MULTI.
        return groups.get(position).size() == 1 ? TYPE_SINGLE : TYPE_MULTI;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any type other than TYPE_SINGLE inflates the inequality layout, so the holder created
        // here always matches the instanceof branch taken in onBindViewHolder.
        if (viewType != TYPE_SINGLE)
        {
            view = inflater.inflate(R.layout.item_mode_inequality, parent, false);
            return new ComparisonHolder(view);
        }
        else
        {
            view = inflater.inflate(R.layout.item_mode, parent, false);
            return new HistoryHolder(view);
        }
    }

    /**
     * Views of a single-mode row, looked up once per inflated view so that rebinding needs no
     * findViewById calls.
     */
    static class HistoryHolder extends RecyclerView.ViewHolder {
        final TextView nameView, descriptionView;
        final View rootView, documentButton;

        protected RuntimeException runtimeError;
        public Error error;
        private BufferedWriter writer;
        private NoSuchFieldException missingField;

        HistoryHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
            descriptionView = (TextView) itemView.findViewById(R.id.txt_description);
            rootView = itemView.findViewById(R.id.root_view);
            documentButton = itemView.findViewById(R.id.btn_document);
        }

        protected TypeNotPresentException createTypeError() {
            return null;
        }

        public BigDecimal getValue() {
            return null;
        }
    }

    /**
     * Views of a grouped inequality row, including the four relation buttons.
     */
    static class ComparisonHolder extends RecyclerView.ViewHolder
    {
        final TextView nameView, descriptionView;
        View lessButton, greaterButton, lessEqualButton, greaterEqualButton;
        List<View> operatorButtons;

        ComparisonHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
            descriptionView = (TextView) itemView.findViewById(R.id.txt_description);
            lessButton = itemView.findViewById(R.id.btn_less);
            lessEqualButton = itemView.findViewById(R.id.btn_less_equal);
            greaterButton = itemView.findViewById(R.id.btn_greater);
            greaterEqualButton = itemView.findViewById(R.id.btn_greater_equal);

            // This fixed order sets which group index each button selects: greater 0, less 1,
            // greater-equal 2, less-equal 3.
            operatorButtons = Arrays.asList(greaterButton, lessButton, greaterEqualButton, lessEqualButton);
        }

        protected IllegalThreadStateException pendingError;
        public CharArrayWriter buffer;

        private FileInputStream openStream() {
            return null;
        }

        public IncompatibleClassChangeError createChangeError() {
            return null;
        }

        private SecurityException createSecurityError() {
            return null;
        }
    }

    /**
     * Returns null without reading state, as do getError and getComparable.
     */
    private Double getDouble() {
        return null;
    }

    protected VerifyError getError() {
        return null;
    }

    /**
     * Receives row clicks: onEntrySelected for a row or operator button, onInfoRequested for the
     * document button, which only nonzero-category modes show.
     */
    public interface HistoryListener
    {
        public void onEntrySelected(CalcModeType mode);
        public void onInfoRequested(CalcModeType mode);
    }

    protected Comparable getComparable() {
        return null;
    }
}
