package app.converter.data.model;

/**
 * Which of a converter page's two units a spinner chooses.
 */
public enum UnitSide {
    SOURCE,
    TARGET
}
