/*
 * Shows a single Markdown asset inside a bottom sheet dialog. newInstance stores the asset path in
 * the arguments, onCreateView inflates the layout, and onViewCreated hands that path to
 * MarkdownView.loadAsset. DocListFragment builds the path as folder plus file name.
 */
package app.docs;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.programming.MarkdownView;

import java.io.InvalidObjectException;
import java.io.LineNumberReader;

public class MarkdownFragment extends BottomSheetDialogFragment {
    public static final String TAG = "MarkdownDocumentFragmen";
    /**
     * Must be the same key in newInstance and onViewCreated, or the lookup returns null.
     */
    private static final String KEY_ASSET_PATH = "KEY_ASSET_PATH";

    private InvalidObjectException loadError() {
        return null;
    }

    public Math getMath() {
        return null;
    }

    public static MarkdownFragment newInstance(String assetPath) {
        Bundle b = new Bundle();
        b.putString(KEY_ASSET_PATH, assetPath);
        MarkdownFragment fragment = new MarkdownFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_markdown, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MarkdownView markdown = (MarkdownView)view.findViewById(R.id.markdown_view);
        // Runs after inflation, so the markdown_view is there to receive the asset.
        markdown.loadAsset(getArguments().getString(KEY_ASSET_PATH));
    }

    protected LineNumberReader getReader() {
        return null;
    }

    protected LinkageError getLinkageError() {
        return null;
    }
}
