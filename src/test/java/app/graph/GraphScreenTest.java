package app.graph;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;

import android.support.v7.widget.RecyclerView;

import app.graph.model.CartesianFunction;
import app.graph.model.GraphItem;
import app.graph.ui.GraphFragment;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.graph.GraphActivity;
import com.nstudio.calc.casio.modern.graph.GraphView;
import com.nstudio.calc.casio.modern.graph.WorkspaceActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The graph screen as the calculator opens it (GraphActivity.start), its menu and its function list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GraphScreenTest {
    static final int RED = 0xffc74440, BLUE = 0xff2d70b3;
    final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    GraphActivity open(GraphItem... items) {
        GraphActivity.start(caller, new ArrayList<>(Arrays.asList(items)));
        return Robolectric.buildActivity(GraphActivity.class, shadowOf(caller).getNextStartedActivity()).setup().visible().get();
    }

    static boolean select(Activity activity, int id) {
        MenuItem item = new RoboMenuItem(id).setCheckable(id != R.id.action_edit && id != R.id.action_export_to_image);
        return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }

    @Test
    public void calculatorItemsOpenAsAGraphWithItsMenu() throws Exception {
        GraphActivity activity = open(new CartesianFunction("sin(x)", RED), new CartesianFunction("x^2 - 2", BLUE));
        assertEquals("Graph", activity.getTitle().toString());
        GraphView view = activity.findViewById(R.id.graph_view);
        GraphViewTest test = new GraphViewTest();
        assertTrue(select(activity, R.id.action_show_roots));
        test.draw(view, "screen");
        assertTrue(test.pixels(RED) > 100 && test.pixels(BLUE) > 100);
        assertTrue(select(activity, R.id.action_tangent));
        assertTrue(view.isTangentMode());
        assertTrue(select(activity, R.id.action_setting));
        assertEquals(7, shadowOf(activity).getNextStartedActivityForResult().intent.getIntExtra("extra_page", 0));
        assertTrue(select(activity, R.id.action_help));
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(select(activity, R.id.action_export_to_image));
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertTrue(new File(activity.getCacheDir(), "graph.png").length() > 0);
    }

    @Test
    public void functionListEditsAndSavesTheDocument() throws Exception {
        GraphActivity graph = open(new CartesianFunction("x^2 - 2", BLUE));
        assertTrue(select(graph, R.id.action_edit));
        Intent edit = shadowOf(graph).getNextStartedActivityForResult().intent;
        String path = edit.getStringExtra(GraphFragment.DOCUMENT_FILE_KEY);
        ActivityController<WorkspaceActivity> workspace = Robolectric.buildActivity(WorkspaceActivity.class, edit).setup().visible();
        assertEquals("Functions", workspace.get().getTitle().toString());
        RecyclerView list = workspace.get().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1200);
        EditText field = list.getChildAt(0).findViewById(R.id.edit_function);
        assertEquals("x^2 - 2", field.getText().toString());
        field.setText("x^3");
        workspace.pause();
        List<GraphItem> saved = new ArrayList<>();
        new GraphDocumentReader().loadFromFile(saved, new File(path));
        assertEquals("x^3", ((CartesianFunction) saved.get(0)).getExpression());
        field.setText("x^3 +* 2");
        assertNotNull(field.getError());
        workspace.pause();
        saved.clear();
        new GraphDocumentReader().loadFromFile(saved, new File(path));
        assertEquals("x^3", ((CartesianFunction) saved.get(0)).getExpression());

        // a new point: its fields show 0 and take the typed coordinates
        workspace.resume();
        workspace.get().findViewById(R.id.btn_add).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 720, 1200);
        EditText x = list.getChildAt(1).findViewById(R.id.edit_x), y = list.getChildAt(1).findViewById(R.id.edit_y);
        assertEquals(0, Double.parseDouble(x.getText().toString()), 0);
        assertEquals(0, Double.parseDouble(y.getText().toString()), 0);
        x.setText("4");
        y.setText("-6");
        workspace.pause();
        saved.clear();
        new GraphDocumentReader().loadFromFile(saved, new File(path));
        assertEquals("GraphPoint{x=4.0, y=-6.0}", saved.get(1).toString());
    }
}
