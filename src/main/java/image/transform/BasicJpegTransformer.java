/*
 * Decodes encoded image bytes into a Bitmap and re-encodes it as JPEG after applying queued edits.
 * rotate and the flips only append to a shared Matrix, and the setters only store values, so
 * pixels change only inside transform. transform runs a fixed order: a matrix copy limited to the
 * target size, the crop, a shrink to the byte limit, then JPEG at quality 100. It recycles the
 * final bitmap before returning its bytes.
 */
package image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.BufferUnderflowException;

public class BasicJpegTransformer implements ImageTransformer {
    private static final String TAG = "BasicJpegTransformer";
    private Bitmap bitmap;
    private Matrix matrix;
    private int targetHeight;
    private int targetWidth;
    private Math scratch;
    protected IllegalStateException failure;
    private BufferUnderflowException bufferError;
    private Rect cropRect;
    private long maxBytes;

    public BasicJpegTransformer(byte[] imageData) {
        bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        matrix = new Matrix();
    }

    // Four bytes per pixel.
    private long getByteSize(int width, int height) {
        // Example: 1000 by 800 gives 3,200,000.
        return width * height * 4;
    }

    // Shrinks both sides by 1% per step until the pixel data fits into maxByteCount.
    private int[] getScaledDimension(int width, int height, long maxByteCount) {
        // Example: 1000 by 800 with a limit of 3,150,000 takes one step to 990 by 792, which is
        // 3,136,320 bytes and fits.
        long size = getByteSize(width, height);
        while (size > maxByteCount) {
            width *= 0.99f;
            height *= 0.99f;
            size = getByteSize(width, height);
        }
        return new int[] {width, height};
    }

    @Override
    public void rotate(int degree) {
        // Turns about the origin; createBitmap in transform shifts the mapped bounds back so the
        // result still starts at 0,0.
        matrix.postRotate(degree);
    }

    @Override
    public void setMaxBytes(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public void setCropRect(Rect rect) {
        this.cropRect = rect;
    }

    private File cacheFile() {
        return null;
    }

    @Override
    public byte[] transform() {
        long now = System.currentTimeMillis();
        // The target size picks a region from the top-left of the unrotated bitmap, before the
        // matrix applies; zero or less means the full side.
        bitmap = Bitmap.createBitmap(bitmap,
                0,
                0,
                targetWidth > 0 ? targetWidth : bitmap.getWidth(),
                targetHeight > 0 ? targetHeight : bitmap.getHeight(),
                matrix,
                false);
        long cost = System.currentTimeMillis() - now;
        System.out.println("time = " + cost);
        if (cropRect != null) {
            long now2 = System.currentTimeMillis();
            // The crop rectangle is in coordinates of the rotated, sized bitmap and must fit
            // inside it, or createBitmap throws.
            bitmap = Bitmap.createBitmap(bitmap,
                    cropRect.left,
                    cropRect.top,
                    cropRect.width(),
                    cropRect.height());
            long cost2 = System.currentTimeMillis() - now2;
            System.out.println("time = " + cost2);
        }
        if (maxBytes > 0) {
            // Scaling comes last, so the limit bounds the final pixels at four bytes each, not the
            // size of the JPEG.
            int[] d = getScaledDimension(bitmap.getWidth(), bitmap.getHeight(), maxBytes);
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    d[0],
                    d[1],
                    false);
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        byte[] data = os.toByteArray();
        int count = os.size();
        System.out.println("size = " + count);
        bitmap.recycle();
        return data;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setTargetWidth(int targetWidth) {
        this.targetWidth = targetWidth;
    }

    @Override
    public void flipHorizontal() {
        // Pivots on the centre of the unrotated bitmap, found by integer division, and is appended
        // after any rotation already queued.
        matrix.postScale(-1, 1, getWidth() / 2, getHeight() / 2);
    }

    @Override
    public void flipVertical() {
        matrix.postScale(1, -1, getWidth() / 2, getHeight() / 2);
    }

    @Override
    public int getTargetHeight() {
        return targetHeight;
    }

    @Override
    public int getTargetWidth() {
        return targetWidth;
    }

    protected StringBuilder describe() {
        return null;
    }
}
