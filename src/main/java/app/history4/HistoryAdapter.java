/*
 * Shows a numbered history list in a RecyclerView using two row kinds picked by each entry's
 * viewType. Text rows show a title, an optional summary, an optional image fetched from Firebase
 * Storage, and an action button that passes the entry's intent to the registered listener. Card
 * rows show a parsed expression and, once an AsyncTask finishes evaluating it, the result.
 * onCreateViewHolder maps the viewType to a layout and holder, and onBindViewHolder then
 * dispatches on the holder's class. Images are cached under the app's files directory and
 * downloaded again when that copy is missing or fails to load.
 */
package app.history4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.calc.result.CalcResult;
import app.codec.NumberCodec;
import app.engine.eval.BaseEvaluator;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.ExpressionDisplay;
import com.squareup.picasso.Picasso;

import evaluator.config.AngleUnit;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import evaluator.config.OutputFormat;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Bucket address decoded through NumberCodec once, when the class loads, and used for every
     * image lookup.
     */
    public static final String storageUrl = NumberCodec.decryptText("");
    private final LayoutInflater inflater;
    private OnItemClickListener listener;
    /**
     * Held by reference rather than copied, so changes to the caller's list show up once the
     * adapter is notified.
     */
    private ArrayList<HistoryEntry> items;

    public interface OnItemClickListener {
        public void onItemClick(Intent intent);
    }

    public HistoryAdapter(Context context, ArrayList<HistoryEntry> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Text rows get a click handler only when the entry has an intent. The listener is read at
     * click time, so setListener may be called after binding, and a click with no listener does
     * nothing. Card rows cast the entry to CalcHistoryEntry, which relies on card-type entries
     * being built by that subclass, whose constructor sets TYPE_CARD.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final HistoryEntry entry = items.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bind(position, entry);
            if (entry.getIntent() != null) {
                itemHolder.actionView.setVisibility(View.VISIBLE);
                itemHolder.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            Intent intent = entry.getIntent();
                            listener.onItemClick(intent);
                        }
                    }
                });
            } else {
                itemHolder.actionView.setVisibility(View.GONE);
            }
        } else if (holder instanceof ExpressionViewHolder) {
            ExpressionViewHolder expressionHolder = (ExpressionViewHolder) holder;
            CalcHistoryEntry entry = (CalcHistoryEntry) items.get(position);
            expressionHolder.bind(position, entry);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The entry's own viewType picks the holder, so it must be one of the two values handled in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HistoryEntry.TYPE_TEXT) {
            View view = inflater.inflate(R.layout.eoditaubl_noqtdpikrfrfbyqmmaacislhcfpfyaiomminxqcczqe, parent, false);
            return new ItemViewHolder(view);
        }
        if (viewType == HistoryEntry.TYPE_CARD) {
            View view = inflater.inflate(R.layout.vewfixjzejppaqujpipiyxizw_fiwlksfsl_miyryehafqwlshcxl, parent, false);
            return new ExpressionViewHolder(view);
        }
        // Any other viewType, such as 3, ends here with a RuntimeException.
        throw new RuntimeException("Type unexpected " + viewType);
    }

    /**
     * Base entry for text rows. viewType defaults to TYPE_TEXT, and a null summary or imageName
     * means the summary is hidden or no image is loaded.
     */
    public static class HistoryEntry {

        static final int TYPE_TEXT = 1;
        static final int TYPE_CARD = 2;

        public int viewType = TYPE_TEXT;
        public final String title;
        public final Intent intent;
        private String summary;
        public String imageName;

        /**
         * The constructors chain: title only, then a null intent, then a null summary. imageName
         * stays null unless the four-argument constructor or setImageName sets it.
         */
        public HistoryEntry(String title) {
            this(title, null);
        }

        public HistoryEntry(String title, Intent intent) {
            this(title, null, intent);
        }

        public HistoryEntry(String title, String summary, Intent intent) {
            this.title = title;
            this.intent = intent;
            this.summary = summary;
        }

        public HistoryEntry(String title, String summary, Intent intent, String imageName) {
            this.title = title;
            this.intent = intent;
            this.summary = summary;
            this.imageName = imageName;
        }

        public String getSummary() {
            return summary;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public Intent getIntent() {
            return intent;
        }

        public String getImageName() {
            return imageName;
        }
    }

    /**
     * Card entry carrying the evaluator and the raw input text, from which the card re-parses and
     * re-evaluates the expression on every bind.
     */
    public static class CalcHistoryEntry extends HistoryEntry {

        public final BaseEvaluator evaluator;
        public final String inputText;

        public CalcHistoryEntry(String title, BaseEvaluator evaluator, String inputText) {
            super(title);
            this.evaluator = evaluator;
            this.inputText = inputText;
            // Overriding the default type here is what routes this entry to ExpressionViewHolder.
            viewType = TYPE_CARD;
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        final TextView titleView;
        final TextView summaryView;
        final View actionView;
        final ImageView imageView;

        ItemViewHolder(View view) {
            super(view);
            // Marked non-recyclable, so RecyclerView does not return this holder to its pool for
            // reuse with another entry.
            setIsRecyclable(false);
            titleView = view.findViewById(R.id.txt_title);
            summaryView = view.findViewById(R.id.txt_summary);
            actionView = view.findViewById(R.id.btn_action);
            imageView = view.findViewById(R.id.image_view);
        }

        /**
         * Clears the image first, so an entry without imageName shows nothing. If the local copy
         * cannot be used, this creates the parent folder and downloads from the matching storage
         * path. It shows the file once the task completes and the file exists, and deletes the
         * file if the download fails.
         */
        private void loadImage(final HistoryEntry entry) {
            imageView.setImageDrawable(null);
            if (entry.getImageName() != null) {
                String imageName = entry.getImageName();
                // The remote path images/premium_features/<name> mirrors the local path built
                // next, so one name addresses both copies.
                StorageReference child = FirebaseStorage.getInstance(storageUrl).getReference().child("images")
                        .child("premium_features").child(imageName);
                final File file = new File(imageView.getContext().getFilesDir(), "images/premium_features/" + imageName);
                // Use the cached copy if it loads, otherwise download it again
                if (file.exists()) {
                    try {
                        Picasso.with(imageView.getContext()).load(file).into(imageView);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Creates the images/premium_features folder before the download writes into it.
                // The boolean result is not checked.
                file.getParentFile().mkdirs();
                child.getFile(file)
                        .addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                            @Override
                            public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                                // The complete listener fires on success and on failure alike, so
                                // the existence check decides whether there is anything to show.
                                if (file.exists()) {
                                    try {
                                        Picasso.with(imageView.getContext()).load(file).into(imageView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // Removes whatever file the failed download left behind, so the
                                // next bind does not treat it as a cached copy.
                                file.delete();
                            }
                        });
            }
        }

        @SuppressLint("")
        void bind(int position, HistoryEntry entry) {
            // Titles are numbered from 1. The int addition runs before string concatenation, so
            // position 0 with title "Sin" shows "1. Sin".
            titleView.setText(1 + position + ". " + entry.title);
            if (entry.getSummary() != null) {
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(entry.getSummary());
            } else {
                summaryView.setVisibility(View.GONE);
            }
            loadImage(entry);
        }
    }

    static class ExpressionViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final ExpressionDisplay inputDisplay;
        final ExpressionDisplay outputDisplay;

        ExpressionViewHolder(View view) {
            super(view);
            setIsRecyclable(false);
            titleView = view.findViewById(R.id.txt_title);
            inputDisplay = view.findViewById(R.id.display_input);
            outputDisplay = view.findViewById(R.id.display_output);
        }

        @SuppressLint("")
        void bind(int position, CalcHistoryEntry entry) {
            titleView.setText(1 + position + ". " + entry.title);
            // The same parsed list is both displayed as input and handed to a new EvalTask, so
            // every bind starts one background evaluation.
            ExpressionList expression = Formatter.parse(entry.inputText);
            inputDisplay.setExpression(expression);
            new EvalTask(outputDisplay, entry.evaluator, expression).execute();
        }
    }

    /**
     * Evaluates a card's expression off the main thread and posts the output to the display. The
     * display is held weakly, so a discarded row's view can be collected while the task is still
     * running.
     */
    private static class EvalTask extends AsyncTask<Void, Void, CalcResult> {

        private final WeakReference<ExpressionDisplay> displayRef;
        private final BaseEvaluator evaluator;
        private final ExpressionList expression;

        EvalTask(ExpressionDisplay display, BaseEvaluator evaluator, ExpressionList expression) {
            displayRef = new WeakReference<>(display);
            this.evaluator = evaluator;
            this.expression = expression;
        }

        @Override
        protected CalcResult doInBackground(Void... params) {
            // The settings are fixed for every card regardless of the entry: symbolic calculation,
            // radians, complex output and complex mode on.
            final EvaluateConfig config = EvaluateConfig.create();
            config.setCalculateType(CalculateType.SYMBOLIC);
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setOutputFormat(OutputFormat.COMPLEX);
            config.setComplexMode(true);
            try {
                return evaluator.evaluate(expression, config);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(CalcResult result) {
            super.onPostExecute(result);
            // Writes only when evaluation produced a result and the display has not been
            // collected.
            if (result != null && displayRef.get() != null) {
                displayRef.get().setExpression(result.getOutput());
            }
        }
    }
}
