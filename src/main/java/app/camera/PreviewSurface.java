/*
 * Abstract base for a camera preview target. Subclasses supply the Surface, the View, readiness
 * and scale factors; the base stores the on-screen view size and the camera frame size with its
 * orientation. A subclass calls dispatchCallback to tell the registered Callback that the surface
 * is usable, so setCallback must run before that.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.FileWriter;
import java.io.ObjectInputStream;

public abstract class PreviewSurface {
    /**
     * Camera frame size and orientation, written together by setDataSize and kept apart from the
     * view size in viewWidth and viewHeight.
     */
    protected int dataWidth;
    protected int dataHeight;
    protected int dataOrientation;
    public Thread worker;
    public ObjectInputStream source;
    public SecurityException failure;
    private Callback callback;
    private int viewWidth;
    private int viewHeight;

    public abstract Surface getSurface();

    public abstract void setDisplayOrientation(int orientation);

    public void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    void setDataSize(int width, int height, int orientation) {
        this.dataWidth = width;
        this.dataHeight = height;
        this.dataOrientation = orientation;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public abstract View getView();

    public abstract boolean isReady();

    /**
     * Has no null check, so dispatching before setCallback throws NullPointerException.
     */
    protected void dispatchCallback() {
        this.callback.onSurfaceReady();
    }

    /**
     * Returns null in this base class, as getSurfaceTexture does, so a caller must check for null.
     */
    SurfaceHolder getSurfaceHolder() {
        return null;
    }

    SurfaceTexture getSurfaceTexture() {
        return null;
    }

    public int getViewWidth() {
        return this.viewWidth;
    }

    public int getViewHeight() {
        return this.viewHeight;
    }

    public abstract float getScaleX();

    public abstract float getScaleY();

    public int getDataWidth() {
        return this.dataWidth;
    }

    public int getDataHeight() {
        return this.dataHeight;
    }

    public int getDataOrientation() {
        return this.dataOrientation;
    }

    public ClassNotFoundException getLoadError() {
        return null;
    }

    public FileWriter getLogWriter() {
        return null;
    }

    public Error getLastError() {
        return null;
    }

    interface Callback {
        void onSurfaceReady();
    }
}
