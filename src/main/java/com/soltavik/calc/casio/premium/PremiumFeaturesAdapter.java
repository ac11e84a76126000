/*
 * Adapts a list of feature items into two row kinds: view type 1 for plain rows with an optional
 * action button, and view type 2 for calculation rows. A calculation row parses its sample input,
 * shows it, and launches a CalculateTask. That task evaluates the input off the main thread and
 * writes the output back through a weak view reference. Action-button taps are forwarded to a
 * single OnActionClickListener that is looked up at click time.
 */
package com.soltavik.calc.casio.premium;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calc.result.CalcResult;
import app.engine.eval.Evaluator;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import evaluator.config.AngleUnit;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;

import com.nstudio.calc.casio.modern.R;
import com.soltavik.calc.casio.premium.model.CalculateItem;
import com.soltavik.calc.casio.premium.model.SimpleItem;
import com.nstudio.calc.casio.modern.view.display.DisplayView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PremiumFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Items are stored as given, without copying, and positions index straight into this list.
     */
    private ArrayList<SimpleItem> items;
    /**
     * The listener may be null, in which case action taps are ignored.
     */
    private OnActionClickListener actionListener;

    public PremiumFeaturesAdapter(Context context, ArrayList<SimpleItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder's class decides how binding works. The cast for calculation rows requires every
     * item whose viewType is 2 to be a CalculateItem; any other type fails with a
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        if (v instanceof SimpleViewHolder) {
            final SimpleItem item = items.get(position);
            SimpleViewHolder holder = (SimpleViewHolder) v;
            holder.bind(position, item);
            // The click handler captures this item and reads its Intent when clicked, not at bind
            // time.
            if (item.getIntent() != null) {
                holder.actionView.setVisibility(View.VISIBLE);
                holder.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            Intent intent = item.getIntent();
                            actionListener.onActionClick(intent);
                        }
                    }
                });
            } else {
                holder.actionView.setVisibility(View.GONE);
            }
        } else if (v instanceof CalculateViewHolder) {
            CalculateViewHolder holder = (CalculateViewHolder) v;
            CalculateItem item = (CalculateItem) items.get(position);
            holder.bind(position, item);
        }
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.actionListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own viewType field picks the layout in onCreateViewHolder.
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to the parent, because the caller adds it.
        RecyclerView.ViewHolder v;
        View view;
        // Only types 1 and 2 are known; any other value throws immediately.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.list_item_premium_feature_action, parent, false);
            v = new SimpleViewHolder(view);
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.list_item_premium_feature_calculate, parent, false);
            v = new CalculateViewHolder(view);
        } else {
            throw new RuntimeException("Type unexpected " + viewType);
        }
        return v;
    }

    public interface OnActionClickListener {
        void onActionClick(Intent intent);
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView summaryView;
        final View actionView;

        SimpleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_title);
            summaryView = itemView.findViewById(R.id.txt_summary);
            actionView = itemView.findViewById(R.id.btn_action);

        }

        @SuppressLint("SetTextI18n")
        void bind(int ix, SimpleItem item) {
            // The int addition happens before string concatenation, so index 0 with title "Matrix"
            // gives "1. Matrix".
            titleView.setText(ix + 1 + ". " + item.title);
            // A null summary hides the summary view entirely rather than leaving it blank.
            if (item.getSummary() != null) {
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(item.getSummary());
            } else {
                summaryView.setVisibility(View.GONE);
            }
        }

    }

    static class CalculateViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final DisplayView inputView;
        final DisplayView outputView;

        CalculateViewHolder(View itemView) {
            super(itemView);
            // The holder is made non-recyclable so that a RecyclerView cannot rebind it to another
            // position while its CalculateTask may still write into outputView.
            setIsRecyclable(false);
            titleView = itemView.findViewById(R.id.txt_title);
            inputView = itemView.findViewById(R.id.display_input);
            outputView = itemView.findViewById(R.id.display_output);
        }

        @SuppressLint("SetTextI18n")
        void bind(int ix, CalculateItem item) {
            titleView.setText(ix + 1 + ". " + item.title);
            // The input is parsed once, and the same ExpressionList is both displayed and
            // evaluated. Each bind starts a new task, so binding the same row twice evaluates it
            // twice.
            ExpressionList expression = Formatter.parse(item.input);
            inputView.setExpression(expression);
            new CalculateTask(outputView, item.evaluator, expression)
                    .execute();
        }
    }

    /**
     * doInBackground runs on a worker thread and delegates to evaluateInBackground. onPostExecute
     * runs on the main thread and delegates to showResult, which is the only place the view is
     * touched.
     */
    private static class CalculateTask extends AsyncTask<Void, Void, CalcResult> {
        /**
         * A weak reference keeps a pending task from holding the view alive. If the view is
         * collected first, the result is dropped.
         */
        private final WeakReference<DisplayView> viewRef;
        private final Evaluator evaluator;
        private final ExpressionList expression;

        CalculateTask(DisplayView view, Evaluator evaluator, ExpressionList expression) {
            this.viewRef = new WeakReference<>(view);
            this.evaluator = evaluator;
            this.expression = expression;
        }

        protected CalcResult evaluateInBackground(Void... aVoids) {
            // A config of its own: symbolic, radians and complex numbers.
            EvaluateConfig calcSettings = EvaluateConfig.create();
            calcSettings.setCalculateType(CalculateType.SYMBOLIC);
            calcSettings.setAngleUnit(AngleUnit.RADIAN);
            calcSettings.setComplexMode(true);
            calcSettings.setSimplifyEnabled(true);
            // Any exception thrown by the evaluator is logged and turned into null, which leaves
            // the output view unchanged.
            try {
                return evaluator.evaluate(expression, calcSettings);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        protected void showResult(CalcResult result) {
            super.onPostExecute(result);
            // Nothing is drawn when evaluation failed or the view has been collected.
            if (result != null && viewRef.get() != null) {
                viewRef.get().setExpression(result.getOutput());
            }
        }

        @Override
        protected CalcResult doInBackground(Void... aVoids) {
            return evaluateInBackground(aVoids);
        }

        @Override
        protected void onPostExecute(CalcResult result) {
            showResult(result);
        }
    }
}
