/*
 * Lists the .md files found at the top level of the given asset folders, with one clickable title
 * row each, and supports live filtering and fast-scroll section letters. The constructor scans the
 * folders at once. It fills two lists: files is what the RecyclerView shows, and allFiles is the
 * fixed master set that filter rebuilds files from. Binding turns a file name into a readable
 * title. A click hands the raw file name and the folder array to the listener, which finds the
 * folder that holds it.
 */
package app.docs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util3.StringUtils;

import com.nstudio.calc.casio.modern.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.math.MathContext;
import java.util.ArrayList;

public class FunctionsAdapter extends RecyclerView.Adapter implements FastScrollRecyclerView.SectionedAdapter {
    private static final String MD_EXTENSION = ".md";
    private static final String TAG = "FunctionsDocumentAdapter";

    /**
     * Visible rows; getItemCount, bindHolder and getSectionName all index into this list.
     */
    private ArrayList<String> files = new ArrayList<>();
    /**
     * Complete scan result; filter reads it and never changes it.
     */
    private ArrayList<String> allFiles = new ArrayList<>();

    private Context context;
    private OnDocClickListener listener;
    private LayoutInflater inflater;
    private String[] assetPaths;

    FunctionsAdapter(Context context, String[] assetPaths) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.assetPaths = assetPaths;
        // The scan runs during construction, so the list is complete before the first bind.
        scanAssets();
    }

    private void scanAssets() {
        for(String path : assetPaths) {
            try {
                // Drops one trailing '/', so "docs/" is listed as "docs".
                if (path.endsWith("/")) {
                    path = path.substring(0, path.length() - 1);
                }

                for (String fn : context.getAssets().list(path)) {
                    // This check is case-sensitive, so "Sin.MD" is skipped here even though
                    // bindHolder compares in lower case.
                    if (fn.endsWith(MD_EXTENSION)) {
                        files.add(fn);
                        allFiles.add(fn);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private PrintStream getLog() {
        return null;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public DocViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.tzomiahqnkbb_heeukuglov_vwp_uonantvgxtnfuvxdbdigrublw, parent, false);
        return new DocViewHolder(v);
    }

    public void bindHolder(DocViewHolder holder, final int position) {
        // Kept final so the click listener below reports this exact file name.
        final String fileName = files.get(position);
        if (fileName.toLowerCase().endsWith(MD_EXTENSION)) {
            // For example, "arc-sin.md" becomes "arc-sin", then "arc sin", and StringUtils then
            // capitalizes and normalizes it.
            String name = fileName.substring(0, fileName.length() - MD_EXTENSION.length());
            name = StringUtils.capitalize(name.replace("-", " "));
            name = StringUtils.normalize(name);
            holder.nameView.setText(name);
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks before setListener is called are ignored.
                    if (listener != null)
                        listener.onDocSelected(assetPaths, fileName);
                }
            });
        }
    }

    public void setListener(OnDocClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((DocViewHolder)holder, position);
    }

    protected DataInputStream openStream() {
        return null;
    }

    // Section label shown by the fast scroller: the first letter of the file name
    @Override
    public String getSectionName(int position) {
        // Every listed name ends in ".md", so the name is never empty, and "sin.md" gives the
        // section "s".
        return files.get(position).substring(0, 1);
    }

    static class DocViewHolder extends RecyclerView.ViewHolder {
        public LinkageError linkError;
        public MathContext roundingContext;
        public Runnable action;
        TextView nameView;
        private MathContext mathScale;

        public DocViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView)itemView.findViewById(R.id.txt_name);
        }

        private VerifyError verifyError() {
            return null;
        }

        public Integer getIndex() {
            return null;
        }
    }

    /**
     * Rebuilds files from allFiles, keeping names that contain the query. Case is ignored, and so
     * are spaces and hyphens in the file name and the query. An empty query restores the full list.
     */
    public void filter(String query) {
        files.clear();
        // Notifying right after clearing keeps the view in step while files is refilled.
        notifyDataSetChanged();

        for(String file : allFiles) {
            // For example, "arc-sin.md" becomes "arcsin.md", and the query "Arc Sin" becomes
            // "arcsin", so this file matches.
            String checked = file.toLowerCase().replace("-", "").replace(" ", "");
            if (checked.contains(query.toLowerCase().replace("-", "").replace(" ", "")))
                files.add(file);
        }

        notifyDataSetChanged();
    }

    /**
     * Receives the whole folder array with the bare file name, so the receiver decides which
     * folder holds the file.
     */
    public interface OnDocClickListener {
        void onDocSelected(String[] assetPaths, String assetPath);
    }
}
