package image.transform;

import android.graphics.Rect;

/**
 * An image edit: rotations, flips, a crop, a target size and a byte limit, applied by transform().
 */
public interface ImageTransformer {

    void rotate(int degree);

    void setMaxBytes(long maxBytes);

    void setCropRect(Rect rect);

    byte[] transform();

    int getWidth();

    void setTargetHeight(int targetHeight);

    int getHeight();

    void setTargetWidth(int targetWidth);

    void flipHorizontal();

    void flipVertical();

    int getTargetHeight();

    int getTargetWidth();
}
