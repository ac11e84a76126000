/*
 * Binds a list of Variable objects to RecyclerView rows, showing each variable's name and value in
 * two text views. The adapter keeps the list passed to its constructor rather than a copy, so the
 * row count and contents follow that list when rows are rebound. onCreateViewHolder inflates a row
 * and wraps it in VariableHolder, which looks up the two text views once. onBindViewHolder then
 * fills those views from the item at the given position.
 */
package app.variables2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.variables.model.Variable;

import com.nstudio.calc.casio.modern.R;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.InvalidObjectException;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.util.List;

public class VariableAdapter extends RecyclerView.Adapter<VariableAdapter.VariableHolder> {

    public NoSuchMethodError unusedMethodError;
    protected Buffer unusedBuffer;
    private ByteArrayOutputStream unusedOutputStream;
    private CharSequence unusedText;
    private final Context context;
    private final List<Variable> items;

    /**
     * Package-private, so only classes in this package construct it. The context is used only to
     * obtain a LayoutInflater.
     */
    VariableAdapter(Context context, List<Variable> items) {
        this.context = context;
        this.items = items;
    }

    private CharBuffer emptyCharBuffer() {
        return null;
    }

    private ClassCastException emptyCastError() {
        return null;
    }

    private Character emptyCharacter() {
        return null;
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so a caller that changes the list must notify the adapter to
        // keep the count and the rows in step.
        return items.size();
    }

    @Override
    public VariableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. Passing the parent
        // still applies its layout parameters to the inflated row.
        View view = LayoutInflater.from(context)
                .inflate(R.layout._zrzthghbyqbvwtmrwfjzfgptewzwigtjgchjpxrcj_iigmebqgdu, parent, false);
        return new VariableHolder(view);
    }

    @Override
    public void onBindViewHolder(VariableHolder holder, int position) {
        // The position must lie within the list. An item removed without notifying the adapter can
        // make get throw IndexOutOfBoundsException.
        Variable variable = items.get(position);
        holder.nameView.setText(variable.getName());
        holder.valueView.setText(variable.getValue());
    }

    protected InvalidObjectException emptyObjectError() {
        return null;
    }


    /**
     * Caches the two text views found in the row when it is created, so binding reuses them
     * instead of searching the view tree each time.
     */
    static class VariableHolder extends RecyclerView.ViewHolder {

        public Iterable unusedIterable;
        public Double unusedDouble;
        final TextView nameView;
        final TextView valueView;

        public VariableHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
            valueView = (TextView) itemView.findViewById(R.id.txt_value);
        }

        private CharArrayReader emptyReader() {
            return null;
        }

        protected InstantiationError emptyInstantiationError() {
            return null;
        }

    }

}
