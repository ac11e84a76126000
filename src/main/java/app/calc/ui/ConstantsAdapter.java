/*
 * Shows a list of constants as plain text rows in a RecyclerView and reports a tapped constant to
 * a CalcTask listener. onCreateViewHolder builds a bare TextView with 12dp padding, and
 * onBindViewHolder fills it from the constant at that position and sets its click handler.
 * getItemCount bounds the positions by the list's size.
 */
package app.calc.ui;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.calc.result.ParseResultWrapper;
import app.calc.task.CalcTask.CalcListener;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import calc.tokens.ConstantToken;

/**
 * The rows of the constants sheet: a constant's symbol, name and value; a tap hands the constant
 * (a copy, as a one-token result) to the listener.
 */
public class ConstantsAdapter extends RecyclerView.Adapter<ConstantsAdapter.Holder> {
    private final ArrayList<ConstantToken> constants;
    private final CalcListener listener;

    public ConstantsAdapter(ArrayList<ConstantToken> constants, CalcListener listener) {
        this.constants = constants;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12dp is turned into pixels with the screen's density, so the padding keeps the same
        // physical size across screens.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ConstantToken constant = constants.get(position);
        holder.text.setText(constant.getSymbol() + "   " + constant.getDisplayName() + " = "
                + app.editor.InputDisplay.render(constant.toExpression()));
        // The handler is set again at each bind because a recycled row must report the constant
        // now at its position, not the one it showed before.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult(new ParseResultWrapper(new ExpressionList(new Token[]{constant.copyToken()})));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so any change to the list must be announced to the
        // adapter before the RecyclerView asks again.
        return constants.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
