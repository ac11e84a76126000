package app.graph.grid;

/**
 * Maps a value onto an axis scale.
 */
public interface Scale {
    double apply(double value);
}
