/*
 * Shows a GraphView. Once the view exists, it attaches preference-backed storage and bounds, then
 * parses the XML document named in the fragment arguments and adds each parsed item to the view.
 * Menu actions open the workspace editor, settings or help, toggle tangent and trace modes, show
 * roots or intersections, or export the graph as a shared PNG, and each action logs an analytics
 * event. Returning from the editor clears the view and reloads the document; returning from
 * settings only reattaches storage.
 */
package app.graph.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.converter.MenuHelper;
import app.core2.GraphStorage;
import app.core2.PreferenceStore;
import app.export.BitmapSaver;
import app.feed.FeedItem;
import app.graph.GraphDocumentReader;
import app.graph.model.GraphItem;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.ShareUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.document.DocumentActivity;
import com.nstudio.calc.casio.modern.graph.GraphView;
import com.nstudio.calc.casio.modern.graph.WorkspaceActivity;
import com.nstudio.calc.casio.modern.settings.SettingsActivity;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * fragment chứa đồ thị
 */
public class GraphFragment extends Fragment {
    /**
     * Key for the document path, used both in the arguments bundle and as the extra that
     * openWorkspace forwards to the editor.
     */
    public static final String DOCUMENT_FILE_KEY = "casio.graph.v2.ytivitcAhparG_zmTgTzvEzNq_aVLgyTUMavwvezaePU.KEY_DOCUMENT_FILE";
    private static final String TAG = "GraphFragment";
    /**
     * Request codes that let onActivityResult tell which child screen returned.
     */
    private static final int REQUEST_EDIT_GRAPH = 165;
    private static final int REQUEST_SETTINGS = 979;
    private GraphView graphView;
    /**
     * Created in onViewCreated and attached to the view again whenever the editor or settings
     * screen returns.
     */
    private GraphStorage graphWindow;
    /**
     * Cached in onPrepareOptionsMenu so the toggle methods can set the checked state; null before
     * that point.
     */
    private MenuItem tangentItem;
    private MenuItem traceItem;

    /**
     * setTangentMode returns the state actually reached, so a request to enable can come back
     * false.
     */
    private void toggleTangentMode() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getContext());
        analytics.logEvent("graph_toggle_tangent_mode", bundle);

        boolean from = graphView.isTangentMode();
        boolean to = this.graphView.setTangentMode(!from);
        // Example: from=false, to=false means enabling was refused, so the no-cartesian-function
        // message shows; from=true, to=false is a plain switch-off with no toast.
        if (to) {
            Toast.makeText(getContext(), getString(R.string.tap_function), Toast.LENGTH_LONG).show();
        } else if (!from) {
            Toast.makeText(getContext(), getString(R.string.no_cartesian_function_found), Toast.LENGTH_LONG)
                    .show();
        }
        // The item is null until the menu is prepared. This overwrites the early flip made in
        // onOptionsItemSelected(MenuItem).
        if (tangentItem != null) {
            tangentItem.setChecked(to);
        }
    }

    /**
     * Same flow as toggleTangentMode, but for trace mode, with its own analytics event and menu
     * item.
     */
    private void toggleTraceMode() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getContext());
        analytics.logEvent("graph_toggle_trace_mode", bundle);

        boolean from = graphView.isTraceMode();
        boolean to = this.graphView.setTraceMode(!from);
        if (to) {
            Toast.makeText(getContext(), getString(R.string.tap_function), Toast.LENGTH_LONG).show();
        } else if (!from) {
            Toast.makeText(getContext(), getString(R.string.no_cartesian_function_found), Toast.LENGTH_LONG)
                    .show();
        }
        // Sets the checkbox from the state the view reached rather than the one requested.
        if (traceItem != null) {
            traceItem.setChecked(to);
        }
    }

    private AssertionError newAssertionError() {
        return null;
    }

    /**
     * tạo fragment mới
     *
     * @param documentFile - path tới file đồ thị
     * @return fragment mới
     */
    public static GraphFragment newInstance(String documentFile) {
        // Arguments survive fragment re-creation, so onViewCreated, openWorkspace and
        // onActivityResult can all read the path later.
        Bundle arguments = new Bundle();
        arguments.putString(DOCUMENT_FILE_KEY, documentFile);
        GraphFragment fragment = new GraphFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Items are added to the view only after the whole file parses, so a failure in loadFromFile
     * is printed and adds nothing.
     */
    private void loadWorkspace(String documentPath) {
        if (DebugLog.enabled) DebugLog.log(TAG, "loadWorkspace() called with: "
                + "documentPath = [" + documentPath + "]");
        File file = FunctionListFragment.resolveDocumentFile(getContext(), documentPath);
        // Dumps the raw file only when debug logging is on; a read failure here is printed and
        // does not stop the load below.
        if (DebugLog.enabled) {
            try {
                String s = FileUtils.readFileToString(file);
                if (DebugLog.enabled) DebugLog.log(TAG, "content = " + s);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        GraphDocumentReader graphDocumentReader = new GraphDocumentReader();
        ArrayList<GraphItem> objects = new ArrayList<>();
        try {
            graphDocumentReader.loadFromFile(objects, file);
            for (GraphItem object : objects) {
                graphView.addItem(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mở workspace
     */
    private void openWorkspace() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getContext());
        analytics.logEvent("graph_open_workspace", bundle);

        Intent intent = new Intent(getContext(), WorkspaceActivity.class);
        // Forwards this fragment's document path so the editor works on the same file that
        // onActivityResult later reloads.
        intent.putExtra(DOCUMENT_FILE_KEY, getArguments().getString(DOCUMENT_FILE_KEY));
        startActivityForResult(intent, REQUEST_EDIT_GRAPH);
    }

    /**
     * mở màn hình cài đặt
     */
    private void openSettings() {
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_open_settings", new Bundle());

        Intent intent = new Intent(getContext(), SettingsActivity.class);
        intent.putExtra("extra_page", 7);
        // The result comes back under REQUEST_SETTINGS, which only reattaches storage.
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    private void openHelp() {
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_open_help", new Bundle());

        Intent intent = new Intent(getContext(), DocumentActivity.class);
        FeedItem feedItem = new FeedItem("help/Graph.xml", "Graph", null);
        intent.putExtra("com.nstudio.calc.casio.modern.document.ytivitcAtnemucoD_ZlqeZiKO_qBYDDWaoCHeNzsVEWdech.EXTRA_DOCUMENT", feedItem);
        // Request code 0 matches neither branch in onActivityResult, so returning from help
        // changes nothing here.
        startActivityForResult(intent, 0);
    }

    private void exportToImage() {
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_export_to_image", new Bundle());

        Bitmap bitmap = graphView.getBitmap();
        File file = new File(getContext().getCacheDir(), "graph.png");
        boolean save = new BitmapSaver().save(file, bitmap);
        // Recycled whether or not saving worked, so the bitmap must not be used after this line.
        bitmap.recycle();
        if (save) {
            ShareUtils.share(getContext(), file);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_graph, container, false);
    }

    protected FilterOutputStream createOutputStream() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view is cleared before the reload so edited items replace the old ones instead of
        // adding to them; resultCode is not checked, so this also runs when the editor is
        // cancelled.
        if (requestCode == REQUEST_EDIT_GRAPH) {
            graphView.clear();
            graphView.attachStorage(graphWindow);
            loadWorkspace(getArguments().getString(DOCUMENT_FILE_KEY));
        } else if (requestCode == REQUEST_SETTINGS) {
            graphView.attachStorage(graphWindow);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Looked up each time the menu is prepared, giving the toggle methods current handles.
        tangentItem = menu.findItem(R.id.action_tangent);
        traceItem = menu.findItem(R.id.action_trace);
    }

    /**
     * create menu
     *
     * @param menu     menu chứa các action
     * @param inflater dùng để inflate menu_graph
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_graph, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // Tinting runs after inflation so it reaches every item that was just added.
        MenuHelper.tintMenuIcons(getContext(), menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        graphView = (GraphView) view.findViewById(R.id.graph_view);
        // Storage and the parameter and polar bounds are applied before any items load.
        graphWindow = PreferenceStore.from(getContext());
        graphView.attachStorage(graphWindow);
        graphView.setParamBounds(graphWindow.getParamMin(), graphWindow.getParamMax());
        graphView.setPolarBounds(graphWindow.getPolarMin(), graphWindow.getPolarMax());

        Bundle bundle = getArguments();
        // A fragment built without newInstance has no arguments, and then nothing is loaded.
        if (bundle != null) {
            loadWorkspace(bundle.getString(DOCUMENT_FILE_KEY));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checkable items are flipped first so the roots and intersections cases read the new
        // state; the tangent and trace handlers later overwrite it with the view's result.
        if (item.isCheckable()) {
            item.setChecked(!item.isChecked());
        }
        switch (item.getItemId()) {
            case R.id.action_edit: {
                openWorkspace();
                return true;
            }
            case R.id.action_tangent: {
                toggleTangentMode();
                return true;
            }
            case R.id.action_trace: {
                toggleTraceMode();
                return true;
            }
            case R.id.action_reset_window: {
                this.graphView.resetWindow();
                return true;
            }
            case R.id.action_show_roots: {
                // False means no cartesian function was available; the item keeps its flipped
                // checked state.
                boolean success = this.graphView.showRoots(item.isChecked());

                if (!success) {
                    Toast.makeText(getContext(), R.string.no_cartesian_function_found,
                            Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case R.id.action_show_intersections: {
                boolean success = this.graphView.showIntersections(item.isChecked());

                if (!success) {
                    Toast.makeText(getContext(), R.string.no_cartesian_function_found,
                            Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case R.id.action_export_to_image: {
                exportToImage();
                return true;
            }
            case R.id.action_setting: {
                openSettings();
                return true;
            }
            case R.id.action_help:
                openHelp();
                return true;
        }
        // Any id not matched above goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's options-menu callbacks are not invoked.
        setHasOptionsMenu(true);
    }

    public Comparable getComparable() {
        return null;
    }
}
