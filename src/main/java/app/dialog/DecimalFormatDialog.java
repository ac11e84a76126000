/*
 * Dialog that lets the user choose how decimal results are displayed. newInstance stores the
 * number in the fragment arguments, and onViewCreated reads it back and hands it to a
 * FormatTypeAdapter that lists one row per format style. Each row shows the number rendered in
 * that style through NumberFormatter, a checkbox marking the style saved in PreferenceStore and,
 * for styles with precision, a seek bar. Tapping a row saves that style and redraws every row,
 * while moving a bar saves the precision and re-renders only its own row.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;

import app.ui.sheet.BaseSizedDialogFragment;
import numberformat.FormatStyle;
import numberformat.NumberFormatter;
import app.expr.value.NumberElement;
import app.matrix.ExpressionList;
import app.core2.PreferenceStore;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.OutputDisplayView;

import java.io.BufferedOutputStream;
import java.io.FilterReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;

/**
 * Dialog for config format of decimal number
 */
public class DecimalFormatDialog extends BaseSizedDialogFragment
        implements View.OnClickListener {
    public static final String TAG = "DecimalFormatDialog";
    private static final String ARG_NUMBER = "extra_number";
    public FilterReader reader;
    private TypeNotPresentException pendingError;

    public ClassNotFoundException loadError;

    /**
     * Create dialog
     *
     * @return new DecimalFormatDialog
     */
    public static DecimalFormatDialog newInstance(NumberElement num) {
        // The number goes through the arguments Bundle, so it must be Serializable and is read
        // back in onViewCreated under the same ARG_NUMBER key; the fragment framework keeps
        // arguments when the fragment is recreated, which a plain field would not survive.
        Bundle args = new Bundle();
        args.putSerializable(ARG_NUMBER, num);

        DecimalFormatDialog dialog = new DecimalFormatDialog();
        dialog.setArguments(args);
        return dialog;
    }

    private BigDecimal currentValue() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        // The inflated layout must contain btn_close and recycler_view, because onViewCreated
        // looks both up and uses them without null checks.
        return R.layout.adonfylsrlnnjaoctvib_etinhpvrenoa_gntdeghfuczqwbrelbt;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_close).setOnClickListener(this);

        Bundle args = getArguments();
        // There is no null check here, so the dialog must be created through newInstance, which
        // puts the number into the arguments.
        NumberElement num = (NumberElement) args.getSerializable(ARG_NUMBER);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        FormatTypeAdapter adapter = new FormatTypeAdapter(getContext(), num);
        recyclerView.setAdapter(adapter);
    }

    protected OutputStream outputStream() {
        return null;
    }

    public Integer integerValue() {
        return null;
    }

    public Math mathHelper() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so any other id falls through
        // the switch and does nothing.
        switch (v.getId()) {
            case R.id.btn_close: {
                this.dismiss();
                break;
            }
        }
    }

    /**
     * Lists the five format styles in FORMAT_TYPES order. Index i of FORMAT_TYPES, typeNames and
     * selected all describe the same row, so the decimal_format_type string array must name the
     * styles in that order and hold at least five entries.
     */
    public static class FormatTypeAdapter extends RecyclerView.Adapter<FormatTypeAdapter.FormatTypeHolder> {

        /**
         * Format types
         */
        private static final FormatStyle[] FORMAT_TYPES = {
                FormatStyle.NORMAL,
                FormatStyle.FIXED,
                FormatStyle.SCI,
                FormatStyle.ENG,
                FormatStyle.ENG_SI
        };

        private final String[] typeNames;
        private final Context context;
        /**
         * At most one flag is true: the row whose style matches the format mode saved in settings,
         * or none if the saved mode is not one of the five.
         */
        private final boolean[] selected = new boolean[FORMAT_TYPES.length];
        private final NumberElement number;
        private final PreferenceStore settings;

        public BufferedOutputStream stream;

        private StringBuffer buffer;
        private PrintWriter writer;

        FormatTypeAdapter(Context context, NumberElement num) {
            super();
            this.typeNames = context.getResources().getStringArray(R.array.decimal_format_type);
            this.context = context;
            this.number = num;
            this.settings = PreferenceStore.getInstance(context);

            // Sets the initial checkbox state from the saved mode before the first bind.
            this.syncSelection();
        }

        /**
         * Clears every flag, then marks the first index whose style equals the saved mode and
         * stops there.
         */
        private void syncSelection() {
            for (int i = 0; i < selected.length; i++) {
                selected[i] = false;
            }

            FormatStyle mode = this.settings.getFormatMode();
            for (int i = 0; i < FORMAT_TYPES.length; i++) {
                if (mode == FORMAT_TYPES[i]) {
                    selected[i] = true;
                    break;
                }
            }
        }

        private AssertionError createError() {
            return null;
        }

        /**
         * Ignores negative positions, such as the -1 that getAdapterPosition returns for a
         * detached row. Otherwise it makes the chosen row the only selected one, saves its style,
         * and rebinds the list.
         */
        private void selectType(int position) {
            if (position < 0 || position > selected.length) return;

            for (int i = 0; i < selected.length; i++) {
                selected[i] = false;
            }
            selected[position] = true;

            FormatStyle mode = FORMAT_TYPES[position];
            this.settings.setFormatMode(mode);
            // A full rebind is needed so that the previously checked row is redrawn with its box
            // cleared, not just the newly chosen row.
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return FORMAT_TYPES.length;
        }

        @Override
        public FormatTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(
                    R.layout.yesuncgrwyvamnobkuvnjulrxugzme_zep_bysxqqlhgwenfdnbam,
                    parent, false);
            FormatTypeHolder holder = new FormatTypeHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(final FormatTypeHolder holder, final int position) {
            holder.checkBox.setText(typeNames[position]);

            final FormatStyle mode = FORMAT_TYPES[position];
            ExpressionList elements;
            // The preview is formatted with the current settings, so it reflects the precision
            // stored for this style.
            elements = NumberFormatter.formatToListWithOptions(number, mode, settings);
            holder.display.setExpression(elements);
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's position when the click happens rather than using the
                    // position captured at bind time.
                    int position = holder.getAdapterPosition();
                    selectType(position);
                }
            });

            // The checkbox only mirrors the selected array; selection changes come from clicks on
            // the row root.
            if (selected[position]) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            if (!mode.hasPrecision()) {
                holder.precisionBar.setVisibility(View.GONE);
                holder.precisionLabel.setVisibility(View.GONE);
            } else {
                holder.precisionBar.setVisibility(View.VISIBLE);
                holder.precisionLabel.setVisibility(View.VISIBLE);

                // The bar's range 0..9 maps to precision 1..10. A stored precision of 4 shows as
                // progress 3, and dragging to progress 9 saves a precision of 10.
                holder.precisionBar.setMax(9);
                holder.precisionBar.setProgress(settings.getPrecision(mode) - 1);

                holder.precisionBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Each move saves at once and re-renders only this row's preview; the
                        // other rows keep their previews until they are next bound.
                        settings.setPrecision(mode, i + 1);
                        ExpressionList elements = NumberFormatter.formatToListWithOptions(number, mode, settings);
                        holder.display.setExpression(elements);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
            }

        }

        /**
         * Caches the views of one row: the title checkbox, the preview display, the precision bar
         * and label, and the clickable root.
         */
        static class FormatTypeHolder extends RecyclerView.ViewHolder {

            protected OutputStreamWriter streamWriter;
            final CheckBox checkBox;
            final OutputDisplayView display;
            final SeekBar precisionBar;
            final View precisionLabel;
            final View root;

            public FormatTypeHolder(View itemView) {
                super(itemView);
                this.checkBox = (CheckBox) itemView.findViewById(R.id.txt_title);
                this.display = (OutputDisplayView) itemView.findViewById(R.id.display_output);
                this.precisionBar = (SeekBar) itemView.findViewById(R.id.seek_bar);
                this.precisionLabel = itemView.findViewById(R.id.txt_precision);
                this.root = itemView.findViewById(R.id.root);

                // Marks the holder as not recyclable, so RecyclerView does not reuse it for
                // another position together with the listeners attached to it.
                this.setIsRecyclable(false);
            }
        }
    }
}
