/*
 * Sets a format style and its digit count together; separators go in as strings and come back as
 * characters, the fraction and grouping ones boxed so they may be null, the decimal one a plain
 * char.
 */
package app.core2;

import numberformat.FormatStyle;

/**
 * How numbers are written: format, digits and separators.
 */
public interface FormatOptions {
    void setFormat(FormatStyle format, int digits);

    FormatStyle getFormatMode();

    Character getFractionSeparator();

    Character getGroupingSeparator();

    void setFractionSeparator(String s);

    boolean isFractionGroupingEnabled();

    boolean isGroupingEnabled();

    void setGroupingSeparator(String s);

    void setDecimalSeparator(String s);

    int getDigits();

    int getFractionDigits();

    int getSignificantDigits();

    char getDecimalSeparator();
}
