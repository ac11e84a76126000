/*
 * Backs a suggestion dropdown with a case-insensitive prefix filter and an info button on each
 * row. The constructor keeps the caller's list as items and copies it into allItems. The filter
 * always searches the copy, then publishes its matches by clearing the adapter and adding them
 * back. getView shows items[position], and the info icon reports that string to the
 * SuggestListener.
 */
package app.docs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;

import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.nio.ShortBuffer;
import java.util.ArrayList;

public class SuggestAdapter extends ArrayAdapter<String> {
    public AssertionError warning;
    protected AssertionError error;
    private VirtualMachineError cacheError;
    private IncompatibleClassChangeError mismatchError;
    /**
     * Separate copy of the starting data, so matching still sees every entry after clear() empties
     * the shown list.
     */
    private ArrayList<String> allItems;
    /**
     * This is the same list object given to the ArrayAdapter super constructor, so clear() and
     * addAll() in publishResults change what getCount and getView read.
     */
    private ArrayList<String> items;
    private LayoutInflater inflater;
    private final Context context;
    private SuggestListener listener;

    private Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return super.convertResultToString(resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<String> filtered = new ArrayList<>();
            FilterResults results = new FilterResults();
            // A null constraint leaves results.values null, and publishResults then shows an empty
            // list.
            if(constraint!=null) {
                for(String item : allItems) {
                    // Prefix match ignoring case: "si" matches "sin" and "Sinh" but not "asin".
                    if (item.toLowerCase().startsWith(constraint.toString().toLowerCase()))
                        filtered.add(item);
                }
                results.count = filtered.size();
                results.values = filtered;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<String> filtered = (ArrayList<String>)results.values;
            // Clearing first means each publish replaces the rows instead of adding to them.
            clear();
            if(filtered != null)
                addAll(filtered);
            notifyDataSetChanged();
        }
    };

    public interface SuggestListener {
        void onSuggestSelected(String name);
    }

    public SuggestAdapter(Context context, int resource, ArrayList<String> data) {
        super(context, resource, data);
        this.context = context;
        items = data;
        allItems = new ArrayList<>(data);
        inflater = LayoutInflater.from(context);
    }

    protected LineNumberReader getReader() {
        return null;
    }

    public void setListener(SuggestListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    protected ShortBuffer getBuffer() {
        return null;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are reused when Android passes a recycled view, and are inflated only when there is
        // none.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_suggest,
                    parent, false);
        }
        TextView nameView = (TextView)convertView.findViewById(R.id.txt_name);
        nameView.setText(items.get(position));
        // The click listener is set again on every bind, so a reused row reports its current
        // position.
        convertView.findViewById(R.id.img_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onSuggestSelected(items.get(position));
            }
        });
        return convertView;
    }

    public PrintWriter getWriter() {
        return null;
    }
}
