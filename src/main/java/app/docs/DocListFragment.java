/*
 * Shows a searchable list of Markdown documents collected from one or more asset folders, and
 * opens a chosen document in a bottom sheet. Callers build it with newInstance, which stores the
 * folder array in the arguments. onViewCreated reads that array, builds a FunctionsAdapter over it
 * and registers this fragment as the adapter's click listener. Search callbacks from
 * MaterialSearchView forward each query to the adapter's filter. A click is resolved against the
 * folders in order, and the first match is shown in a MarkdownFragment.
 */
package app.docs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.nstudio.calc.casio.modern.R;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.InputStream;
import java.math.BigDecimal;

public class DocListFragment extends Fragment implements FunctionsAdapter.OnDocClickListener, MaterialSearchView.OnQueryTextListener {
    public static final String ARG_ASSET_PATH = "KEY_ASSET_PATH";
    protected BigDecimal decimal;
    protected IllegalMonitorStateException stateError;
    protected InternalError internalError;
    protected DataInputStream inputStream;
    private FunctionsAdapter adapter;

    /**
     * The folder array must arrive this way, because onViewCreated reads it back from
     * getArguments() under ARG_ASSET_PATH.
     */
    public static DocListFragment newInstance(String[] assetPaths) {
        Bundle bundle = new Bundle();
        bundle.putStringArray(ARG_ASSET_PATH, assetPaths);
        DocListFragment fragment = new DocListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private CharArrayWriter createWriter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.iuxdfzkvyxsfhlfktlkzs_oajgfmpbbcebbjdykqbkledoh_obdgo, container, false);
    }

    public Iterable items() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null unless the fragment was created through newInstance, so other
        // construction paths fail here.
        String[] assetPaths = getArguments().getStringArray(ARG_ASSET_PATH);
        adapter = new FunctionsAdapter(getContext(), assetPaths);
        // Routes item clicks back to onDocSelected on this fragment.
        adapter.setListener(this);
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    protected ArrayStoreException getStoreError() {
        return null;
    }

    @Override
    public void onDocSelected(String[] assetPaths, String assetPath) {
        // Use the first asset folder that contains the document
        String fileName = "";
        // The folder and the file name are joined with no separator, so each folder string needs
        // its trailing '/'. For example, "docs/" plus "sin.md" opens "docs/sin.md".
        for(String path : assetPaths) {
            try {
                InputStream stream = getContext().getAssets().open(path + assetPath);
                fileName = path + assetPath;
                // The stream is opened only to test that the asset exists, so it is closed right
                // away.
                stream.close();
                break;
            } catch (Exception e) {}
        }
        // fileName stays empty only when no folder held the document, and then nothing is shown.
        if(fileName.isEmpty())
            return;
        MarkdownFragment dialogFragment = MarkdownFragment.newInstance(fileName);
        dialogFragment.show(getFragmentManager(), MarkdownFragment.class.getName());
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        adapter.filter(query);
        // Returning false leaves the search view's own submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        adapter.filter(query);
        return false;
    }
}
