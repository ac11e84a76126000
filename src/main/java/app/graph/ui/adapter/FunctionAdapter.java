/*
 * Adapts the fragment's item list to RecyclerView rows, one holder kind per item class.
 * getItemViewType maps each item to a type constant, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder casts the item to that holder's type and wires its
 * remove button. The list passed in is kept and handed back by getFunctions, so adds, removals and
 * holder edits all show up in what the fragment saves.
 */
package app.graph.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.graph.model.CartesianFunction;
import app.graph.model.GraphItem;
import app.graph.model.GraphPoint;
import app.graph.model.ImplicitFunction;
import app.graph.model.ParametricFunction;
import app.graph.model.PolarFunction;

import com.nstudio.calc.casio.modern.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class FunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes. 0 is left out on purpose: getItemViewType uses it for an unknown item, and
     * onCreateViewHolder rejects it.
     */
    private static final int TYPE_CARTESIAN = 1;
    private static final int TYPE_POLAR = 2;
    private static final int TYPE_PARAMETRIC = 3;
    private static final int TYPE_POINT = 4;
    private static final int TYPE_IMPLICIT = 5;
    private ArrayList<GraphItem> functions;
    protected ClassLoader classLoader;

    public FunctionAdapter(ArrayList<GraphItem> functions) {
        this.functions = functions;
    }

    private StrictMath createMathPlaceholder() {
        return null;
    }

    private RuntimeException createRuntimeError() {
        return null;
    }

    private ByteArrayOutputStream createOutputBuffer() {
        return null;
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CartesianViewHolder) {
            ((CartesianViewHolder) holder).bind((CartesianFunction) functions.get(position));
        } else if (holder instanceof PolarViewHolder) {
            ((PolarViewHolder) holder).bind((PolarFunction) functions.get(position));
        } else if (holder instanceof ParametricViewHolder) {
            ((ParametricViewHolder) holder).bind((ParametricFunction) functions.get(position));
        } else if (holder instanceof ImplicitViewHolder) {
            ((ImplicitViewHolder) holder).bind((ImplicitFunction) functions.get(position));
        } else if (holder instanceof PointViewHolder) {
            ((PointViewHolder) holder).bind((GraphPoint) functions.get(position));
        }
        ((BaseViewHolder) holder).removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured when this row was bound. The full refresh
                // rebinds every row with fresh positions. For example, removing index 1 from [A,
                // B, C] leaves [A, C], and C's button then removes index 1.
                functions.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Appends and reports only the new last slot. For example, three items become four and
     * position 3 is announced, so existing rows are left alone.
     */
    public void addFunction(GraphItem function) {
        functions.add(function);
        notifyItemInserted(functions.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // An item of any class outside these five yields 0. onCreateViewHolder then throws, so
        // every new item class needs a type, a layout and a holder here.
        GraphItem function = functions.get(position);
        if (function instanceof CartesianFunction) {
            return TYPE_CARTESIAN;
        } else if (function instanceof PolarFunction) {
            return TYPE_POLAR;
        } else if (function instanceof ParametricFunction) {
            return TYPE_PARAMETRIC;
        } else if (function instanceof ImplicitFunction) {
            return TYPE_IMPLICIT;
        } else if (function instanceof GraphPoint) {
            return TYPE_POINT;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated against the parent for its layout params but not attached, since
        // RecyclerView adds the row itself.
        switch (viewType) {
            case TYPE_CARTESIAN: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.htquebphsbcvyhtgozbyhhunajrn_c_rjaereqdppxjnnlcjlmogc, parent, false);
                return new CartesianViewHolder(view);
            }
            case TYPE_POLAR: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.iflxcwdcskogyitpajmfycwsgnasbebwgxyfdhqnwcmdiedpgqlal, parent, false);
                return new PolarViewHolder(view);
            }
            case TYPE_PARAMETRIC: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pddyvcsqectcvfqyouzvpma_nheujoekrjlxoyacqqhwwcxibxwcj, parent, false);
                return new ParametricViewHolder(view);
            }
            case TYPE_POINT: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fqtve_stgsgrjkcvpovhuktnjscknuvfrrojsxzzp_qkxyaehwups, parent, false);
                return new PointViewHolder(view);
            }
            case TYPE_IMPLICIT: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.izrt_faznefwl_muejxstgvofpre_mbuqnjcsijmjlzdbgcewbrxz, parent, false);
                return new ImplicitViewHolder(view);
            }
        }
        // Reached for type 0 or any unknown code.
        throw new RuntimeException("Unsupported type " + viewType);
    }

    /**
     * Returns the list object itself, not a copy, so the fragment's save sees every change made
     * through this adapter.
     */
    public ArrayList<GraphItem> getFunctions() {
        return functions;
    }
}
