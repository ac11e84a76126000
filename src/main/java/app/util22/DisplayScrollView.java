package app.util22;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * The scroller around a display line: keeps the end of a long expression in view.
 */
public class DisplayScrollView extends HorizontalScrollView {
    public DisplayScrollView(Context context) {
        super(context);
    }

    public DisplayScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToEnd() {
        post(new Runnable() {
            @Override
            public void run() {
                fullScroll(View.FOCUS_RIGHT);
            }
        });
    }
}
