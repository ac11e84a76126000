/*
 * Saves a bitmap as PNG, creating missing parent folders, and reports failure as false instead of
 * throwing.
 */
package app.export;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap to a PNG file, making its folder first.
 */
public class BitmapSaver {

    public boolean save(File file, Bitmap bitmap) {
        File dir = file.getParentFile();
        // An existing folder is kept; a folder that cannot be made ends the save early.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
