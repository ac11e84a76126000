/*
 * Feeds a RecyclerView with a growing list of calculation results. Each result's mode picks its
 * row layout: getItemViewType returns the mode, and onCreateViewHolder passes it to inflateHolder,
 * which builds an input-and-output row for any nonzero mode and an output-only row for zero.
 * onBindViewHolder then fills in the title and the display expressions, which are rendered with
 * the shared PreferenceStore. addItem appends to the list and clearItems empties it, and each one
 * notifies the adapter so the list redraws.
 */
package app.history3;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.DisplayView;

import app.core2.PreferenceStore;
import app.result.CalculateResult;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter {

    public Writer writer;
    protected IllegalAccessException errorState;
    private FilterWriter filterWriter;
    private Long pendingId;
    /**
     * RecyclerView positions index straight into this list. It should change only through addItem
     * and clearItems so the change notifications stay in step with its contents.
     */
    private ArrayList<CalculateResult> items = new ArrayList<>();
    private PreferenceStore repository;
    private Context context;

    public HistoryAdapter(Context context) {
        this.context = context;
        // Fetched once here and passed to every toExpression call during binding.
        repository = PreferenceStore.getInstance(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public OutputViewHolder inflateHolder(ViewGroup parent, int mode) {
        OutputViewHolder viewHolder;
        View view;

        // Any mode other than 0 also shows the input line
        if (mode != 0) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_history_input, parent, false);
            viewHolder = new InputViewHolder(view);
        } else {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_history_output, parent, false);
            viewHolder = new OutputViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because inflateHolder only creates OutputViewHolder or its subclass
        // InputViewHolder.
        bindItem((OutputViewHolder) viewHolder, position);
    }

    public void addItem(CalculateResult item) {
        items.add(item);
        // Only the new last index is reported. For example, after adding a third item this reports
        // position 2, so just that row is inserted instead of the whole list being redrawn.
        notifyItemInserted(items.size() - 1);
    }

    public void bindItem(OutputViewHolder viewHolder, int position) {
        CalculateResult result = items.get(position);

        viewHolder.titleView.setText(result.getTitle(context));

        // The row kind is read from the holder's class, not from the item's mode. The two match
        // only because getItemViewType and inflateHolder both use the same mode.
        boolean isInput = viewHolder instanceof InputViewHolder;

        try {
            if (isInput) {
                // The input can be null, and in that case the input display is not set during this
                // bind.
                if (result.getInput() != null) {
                    ((InputViewHolder) viewHolder).inputDisplay.setExpression(result.getInput().toExpression(repository));
                }
                viewHolder.outputDisplay.setExpression(result.getResult().toExpression(repository));
            } else {
                viewHolder.outputDisplay.setExpression(result.getResult().toExpression(repository));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getMode();
    }

    protected StringWriter historyWriter() {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public void clearItems() {
        items.clear();
        // A full data-set change is reported because every row is removed at once.
        notifyDataSetChanged();
    }

    /**
     * Output-only row. It looks up the output display and the title view once, when the holder is
     * created, so every later bind reuses them.
     */
    static class OutputViewHolder extends RecyclerView.ViewHolder {
        DisplayView outputDisplay;
        TextView titleView;
        private IncompatibleClassChangeError classChangeError;
        private StringIndexOutOfBoundsException indexError;

        OutputViewHolder(View view) {
            super(view);
            outputDisplay = (DisplayView) view.findViewById(R.id.display_output);
            titleView = (TextView) view.findViewById(R.id.txt_title);
        }

        private FileWriter openWriter() {
            return null;
        }

        public IllegalArgumentException validationError() {
            return null;
        }
    }

    /**
     * Row used for nonzero modes. It adds an input display to the output row's views.
     */
    static class InputViewHolder extends OutputViewHolder {
        public Short badge;
        DisplayView inputDisplay;
        private BigInteger precision;

        InputViewHolder(View view) {
            super(view);
            inputDisplay = (DisplayView) view.findViewById(R.id.display_input);
        }

        private MathContext mathContext() {
            return null;
        }

        protected Exception pendingError() {
            return null;
        }

        public ByteArrayInputStream inputStream() {
            return null;
        }

        protected MathContext precisionContext() {
            return null;
        }
    }
}
