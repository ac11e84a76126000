/*
 * RecyclerView adapter that lists calculator memory. The constructor fills a fixed list with the
 * named variables from VariableStore, then matrices A to D and vectors A to D. Each row shows
 * "name=value", built by buildVariableSet from a matrix's array or a symbol's expression. A long
 * press resets one variable, and applyAll resets every variable and redraws the list; both go
 * through applyVariable on the tokens held in the list.
 */
package app.variables;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import math.matrix.nodes.AbstractMatrix;
import math.matrix.nodes.MatrixFactory;
import app.stat.model.StringToken;
import app.stat.model.Token;
import calc.tokens.Symbol;
import calc.tokens.VariableStore;
import calc.operators.VectorVariables;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.core2.PreferenceStore;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.OutputDisplayView;

import java.io.StreamTokenizer;
import java.util.ArrayList;

public class VariableAdapter extends RecyclerView.Adapter<VariableAdapter.VariableHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private final PreferenceStore settings;

    private final ArrayList<Token> variables = new ArrayList<>();

    protected NegativeArraySizeException failure;

    protected Exception lastError;

    public VariableAdapter(Context context) {
        this.context = context;
        this.settings = PreferenceStore.getInstance(context);
        this.inflater = LayoutInflater.from(this.context);
        this.loadVariables();
    }

    /**
     * A matrix gets a freshly reset ArrayExpression with the same row and column counts. Any other
     * token is cast to Symbol, so a token of another type throws ClassCastException, and is set to
     * an empty expression.
     */
    private void applyVariable(Token token) {
        if (token instanceof AbstractMatrix) {
            AbstractMatrix matrix = (AbstractMatrix) token;

            ArrayExpression values;
            values = new ArrayExpression(matrix.getRowCount(), matrix.getColumnCount());
            values.reset();

            matrix.setMatrix(values);
        } else {
            ((Symbol) token).setValue(ExpressionList.empty());
        }
    }

    /**
     * Builds the row content as the value's tokens with a "symbol=" StringToken placed in front.
     * For a symbol A holding 5, that gives "A=" followed by the tokens of 5. A token that is
     * neither a matrix nor a Symbol throws, which aborts the bind.
     */
    private ExpressionList buildVariableSet(Token token) {
        ExpressionList result;
        if (token instanceof AbstractMatrix) {
            AbstractMatrix matrix = (AbstractMatrix) token;
            ArrayExpression values = matrix.getMatrix();

            result = new ExpressionList(new Token[]{MatrixFactory.wrap(values)});
        } else if (token instanceof Symbol) {
            Symbol symbol = (Symbol) token;
            result = new ExpressionList(symbol.toExpression());
        } else {
            throw new RuntimeException("Type not found");
        }

        result.prepend(new StringToken(token.getSymbol() + "="));
        return result;
    }

    /**
     * Row order is every name in VARIABLE_NAMES in its own order, then matrices A to D, then
     * vectors A to D. Nothing changes the list after this, so positions stay fixed.
     */
    private void loadVariables() {
        for (String name : VariableStore.VARIABLE_NAMES) {
            this.variables.add(VariableStore.getVariable(name));
        }

        this.variables.add(MatrixFactory.createMatA());
        this.variables.add(MatrixFactory.createMatB());
        this.variables.add(MatrixFactory.createMatC());
        this.variables.add(MatrixFactory.createMatD());

        this.variables.add(VectorVariables.vectorA());
        this.variables.add(VectorVariables.vectorB());
        this.variables.add(VectorVariables.vectorC());
        this.variables.add(VectorVariables.vectorD());
    }

    @Override
    public int getItemCount() {
        return variables.size();
    }

    @Override
    public VariableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.list_item_variable, parent, false);
        VariableHolder holder = new VariableHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final VariableHolder viewHolder, int position) {
        final Token variable = variables.get(position);

        ExpressionList expressionList;
        expressionList = buildVariableSet(variable);

        // RecyclerView reuses holders across positions, so the display is cleared before the new
        // expression is set.
        viewHolder.display.clearText();
        viewHolder.display.setExpression(expressionList);

        // A long press resets the variable and shows its new value
        viewHolder.display.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                applyVariable(variable);
                viewHolder.display.setExpression(buildVariableSet(variable));
                // Returns false, so the long press is not consumed and other handlers may still
                // react to it.
                return false;
            }
        });
    }

    public class VariableHolder extends RecyclerView.ViewHolder {
        final OutputDisplayView display;
        private StreamTokenizer tokenizer;

        public VariableHolder(View itemView) {
            super(itemView);
            this.display = (OutputDisplayView) itemView.findViewById(R.id.value);
        }
    }

    /**
     * applyVariable does not notify the adapter itself, so one notifyDataSetChanged after the loop
     * redraws every row with its reset value.
     */
    public void applyAll() {
        for (Token variable : variables) {
            applyVariable(variable);
        }
        this.notifyDataSetChanged();
    }
}
