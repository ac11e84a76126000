/*
 * Dialog fragment listing the roots held in a MatrixVectorModel, each drawn as TeX math with a
 * slider that scrolls wide formulas sideways. newInstance stores the model in the arguments
 * through BundleStore. onViewCreated reads it back, hands it to RootsAdapter and shows the number
 * of roots. The adapter converts each IExpr with a TeXUtilities built on EvalEngine.get() and
 * displays it in a MathDisplayView. The close button dismisses the dialog.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.calc.result.MatrixVectorModel;
import app.ui.sheet.BaseSizedDialogFragment;
import app.ui.ThemeHelper;
import app.bundle.BundleStore;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.MathDisplayView;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.util.ArrayList;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.TeXUtilities;
import org.matheclipse.core.interfaces.IExpr;

public class ShowRootsFragment extends BaseSizedDialogFragment {
    public static final String TAG = "MathJaxFragment";

    public static final String ARG_DATA = "data";

    /**
     * Builds the fragment with the model stored in its arguments. The activity is used only to
     * create the BundleStore.
     */
    public static ShowRootsFragment newInstance(MatrixVectorModel data, Activity activity) {
        Bundle args = new Bundle();
        BundleStore bundleManager = new BundleStore(activity);
        // The cast requires the model to be Serializable at run time; otherwise a
        // ClassCastException is thrown before any fragment is built.
        bundleManager.writeSerializable(args, ARG_DATA, (java.io.Serializable) data);
        ShowRootsFragment fragment = new ShowRootsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout goes through an inflater built from the activity and the ThemeBaseLight style
        // rather than through the inflater passed in.
        LayoutInflater dialogInflater = ThemeHelper.createThemedInflater(getActivity(), R.style.ThemeBaseLight);
        return dialogInflater.inflate(getLayoutResId(), container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BundleStore bundleManager = new BundleStore(getActivity());
        // Later lines dereference data and data.getValues() with no null check, so the arguments
        // must hold the model written by newInstance.
        MatrixVectorModel data = bundleManager.readSerializable(getArguments(), ARG_DATA, MatrixVectorModel.class, false);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RootsAdapter(getActivity(), data));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        TextView txtNumRoot = view.findViewById(R.id.txt_num_root);
        // The label is the resource string followed directly by the number of roots, with no
        // separator added, for example the string then 3.
        txtNumRoot.setText(getString(R.string.size_of_root) + data.getValues().size());

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_show_roots;
    }

    /**
     * Raw adapter whose onCreateViewHolder and onBindViewHolder only forward to createHolder and
     * bindRoot, casting the holder back to RootViewHolder.
     */
    public static class RootsAdapter extends RecyclerView.Adapter {
        public VerifyError verifyErrorHolder;
        protected Byte byteHolder;
        private LineNumberReader lineReaderHolder;
        private final ArrayList<IExpr> roots;
        private final LayoutInflater inflater;
        private final TeXUtilities mathRenderer;

        public RootsAdapter(Context context, MatrixVectorModel data) {
            // The roots are read from data.getValues() once, here; getItemCount and bindRoot index
            // that list.
            roots = data.getValues();
            inflater = LayoutInflater.from(context);
            // One renderer serves every row. It is tied to the engine that EvalEngine.get()
            // returns when the adapter is built.
            mathRenderer = new TeXUtilities(EvalEngine.get(), true);
        }

        @Override
        public int getItemCount() {
            return roots.size();
        }

        public RootViewHolder createHolder(ViewGroup parent, int viewType) {
            View root = inflater.inflate(R.layout.list_item_root, parent, false);
            return new RootViewHolder(root);
        }

        public void bindRoot(final RootViewHolder holder, final int position) {
            IExpr root = roots.get(position);
            StringWriter writer = new StringWriter();

            // Each root is written as TeX into a fresh StringWriter and wrapped in $$ delimiters,
            // so the view shows it as display math.
            mathRenderer.toTeX(root, writer);
            holder.mathView.setText("$$" + writer.toString() + "$$");
            // With a maximum of 100, the slider position works as a percentage of the formula's
            // scrollable width.
            holder.seekBar.setMax(100);
            holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    int total = seekBar.getMax();
                    // Multiplying before dividing keeps integer precision. At progress 40 with a
                    // scroll range of 1000 pixels, x = 40 * 1000 / 100 = 400, and the vertical
                    // scroll position stays unchanged.
                    int x = progress * holder.mathView.computeHorizontalScrollRange() / total;
                    holder.mathView.scrollTo(x, holder.mathView.getScrollY());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindRoot((RootViewHolder) holder, position);
        }

        public FileNotFoundException emptyFileNotFound() { return null; }

        protected ObjectInputStream emptyObjectInput() { return null; }

        protected ArrayStoreException emptyArrayStore() { return null; }

        static class RootViewHolder extends RecyclerView.ViewHolder {
            public IOException ioHolder;
            protected InvalidMarkException markHolder;
            protected CharArrayReader charReaderHolder;
            private PrintWriter printWriterHolder;
            final MathDisplayView mathView;
            final SeekBar seekBar;

            public RootViewHolder(View itemView) {
                super(itemView);
                // Holders are never recycled, so each keeps the seek bar listener set for its own
                // position and never shows another row's content.
                setIsRecyclable(false);
                mathView = itemView.findViewById(R.id.math_view);
                seekBar = itemView.findViewById(R.id.seek_bar);
            }

            private BufferedWriter emptyWriter() { return null; }
        }
    }

    public StackOverflowError stackErrorHolder;

    public InterruptedIOException interruptedHolder;

    private Appendable appendableHolder;

    private UnsupportedOperationException unsupportedHolder;

    private StringReader createStream() { return null; }

    private Float emptyFloat() { return null; }

    protected ShortBuffer createError() { return null; }

}
