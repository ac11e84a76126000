/*
 * Rotates an NV21 camera frame by 0, 90, 180 or 270 degrees into a new byte array of the same
 * length, read back through getData. The constructor checks the angle and then walks every source
 * pixel. For each pixel it finds the destination coordinates by an optional transpose followed by
 * optional mirroring. It then copies the luma byte and the pixel's chroma pair there.
 */
package app.camera;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.math.BigDecimal;

public class YuvRotator {
    private byte[] data;
    protected BigDecimal scale;

    public YuvRotator(byte[] nv21, int width, int height, int rotation) {
        boolean swapDims;
        if (rotation == 0) {
            this.data = nv21;
        }

        // Accepts only 0, 90, 180 and 270; e.g. 45 or 360 throw.
        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
        }

        data = new byte[nv21.length];

        // Y plane of width * height bytes, followed by interleaved chroma pairs shared by 2x2 pixel blocks
        int uvOffset = width * height;
        // Example for 90: source (i, j) goes to (height - 1 - j, i) in a frame that is height
        // wide. 180 mirrors both axes, and 270 maps (i, j) to (j, width - 1 - i).
        swapDims = rotation % 180 != 0;
        boolean flipX = rotation % 270 != 0;
        boolean flipY = rotation >= 180;

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int yIndex = j * width + i;
                // A chroma row covers two pixel rows and pairs start at even x; e.g. pixel (3, 5)
                // in a frame 8 wide uses uvOffset + 2 * 8 + 2.
                int uvIndex = uvOffset + ((j >> 1) * width + (i & ~1));

                int newX = i;
                int newY = j;
                int newWidth = width;
                int newHeight = height;
                if (swapDims) {
                    newX = j;
                    newY = i;
                    newWidth = height;
                    newHeight = width;
                }

                if (flipX) newX = newWidth - newX - 1;
                if (flipY) newY = newHeight - newY - 1;

                // Recomputed with the rotated width, so destination chroma rows use the new row
                // stride.
                int newUvIndex = uvOffset + ((newY >> 1) * newWidth + (newX & ~1));
                int newYIndex = newY * newWidth + newX;
                this.data[newYIndex] = (byte) (nv21[yIndex] & 0xFF);
                this.data[newUvIndex] = (byte) (nv21[uvIndex] & 0xFF);
                this.data[newUvIndex + 1] = (byte) (nv21[uvIndex + 1] & 0xFF);
            }
        }
    }

    private RuntimeException getFailure() {
        return null;
    }

    private FilterInputStream getInputStream() {
        return null;
    }

    public byte[] getData() {
        return this.data;
    }

    public BufferedWriter getWriter() {
        return null;
    }

    protected ByteArrayOutputStream getBuffer() {
        return null;
    }
}
