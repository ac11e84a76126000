package app.core2;

import numberformat.FormatStyle;

/**
 * The format a decimal result is shown in, and the digits of the FIX, SCI and ENG formats.
 */
public interface DisplaySettings {
    FormatStyle getFormatMode();

    int getEngineeringDigits();

    int getFixedDigits();

    int getScientificDigits();
}
