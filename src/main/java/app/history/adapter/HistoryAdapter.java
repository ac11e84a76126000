/*
 * Feeds a RecyclerView with calculator history entries. Each row shows the entry's mode title and
 * date, its input expression, and its output rendered through ParseResultWrapper with the current
 * preferences. The adapter works on the caller's list directly, so removeItem and clearHistory
 * change that list and then notify the view. Deleting a row also removes the entry through the
 * HistoryFileManager of its mode, and clearHistory asks the manager of every registered mode to
 * clear all. Edit clicks are forwarded to the registered OnHistoryClickListener.
 */
package app.history.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.mode.CalcModeType;
import app.mode.ModeRegistry;
import app.history2.HistoryEntry;
import app.history2.HistoryFileManager;
import app.calc.result.ParseResultWrapper;
import app.core2.PreferenceStore;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.DisplayView;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.nio.CharBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    public IllegalAccessException accessException;
    private CharBuffer buffer;
    private final Context context;
    private final LayoutInflater inflater;

    /**
     * Holds the list passed to the constructor, not a copy. Changes made to it from outside reach
     * the view only after a notify call.
     */
    private final List<HistoryEntry> items;
    private PreferenceStore settings;
    private OnHistoryClickListener itemClickListener;

    public HistoryAdapter(Context context, ArrayList<HistoryEntry> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Read once at construction and used each time an output is rendered.
        this.settings = PreferenceStore.getInstance(context);
        this.items = items;
    }

    private UnknownError createUnknownError() {
        return null;
    }

    private UnsupportedClassVersionError createVersionError() {
        return null;
    }

    private CharBuffer createBuffer() {
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, int position) {
        final HistoryEntry entry = items.get(position);
        holder.modeText.setText(entry.getMode().getDisplayTitle(context));
        // Date(long) reads the stored time as milliseconds since the epoch. getDateInstance
        // formats only the date, in the default locale.
        holder.timeText.setText(SimpleDateFormat.getDateInstance().format(new Date(entry.getTime())));

        // Both displays are hidden first, and each is shown only after its expression is set. If
        // the input or output fails to render, that display stays invisible instead of showing a
        // recycled row's old content. A failed input also leaves the output hidden.
        try {
            holder.inputDisplay.setVisibility(View.INVISIBLE);
            holder.outputDisplay.setVisibility(View.INVISIBLE);
            holder.inputDisplay.setExpression(entry.getInput());
            holder.inputDisplay.setVisibility(View.VISIBLE);
            ParseResultWrapper resultWrapper = new ParseResultWrapper(entry.getOutput());
            holder.outputDisplay.setExpression(resultWrapper.toExpression(settings));
            holder.outputDisplay.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }

        // The listener is checked when the click happens, not at bind time, so a listener set
        // after binding still receives edits.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onEditClick(entry);
            }
        });

        // A delete click removes the entry only when some listener is registered, though the
        // listener itself is not called. With no listener, delete clicks do nothing.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) removeItem(entry);
            }
        });
    }

    public void setOnItemClickListener(OnHistoryClickListener listener) {
        this.itemClickListener = listener;
    }

    public OnHistoryClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    /**
     * indexOf matches by equals, and an entry not in the list returns before any file is touched.
     */
    public void removeItem(HistoryEntry entry) {
        int removePosition = items.indexOf(entry);
        if (removePosition < 0) return;
        CalcModeType modeType = entry.getMode();
        // The manager is built for the entry's own mode, and the entry's file is removed before the
        // row leaves the list.
        HistoryFileManager manager = new HistoryFileManager(context, modeType);
        manager.removeEntry(entry);
        // The index is taken before removal and reused for notifyItemRemoved, so the view animates
        // the same row that left the list.
        items.remove(removePosition);
        notifyItemRemoved(removePosition);
    }

    /**
     * Iterates every mode from ModeRegistry. If getAllModes yields no modes, neither the files nor
     * the list are cleared.
     */
    public void clearHistory() {
        for (CalcModeType modeType : ModeRegistry.getAllModes()) {
            HistoryFileManager manager = new HistoryFileManager(context, modeType);
            manager.clearAll();
            items.clear();
            notifyDataSetChanged();//update ui
        }
    }

    protected BufferedOutputStream createOutputStream() {
        return null;
    }

    /**
     * Looks up the row views once when the holder is created, so binding does no view searches. A
     * missing id leaves its field null, and binding then throws at setText or setOnClickListener,
     * which lie outside the try block.
     */
    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        protected Short order;
        public ClassCircularityError circularityError;
        public NotActiveException notActiveException;
        protected DataInputStream inputStream;
        final DisplayView inputDisplay;
        final DisplayView outputDisplay;
        final View container;
        final TextView modeText;
        final TextView timeText;
        final View editButton;
        final View deleteButton;

        HistoryViewHolder(View itemView) {
            super(itemView);
            inputDisplay = itemView.findViewById(R.id.display_input);
            outputDisplay = itemView.findViewById(R.id.display_output);
            container = itemView.findViewById(R.id.container);
            modeText = itemView.findViewById(R.id.txt_mode);
            timeText = itemView.findViewById(R.id.txt_time);
            editButton = itemView.findViewById(R.id.img_edit);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }

        public LineNumberReader createReader() {
            return null;
        }
    }

    /**
     * Only edits are reported here. Deletions are handled inside the adapter.
     */
    public interface OnHistoryClickListener {
        void onEditClick(HistoryEntry item);
    }

}
