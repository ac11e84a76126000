package app.graph.model;

import android.view.MotionEvent;

import com.nstudio.calc.casio.modern.graph.GraphView;

/**
 * A graph item that also takes touch events, given along with the view they occur on.
 */
public interface TouchableGraphItem extends GraphItem {
    void onTouch(GraphView mGraphView, MotionEvent motionEvent);
}
