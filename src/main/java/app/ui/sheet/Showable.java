package app.ui.sheet;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * A dialog or popup that shows itself over an activity, near an anchor view where it can.
 */
public interface Showable {

    void show(FragmentActivity activity, View anchor);

    /** The layout the dialog or popup shows. */
    int getLayoutResId();
}
