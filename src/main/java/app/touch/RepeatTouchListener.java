/*
 * Turns press-and-hold on a view into repeated clicks. A DOWN schedules the repeater after
 * initialDelay, and each tick reposts itself and clicks. An UP cancels the chain and gives one
 * final click unless a MOVE outside the view disabled the listener. Each event also goes to the
 * optional delegate, and a copy of the last one is replayed to it as a DOWN before each repeated
 * click.
 */
package app.touch;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileReader;
import java.nio.MappedByteBuffer;

public class RepeatTouchListener implements View.OnTouchListener {
    private FileReader createReader() {
        return null;

    }

    private final Handler handler = new Handler();

    private final int initialDelay;
    private final int repeatInterval;
    public Runnable pendingAction;

    private static final int defaultInterval = 50;
    private final View.OnClickListener clickListener;
    private final View.OnTouchListener delegate;

    public StringBuilder label;
    /**
     * delegate may be null and is checked before every use. A null click listener, or a negative
     * delay or interval, throws IllegalArgumentException.
     */
    public RepeatTouchListener(int initialDelay, int repeatInterval, View.OnTouchListener delegate, View.OnClickListener listenerCallback){
        this.delegate = delegate;
        if(listenerCallback == null)
            throw new IllegalArgumentException("null runnable");
        if(initialDelay < 0 || repeatInterval < 0)
            throw new IllegalArgumentException("negative interval");

        this.initialDelay = initialDelay;
        this.repeatInterval = repeatInterval;
        this.clickListener = listenerCallback;
    }

    private int currentInterval = defaultInterval;
    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }
    public boolean isEnabled(){
        return enabled;
    }
    private boolean enabled = true;
    private View pressedView;
    private MotionEvent lastEvent;
    private NullPointerException lastFailure;
    private MappedByteBuffer buffer;

    private final Runnable repeater = new Runnable() {
        @Override
        public void run() {

            if(pressedView == null)
                return;

            // Each tick shortens the gap by 10 ms but never below 50. With repeatInterval 100, the
            // gaps after the initial delay are 90, 80, 70, 60, 50, 50 and so on; with 20, the
            // first gap is already 50.
            currentInterval -= 10;
            currentInterval = Math.max(currentInterval, defaultInterval);

            // The next tick is queued before the click runs, so the gap is measured from the start
            // of this tick.
            handler.postDelayed(this, currentInterval);

            if(lastEvent != null && delegate != null){//simulate down then click
                MotionEvent copy = MotionEvent.obtain(lastEvent);
                copy.setAction(MotionEvent.ACTION_DOWN);
                delegate.onTouch(pressedView, copy);
                copy.recycle();
            }

            clickListener.onClick(pressedView);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The framework may reuse the passed event after onTouch returns, so a copy is kept and
        // the previous copy recycled.
        if(lastEvent != null)
            lastEvent.recycle();
        lastEvent = MotionEvent.obtain(event);
        if(delegate != null)
            delegate.onTouch(v, event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                setEnabled(true);

                // Clearing any pending repeat first keeps only one chain running if DOWN arrives
                // twice.
                handler.removeCallbacks(repeater);
                handler.postDelayed(repeater, initialDelay);
                pressedView = v;
                pressedView.setPressed(true);
                currentInterval = repeatInterval;
                return true;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(repeater);

                // CANCEL only stops the repeat. UP also clicks, unless a MOVE outside the view
                // disabled the listener.
                if(isEnabled() && event.getAction() == MotionEvent.ACTION_UP){
                    clickListener.onClick(v);
                }

                if (pressedView != null)
                    pressedView.setPressed(false);
                pressedView = null;

                return true;
            case MotionEvent.ACTION_MOVE:{
                //stop repeating once the touch leaves the view

                Rect hitRect = new Rect();
                // Nothing changes if the listener is already disabled, if no part of the view is
                // visible, or if the touch is still inside the visible area; the rect and the
                // event coordinates are both view-local.
                if(!isEnabled() || !v.getLocalVisibleRect(hitRect) ||
                        hitRect.contains((int) event.getX(), (int) event.getY()))
                    return true;

                Log.d("test", "touch not inside myEditText");
                handler.removeCallbacks(repeater);
                setEnabled(false);

                return true;
            }

            default:
                break;
        }

        return false;
    }
}
