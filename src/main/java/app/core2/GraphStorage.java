package app.core2;

import app.graph.theme.ColorTheme;

/**
 * The graph settings the graph screen and the function list read: the colour palette and the
 * parameter ranges of parametric and polar curves.
 */
public interface GraphStorage {
    ColorTheme getColorPalette();

    double getParamMin();

    double getParamMax();

    double getPolarMin();

    double getPolarMax();
}
