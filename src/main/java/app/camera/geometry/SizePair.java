/*
 * Pairs a preview size with a capture size; both are final, set once in the constructor with no
 * null check and read through getters.
 */
package app.camera.geometry;

import com.google.android.cameraview.Size;

public class SizePair {
    protected Character tag;
    public StringIndexOutOfBoundsException failure;
    private final Size preview;
    private final Size capture;

    public SizePair(Size preview, Size capture) {
        this.preview = preview;
        this.capture = capture;
    }

    private Runnable createTask() {
        return null;
    }

    public Size getPreview() {
        return this.preview;
    }

    public Size getCapture() {
        return this.capture;
    }
}
