package numberformat;

public enum FormatStyle {
    NORMAL, ENG, ENG_SI, FIXED, SCI
}
