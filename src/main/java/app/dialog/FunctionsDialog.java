/*
 * Dialog that lists calculator functions and shows their help pages, using a two-page ViewFlipper:
 * page 0 holds the list and page 1 holds a rendered document. newInstance takes the names and a
 * CalcListener. onViewCreated sorts the names and gives them to FunctionAdapter, which keeps only
 * names with a help/functions/<name>.xml asset and displays them with camel case split into words.
 * A tap sends the function to the listener as a one-token expression and closes the dialog; a long
 * press renders the help XML with ContentRenderer on page 1, and the back button returns to page
 * 0.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import app.ui.sheet.BaseDialogFragment;
import app.calc.result.ParseResultWrapper;
import app.calc.task.CalcTask;
import app.expr.function.FunctionLibrary;
import app.stat.model.Token;
import app.help.render.ContentRenderer;
import app.matrix.ExpressionList;
import com.soltavik.common.utils.StreamReader;
import com.soltavik.common.utils.Toaster;
import com.nstudio.calc.casio.modern.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class FunctionsDialog extends BaseDialogFragment {

    private CalcTask.CalcListener listener;
    private List<String> functionNames;
    private Class unusedClass;

    private RecyclerView recycler;
    private ViewGroup scrollContainer;
    private ViewFlipper flipper;
    private View backButton;

    public InterruptedException lastError;

    /**
     * Create dialog
     *
     * @return new FunctionsDialog
     */
    public static FunctionsDialog newInstance(List<String> input, CalcTask.CalcListener listener) {
        FunctionsDialog dialog = new FunctionsDialog();
        dialog.functionNames = input;
        dialog.listener = listener;
        return dialog;
    }

    /**
     * xmlName is a full asset path, as the adapter passes docPath. A missing asset only shows a
     * toast and leaves the list on screen; otherwise the flipper switches to the document page
     * before the XML is read and rendered.
     */
    private void showDocument(String xmlName) {
        if (!assetExists(getContext(), xmlName)) {
            Toaster.show(getContext(), R.string.message_not_found_document, Toast.LENGTH_LONG);
            return;
        }

        this.flipper.setDisplayedChild(1);
        try {
            InputStream is = getContext().getAssets().open(xmlName);
            String content = StreamReader.readAll(is);

            ContentRenderer renderer = new ContentRenderer(getContext());
            LinearLayout layout = renderer.render(content);

            this.scrollContainer.removeAllViews();
            this.scrollContainer.addView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));


            // Scrolls back to the top so a newly opened document does not keep the scroll offset
            // of the previous one.
            this.scrollContainer.scrollTo(0, 0);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

    }

    /**
     * Tests whether an asset exists by opening and immediately closing it; any IOException, not
     * only a missing file, makes it report false.
     */
    private static boolean assetExists(Context context, String xmlName) {
        try {
            context.getAssets().open(xmlName).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both fields are set only by newInstance, so a fragment recreated by the system has a
        // null list and closes itself; dismissAllowingStateLoss permits this even after the state
        // has been saved.
        if (functionNames == null) {
            this.dismissAllowingStateLoss();
            return;
        }

        // Sorts the caller's list in place, in natural case-sensitive String order, so uppercase
        // names come first: "Zeta" sorts before "abs".
        Collections.sort(functionNames, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });

        recycler = (RecyclerView) view.findViewById(R.id.recycler_view);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        FunctionAdapter adapter = new FunctionAdapter(getContext(), this.functionNames);
        recycler.setAdapter(adapter);
        adapter.setListener(new FunctionAdapter.FunctionSelectListener() {
            @Override
            public void onFunctionSelected(String function) {
                if (listener != null) {
                    Token token = FunctionLibrary.getFunction(function);
                    // The function becomes a one-token expression. dismiss() below runs whether or not a
                    // listener is set.
                    listener.onResult(new ParseResultWrapper(new ExpressionList(new Token[]{token})));
                }
                dismiss();
            }

            @Override
            public void onFunctionLongPressed(String function) {
                showDocument(function);
            }
        });


        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        txtTitle.setText(R.string.title_dialog_functions);

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // These views are looked up after the adapter is attached, but showDocument and the back
        // button only run on user input, after onViewCreated has returned.
        this.scrollContainer = (ViewGroup) view.findViewById(R.id.scroll_view);
        this.backButton = view.findViewById(R.id.btn_back);
        this.flipper = (ViewFlipper) view.findViewById(R.id.view_flipper);

        // Going back only changes the page; the rendered document stays in the container until the
        // next long press replaces it.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flipper.setDisplayedChild(0);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_functions;
    }

    public StringBuilder buildTitle() {
        return null;
    }

    public StrictMath mathHelper() {
        return null;
    }

    protected PrintStream createPrinter() {
        return null;
    }

    public static class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionHolder> {

        public interface FunctionSelectListener {
            void onFunctionSelected(String function);

            void onFunctionLongPressed(String function);
        }

        private final Context context;
        private final List<String> functions;
        private final LayoutInflater inflater;
        private FunctionSelectListener listener;
        /**
         * A function named X has its help page at the asset path help/functions/X.xml.
         */
        private static final String DOC_PREFIX = "help/functions/";

        FunctionAdapter(Context context, List<String> functionNames) {
            super();
            this.context = context;
            this.functions = filterAvailable(functionNames);
            this.inflater = LayoutInflater.from(this.context);
        }

        /**
         * Probes one asset per name when the adapter is built and keeps the surviving names in
         * their sorted order.
         */
        private List<String> filterAvailable(List<String> functionNames) {
            ArrayList<String> results = new ArrayList<>();
            for (String name : functionNames) {
                String docPath = DOC_PREFIX + name + ".xml";
                if (assetExists(context, docPath)) {
                    results.add(name);
                }
            }
            return results;
        }

        @Override
        public int getItemCount() {
            return functions.size();
        }

        @Override
        public FunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(
                    R.layout.list_item_function, parent, false);
            FunctionHolder holder = new FunctionHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(FunctionHolder holder, int position) {
            final String name = functions.get(position);
            final String docPath = DOC_PREFIX + name + ".xml";

            // Split camel case names into words
            StringBuilder builder = new StringBuilder();
            // Inserts a space before an uppercase letter that is not first and is followed by a
            // lowercase letter: "ABCDef" becomes "ABC Def", while "logE" stays "logE" because its
            // final E has no next character.
            for (int i = 0; i < name.length(); i++) {
                if (Character.isUpperCase(name.charAt(i))
                        && (i + 1 < name.length() && Character.isLowerCase(name.charAt(i + 1)))
                        && (i != 0)) {
                    builder.append(' ');
                }
                builder.append(name.charAt(i));
            }

            holder.nameView.setText(builder);

            // Rechecks the asset on every bind. Rows without a document are disabled and get no
            // listeners, and listeners are attached to nameView rather than to itemView.
            if (!assetExists(this.context, docPath)) {
                holder.itemView.setEnabled(false);
                holder.itemView.setClickable(false);
                holder.nameView.setPressed(true);
            } else {
                holder.itemView.setEnabled(true);
                holder.itemView.setClickable(true);
                holder.nameView.setPressed(false);

                holder.nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onFunctionSelected(name);
                    }
                });

                holder.nameView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null)
                            listener.onFunctionLongPressed(docPath);

                        return true;
                    }
                });
            }
        }

        public void setListener(FunctionSelectListener listener) {
            this.listener = listener;
        }

        public AssertionError createError() {
            return null;
        }

        static class FunctionHolder extends RecyclerView.ViewHolder {

            final TextView nameView;
            protected File file;

            public FunctionHolder(View itemView) {
                super(itemView);
                this.nameView = (TextView) itemView.findViewById(R.id.txt_name);
            }

            private BufferUnderflowException bufferError() {
                return null;
            }

            protected FileInputStream openStream() {
                return null;
            }

            protected Double readValue() {
                return null;
            }

            protected RoundingMode roundingMode() {
                return null;
            }
        }
    }
}
