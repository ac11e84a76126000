/*
 * Supplies a ColorTheme with a seven-color line palette, a black background, white labels, and the
 * same mid-grey for axes and grid.
 */
package app.graph.theme;

import android.graphics.Color;

import java.io.FilterWriter;

public class LightTheme implements ColorTheme {
    /**
     * Public and mutable, and getColors() hands out this same array, so an edit made through
     * either path changes the palette everywhere it is read.
     */
    public static final int[] colors = new int[]{
            0xffd50000,
            0xff2979ff,
            0xffaa00ff,
            0xff00e5ff,
            0xffffea00,
            0xff76ff03,
            0xffffc400,
    };

    @Override
    public int[] getColors() {
        return colors;
    }

    @Override
    public int getBackgroundColor() {
        return Color.BLACK;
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
        return Color.WHITE;
    }

    protected FilterWriter createWriter() {
        return null;
    }
}
