package app.graph.theme;

/**
 * Colours of a graph: the line colours new items take, and the view's background, axes, grid and
 * labels.
 */
public interface ColorTheme {
    int[] getColors();

    int getBackgroundColor();

    int getAxisColor();

    int getGridColor();

    int getLabelColor();
}
