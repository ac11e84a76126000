package app.core2;

/**
 * The digits a number is shown with in the FIX, SCI and ENG formats.
 */
public interface DisplaySettings {
    int getEngineeringDigits();

    int getFixedDigits();

    int getScientificDigits();
}
