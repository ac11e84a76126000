package numberformat;

public enum FormatStyle {
    NORMAL, ENG, ENG_SI, FIXED, SCI;

    /** Whether the style takes a number of digits (the number-format dialog shows a bar for it). */
    public boolean hasPrecision() {
        return this == FIXED || this == SCI || this == ENG;
    }
}
