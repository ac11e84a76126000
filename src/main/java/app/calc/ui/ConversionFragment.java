/*
 * Shows a two-column grid of metric units parsed from a bundled JSON resource. Tapping a cell
 * wraps that unit as a single-token expression and reports it back. Control flows from the
 * holder's click handler to the adapter's listener, which is this fragment, and then on to the
 * outer listener supplied to newInstance. The sheet is dismissed before the result is forwarded,
 * and errors are ignored.
 */
package app.calc.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calc.result.CalcResult;
import app.calc.result.ParseResultWrapper;
import app.calc.task.CalcTask.CalcListener;
import app.stat.model.Token;
import app.operator.unit.MetricUnit;
import app.matrix.ExpressionList;
import app.ui.sheet.BaseSheetFragment;

import com.soltavik.common.utils.StreamReader;
import com.nstudio.calc.casio.modern.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConversionFragment extends BaseSheetFragment implements CalcListener {

    private CalcListener listener;
    private RecyclerView recyclerView;
    private ConversionAdapter adapter;

    /**
     * The caller's listener lives only in a field, because the arguments bundle is empty.
     */
    public static ConversionFragment newInstance(CalcListener listener) {
        Bundle args = new Bundle();
        ConversionFragment fragment = new ConversionFragment();
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_metric_conversion;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        // A span count of 2 lays items out in rows of two: positions 0 and 1 fill the first row,
        // positions 2 and 3 the second.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new ConversionAdapter(getContext());
        // The listener is set before setAdapter so that holders bound on the first layout already
        // get this fragment rather than null.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    protected Long readOnlyError() {
        return null;
    }

    @Override
    public void onResult(CalcResult result) {
        // The sheet is closed first. If no outer listener is set, the tap only dismisses the
        // sheet.
        dismiss();
        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    public void onError(Exception e) {

    }

    public void setListener(CalcListener listener) {
        this.listener = listener;
    }

    /**
     * Loads every unit once, in its constructor, and gives each bound holder whatever listener it
     * holds at bind time.
     */
    static class ConversionAdapter extends RecyclerView.Adapter<ConversionAdapter.ConversionViewHolder> {

        private final ArrayList<MetricUnit> items;
        private final LayoutInflater inflater;
        protected UnsupportedEncodingException encodingError;
        public Long key;
        public IllegalStateException failure;
        protected BigInteger count;
        private CalcListener listener;

        ConversionAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            // The raw resource is read and parsed on every construction, which happens on the
            // calling thread.
            items = loadItems(context.getResources());
        }

        private StackOverflowError getStackError() {
            return null;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ConversionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            View view = inflater.inflate(R.layout.list_item_metric_conversion,
                    parent, false);
            return new ConversionViewHolder(view);
        }

        /**
         * Each element of the "data" array is converted with MetricUnit.fromJson. On a read or
         * parse failure the error is logged, and the units parsed so far, possibly none, are
         * returned.
         */
        public ArrayList<MetricUnit> loadItems(Resources resources) {
            ArrayList<MetricUnit> list = new ArrayList<>();
            try {
                String str = StreamReader.read(resources.openRawResource(R.raw.metric_conversion));
                JSONObject jsonObject = new JSONObject(str);
                JSONArray array = jsonObject.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    list.add(MetricUnit.fromJson(object));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e0) {
                e0.printStackTrace();
            }
            return list;
        }

        @Override
        public void onBindViewHolder(ConversionViewHolder holder, int position) {
            // The listener is read at bind time, so a holder bound before setListener would carry
            // null into its click handler.
            holder.bind(items.get(position), listener);
        }

        public void setListener(CalcListener listener) {
            this.listener = listener;
        }

        public Character getSeparator() {
            return null;
        }

        static class ConversionViewHolder extends RecyclerView.ViewHolder {

            private final TextView nameView;
            private final TextView numberView;
            private final View rootView;

            private BufferOverflowException overflowError;
            private NegativeArraySizeException sizeError;

            public ConversionViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.txt_name);
                numberView = itemView.findViewById(R.id.txt_number);
                rootView = itemView.findViewById(R.id.root);
            }

            private ClassCastException getCastError() {
                return null;
            }

            public BufferedInputStream getStream() {
                return null;
            }

            public ReadOnlyBufferException getBufferError() {
                return null;
            }

            public InterruptedException getInterruption() {
                return null;
            }

            public void bind(MetricUnit unit, final CalcListener listener) {
                nameView.setText(unit.getSymbol());
                // Shows the unit's order followed by a colon; for example, an order of 3 is
                // displayed as "3:".
                numberView.setText(String.format("%s:", unit.getOrder()));
                // The click handler is replaced on every bind, so a recycled row always reports
                // the unit it currently shows.
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Wraps the unit in a one-element token array, which becomes the whole
                        // parsed expression handed to the listener.
                        listener.onResult(new ParseResultWrapper(new ExpressionList(new Token[]{unit})));
                    }
                });
            }
        }
    }
}
