package app.core2;

import numberformat.FormatStyle;

/**
 * The format a decimal result is shown in, the digits of the FIX, SCI and ENG formats, and the
 * separators a shown number is written with (null: none).
 */
public interface DisplaySettings {
    FormatStyle getFormatMode();

    int getEngineeringDigits();

    int getFixedDigits();

    int getScientificDigits();

    char getDecimalSeparator();

    Character getThousandSeparator();

    Character getThousandthSeparator();
}
