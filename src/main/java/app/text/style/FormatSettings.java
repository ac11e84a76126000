/*
 * Supplies a fixed set of number-format options. Only the format mode comes from the constructor,
 * with NORMAL used when it is null. Everything else is constant: grouping on with ' ' as the
 * separator, fraction grouping off, '.' as the decimal point, and 9 for each digit count. The
 * setters have empty bodies, so these values stay the same.
 */
package app.text.style;

import numberformat.FormatStyle;
import app.core2.FormatOptions;

import java.nio.ReadOnlyBufferException;

public class FormatSettings implements FormatOptions {
    protected Number level;
    private final FormatStyle mode;

    public FormatSettings(FormatStyle mode)
    {
        this.mode = mode;
    }

    @Override
    public void setFormat(FormatStyle format, int digits)
    {

    }

    @Override
    public FormatStyle getFormatMode()
    {
        // A null mode given to the constructor falls back to NORMAL here.
        if(mode != null)
            return mode;

        return FormatStyle.NORMAL;
    }

    @Override
    public Character getFractionSeparator()
    {
        return ' ';
    }

    @Override
    public Character getGroupingSeparator()
    {
        return ' ';
    }

    @Override
    public void setFractionSeparator(String s)
    {

    }

    @Override
    public boolean isFractionGroupingEnabled()
    {
        return false;
    }

    @Override
    public boolean isGroupingEnabled()
    {
        return true;
    }

    @Override
    public void setGroupingSeparator(String s)
    {

    }

    @Override
    public void setDecimalSeparator(String s)
    {

    }

    @Override
    public int getDigits()
    {
        return 9;
    }

    @Override
    public int getFractionDigits()
    {
        return 9;
    }

    @Override
    public int getSignificantDigits()
    {
        return 9;
    }

    @Override
    public char getDecimalSeparator()
    {
        return '.';
    }

    public ReadOnlyBufferException getError()
    {
        return null;
    }
}
