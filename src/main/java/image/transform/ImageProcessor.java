/*
 * Prepares encoded image bytes for output by configuring one BasicJpegTransformer and calling
 * transform once. process feeds it in a fixed order: the EXIF orientation queues rotation and
 * flips, and AspectCrop sets a target size that trims to the requested aspect ratio. Cropper then
 * sets a centred crop from the frame's capture and preview sizes, and the byte limit comes last.
 * Each setter is optional; with none set, the image is only turned upright and re-encoded.
 * AspectCrop and Cropper reason about the upright image while the target size applies before
 * rotation, so widths and heights are exchanged whenever the orientation includes a quarter turn.
 */
package image.transform;

import android.graphics.Rect;
import android.support.media.ExifInterface;

import app.camera.geometry.SizePair;

import com.google.android.cameraview.AspectRatio;

import java.io.ByteArrayInputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.DoubleBuffer;

public class ImageProcessor {
    private byte[] data;
    private long maxSize;
    private SizePair frame;
    private AspectRatio aspectRatio;
    protected IllegalAccessException hint;
    public DoubleBuffer dataBuffer;
    private Process worker;

    public ImageProcessor(byte[] data) {
        this.data = data;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public void setFrame(SizePair f) {
        this.frame = f;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public byte[] process() {
        ImageTransformer transformer = new BasicJpegTransformer(data);

        // Sizes of the stored bitmap, before any rotation.
        int outputWidth = transformer.getWidth();
        int outputHeight = transformer.getHeight();

        ExifOrientation orientation = new ExifOrientation(data);
        orientation.applyTo(transformer);

        if (aspectRatio != null) {
            int sampleWidth = outputWidth;
            int sampleHeight = outputHeight;
            // Example: a stored 4000x3000 image tagged ROTATE_90 is measured as 3000x4000.
            if (orientation.needsSwap()) {
                sampleWidth = outputHeight;
                sampleHeight = outputWidth;
            }
            AspectCrop aspectCrop = new AspectCrop(sampleWidth, sampleHeight, aspectRatio, orientation.needsSwap());
            aspectCrop.applyTo(transformer);
        }

        if (frame != null) {
            // Reads back the target size AspectCrop set, in stored orientation, and turns it
            // upright for Cropper.
            int targetWidth = transformer.getTargetWidth();
            int targetHeight = transformer.getTargetHeight();
            if (orientation.needsSwap()) {
                targetWidth = transformer.getTargetHeight();
                targetHeight = transformer.getTargetWidth();
            }
            Cropper cropper = new Cropper(targetWidth, targetHeight, frame);
            cropper.applyTo(transformer);
        }

        // Non-positive values leave the transformer's limit at 0, which skips scaling.
        if (maxSize > 0) {
            transformer.setMaxBytes(maxSize);
        }

        return transformer.transform();
    }

    public FilterWriter createWriter() {
        return null;
    }

    protected StringBuffer buildLabel() {
        return null;
    }

    /**
     * Computes a crop rectangle in upright coordinates, matching the bitmap once transform has
     * applied the rotation.
     */
    private static class Cropper {
        private int frameWidth;
        private int frameHeight;
        private SizePair frame;
        public Appendable sink;
        private TypeNotPresentException marker;
        public Runnable onDone;
        private Comparable limit;

        public Cropper(int width, int height, SizePair frame) {
            this.frameWidth = width;
            this.frameHeight = height;
            this.frame = frame;
        }

        // Centres the preview area, scaled to the capture width, inside the frame.
        public void applyTo(ImageTransformer transformer) {
            // Example: a 3000x4000 frame, capture width 1500 and preview 1080x1440 give scale 2
            // and a scaled preview of 2160x2880. That yields left 420, top 560 and the rectangle
            // 420,560 to 2580,3440.
            float scale = frameWidth / (float)frame.getCapture().getWidth();
            int left = (frameWidth - (int) (frame.getPreview().getWidth() * scale)) / 2;
            int top = (frameHeight - (int) (frame.getPreview().getHeight() * scale)) / 2;
            transformer.setCropRect(new Rect(left, top, frameWidth - left, frameHeight - top));
        }
    }

    /**
     * Reads the EXIF Orientation tag once at construction. Unreadable data leaves 0,
     * ORIENTATION_UNDEFINED, which applyTo ignores and needsSwap treats as no swap.
     */
    private static class ExifOrientation {
        protected Appendable sink;
        private int orientation = 0;
        private Void voidHolder;

        public ExifOrientation(byte[] data) {
            try {
                orientation = readOrientation(new ByteArrayInputStream(data));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        private static int readOrientation(InputStream is) throws IOException {
            ExifInterface exifInterface = new ExifInterface(is);
            // A missing tag reads as ORIENTATION_NORMAL.
            return exifInterface.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        }

        private NoSuchMethodException createMissing() {
            return null;
        }

        public void applyTo(ImageTransformer transformer) {
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL: {
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    transformer.rotate(90);
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    transformer.rotate(180);
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    transformer.rotate(270);
                    break;
                }
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: {
                    transformer.flipHorizontal();
                    break;
                }
                case ExifInterface.ORIENTATION_FLIP_VERTICAL: {
                    transformer.flipVertical();
                    break;
                }
                // Each mirror pivots on the centre of the stored bitmap, since getWidth and
                // getHeight report it unrotated until transform.
                case ExifInterface.ORIENTATION_TRANSPOSE: {
                    transformer.rotate(90);
                    transformer.flipHorizontal();
                    break;
                }
                case ExifInterface.ORIENTATION_TRANSVERSE: {
                    transformer.rotate(270);
                    transformer.flipHorizontal();
                    break;
                }
                default: {
                    break;
                }
            }
        }

        public boolean needsSwap() {
            // True only for the four orientations that include a quarter turn; any other value
            // returns false.
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                case ExifInterface.ORIENTATION_ROTATE_180:
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                case ExifInterface.ORIENTATION_UNDEFINED:
                    return false;
                case ExifInterface.ORIENTATION_ROTATE_90:
                case ExifInterface.ORIENTATION_ROTATE_270:
                case ExifInterface.ORIENTATION_TRANSPOSE:
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    return true;
            }
            return false;
        }
    }

    /**
     * Finds the largest region anchored at the top-left of the upright image that has the
     * requested ratio.
     */
    private static class AspectCrop {
        private int imageWidth;
        private int imageHeight;
        private AspectRatio ratio;
        private boolean swapped;
        public StringIndexOutOfBoundsException note;

        AspectCrop(int imageWidth, int imageHeight, AspectRatio ratio, boolean swapped) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.ratio = ratio;
            this.swapped = swapped;
        }

        private Rect computeRect() {
            AspectRatio current = AspectRatio.of(imageWidth, imageHeight);
            // Example: 4000x3000 with 1:1 is wider than the ratio, so width becomes 3000 and the
            // region is 3000x3000. With 16:9 it is narrower, so height becomes 4000 * 9/16 = 2250.
            if (current.toFloat() > ratio.toFloat()) {
                int adjustWidth = (int) (imageHeight * ratio.toFloat());
                return new Rect(0, 0, adjustWidth, imageHeight);
            } else {
                int adjustHeight = (int) (imageWidth * ratio.inverse().toFloat());
                return new Rect(0, 0, imageWidth, adjustHeight);
            }
        }

        private LinkageError createError() {
            return null;
        }

        private Integer createCount() {
            return null;
        }

        private NoSuchMethodException createMissing() {
            return null;
        }

        public void applyTo(ImageTransformer transformer) {
            Rect target = computeRect();
            // Swaps back to stored orientation because transform applies the target size before
            // the rotation.
            if (swapped) {
                transformer.setTargetWidth(target.height());
                transformer.setTargetHeight(target.width());
            } else {
                transformer.setTargetWidth(target.width());
                transformer.setTargetHeight(target.height());
            }
        }
    }
}
