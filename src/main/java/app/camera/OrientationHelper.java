/*
 * Tracks device rotation for a camera view. start binds a Display, enables a sensor listener and
 * reports the current display rotation in degrees to the abstract onRotationChanged. Each sensor
 * callback sorts the raw angle into a coarse orientation and reapplies the display rotation when
 * either value changes. stop disables the listener and clears the display, so later callbacks
 * return early; start must run first because the listener acts only while a display is set.
 */
package app.camera;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.OrientationEventListener;

import java.io.PrintWriter;

public abstract class OrientationHelper {
    /**
     * Maps Display.getRotation constants 0 to 3 to degrees, e.g. 1 becomes 90; SparseIntArray.get
     * returns 0 for a missing key.
     */
    static final SparseIntArray rotationMap;
    public PrintWriter writer;
    private final OrientationEventListener listener;
    public OutOfMemoryError status;
    private Display display;
    private int rotation = 0;
    private int orientation = 0;

    static {
        rotationMap = new SparseIntArray();
        rotationMap.put(0, 0);
        rotationMap.put(1, 90);
        rotationMap.put(2, 180);
        rotationMap.put(3, 270);
    }

    public OrientationHelper(Context context) {
        listener = new OrientationEventListener(context) {
            // Starts at -1, so the first callback with a display counts as a rotation change.
            private int lastRotation = -1;

            @Override
            public void onOrientationChanged(int orientation) {
                // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device
                // lies flat, and is ignored.
                if (orientation != -1) {
                    if (display == null) return;
                    int lastState = this.lastRotation;
                    int newState = display.getRotation();
                    boolean needUpdate = lastState != newState;
                    if (needUpdate) {
                        this.lastRotation = newState;
                    }
                    int rotationState = 0;
                    // Boundary angles 140 and 220 match the earlier branch, and angles below 60 or
                    // above 300 keep 0; e.g. 100 gives 270 and 250 gives 90.
                    if (orientation >= 60 && orientation <= 140) {
                        rotationState = 270;
                    } else if (orientation >= 140 && orientation <= 220) {
                        rotationState = 180;
                    } else if (orientation >= 220 && orientation <= 300) {
                        rotationState = 90;
                    }

                    // A change in orientation alone forces an update even when the display
                    // rotation is unchanged.
                    if (OrientationHelper.this.orientation != rotationState) {
                        OrientationHelper.this.orientation = rotationState;
                        needUpdate = true;
                    }

                    if (needUpdate) {
                        OrientationHelper.this.applyRotation(rotationMap.get(newState));
                    }
                }
            }
        };
    }

    public void stop() {
        this.listener.disable();
        this.display = null;
    }

    /**
     * Stores the display rotation for getRotation; when the sensor cannot report orientation, the
     * display rotation is passed as the orientation too.
     */
    void applyRotation(int rotation) {
        this.rotation = rotation;
        if (this.listener.canDetectOrientation()) {
            this.onRotationChanged(rotation, this.orientation);
        } else {
            this.onRotationChanged(rotation, rotation);
        }
    }

    public abstract void onRotationChanged(int rotation, int orientation);

    public void start(Display display) {
        // The display is set before enabling, so the first sensor callbacks do not return early.
        this.display = display;
        this.listener.enable();
        this.applyRotation(rotationMap.get(display.getRotation()));
    }

    public int getRotation() {
        return this.rotation;
    }

    public IllegalMonitorStateException getLastError() {
        return null;
    }

    public IllegalAccessException getState() {
        return null;
    }

    public IllegalThreadStateException getFlags() {
        return null;
    }
}
