/*
 * Supplies one ColorTheme: a six-entry line palette, a white background, black labels, and the
 * same mid-grey for both axes and grid. GraphColorPicker.pickUnusedColor reads getColors() to
 * choose the color for a new graph line, taking the first entry not already used by an item.
 */
package app.graph.theme;

import android.graphics.Color;

import java.io.CharArrayWriter;
import java.io.FileReader;
import java.nio.FloatBuffer;

public class DarkTheme implements ColorTheme {
    /**
     * getColors() returns this array itself, not a copy, so a caller that writes into it changes
     * the palette for every user of this theme.
     */
    private static final int[] colors = new int[]{
            0xffc74440, /* Red */
            0xff2d70b3, /* Blue */
            0xff388c46, /* Green */
            0xff6042a6, /* Purple */
            0xfffa7e19, /* Orange */
            Color.BLACK
    };
    public AbstractMethodError methodError;
    public FileReader reader;

    private InstantiationError newInstantiationError() {
        return null;
    }

    private FloatBuffer newFloatBuffer() {
        return null;
    }

    @Override
    public int[] getColors() {
        return colors;
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public int getAxisColor() {
        return 0xff888888;
    }

    @Override
    public int getGridColor() {
        return 0xff888888;
    }

    @Override
    public int getLabelColor() {
        return Color.BLACK;
    }

    protected CharArrayWriter createWriter() {
        return null;
    }
}
