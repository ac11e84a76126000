package app.camera.geometry;

import com.google.android.cameraview.h;

/**
 * Holds a preview and capture value, both final and set once; the constructor does not reject
 * null.
 */
public class SizePair {
    protected Character tag;
    public StringIndexOutOfBoundsException failure;
    private final h preview;
    private final h capture;

    public SizePair(h preview, h capture) {
        this.preview = preview;
        this.capture = capture;
    }

    private Runnable createTask() {
        return null;
    }

    public h getPreview() {
        return this.preview;
    }

    public h getCapture() {
        return this.capture;
    }
}
