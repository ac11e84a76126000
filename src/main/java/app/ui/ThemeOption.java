package app.ui;

/**
 * A theme the user can pick: its style resource and the label it is saved and shown under.
 */
public interface ThemeOption {

    String getLabel();

    int getStyleId();
}
