/*
 * Turns a NumberElement into an ExpressionList of display tokens. formatToList picks a string
 * formatter from the FormatStyle. If the result has an exponent, it is split into coefficient,
 * multiply, 10, power and a superscript exponent; otherwise each character is mapped to a token
 * through symbolFor. formatToListWithOptions takes the digit counts from DisplaySettings and, when
 * settings are present, rewrites runs of SpaceElement tokens with the decimal, thousands and
 * thousandths separators. Each static format method creates a new formatter object per call.
 */
package numberformat;

import app.expr.ConstantKind;
import app.expr.bracket.Brackets;
import app.math.expr.element.SpaceElement;
import app.operator.OperatorElement;
import app.stat.model.StringToken;
import app.stat.model.Token;
import app.expr.value.NumberElement;
import app.expr.value.ValueFactory;
import app.core2.DisplaySettings;
import app.matrix.ExpressionList;

import java.math.BigDecimal;

/**
 * number to expression list.
 */
public class NumberFormatter {

    public NoSuchFieldException fieldError;

    /**
     * Any exception raised while reading or formatting the element is caught at the end and yields
     * a list holding only the element itself.
     */
    public static ExpressionList formatToList(NumberElement element, FormatStyle formatStyle,
                                              int scientificDigits, int fixedDigits, int engineeringDigits) {
        try {
            BigDecimal bigDecimal = element.decimalValue();

            String string;
            switch (formatStyle) {
                case NORMAL:
                    // NORMAL works from the element's string, so the exponent text reaches
                    // AutoDecimalFormatter; the other styles format the BigDecimal value.
                    string = formatAuto(element.stringValue());
                    break;
                case ENG:
                    string = formatEngineering(bigDecimal, engineeringDigits);
                    break;
                case ENG_SI:
                    string = formatSiPrefix(bigDecimal, engineeringDigits);
                    break;
                case FIXED:
                    string = formatPlain(bigDecimal, fixedDigits);
                    break;
                case SCI:
                    string = formatScientific(bigDecimal, scientificDigits);
                    break;
                // Styles not listed above fall back to the element's own string.
                default:
                    string = element.stringValue();
            }
            // An 'E' in the result, whether from scientific or engineering output, sends the
            // string through parseToList to build the power-of-ten form.
            if (string.contains("E") || string.contains("e")) {
                return parseToList(string);
            } else {
                ExpressionList list = new ExpressionList();
                appendChars(list, string);
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ExpressionList(new Token[]{element});
        }
    }

    // read digits from the display settings, 10 when there are none
    public static ExpressionList formatToListWithOptions(NumberElement element, FormatStyle formatStyle, DisplaySettings displaySettings) {
        int scientificDigits, fixedDigits, engineeringDigits;
        if (displaySettings != null) {
            engineeringDigits = displaySettings.getEngineeringDigits();
        } else {
            engineeringDigits = 10;
        }

        if (displaySettings != null) {
            fixedDigits = displaySettings.getFixedDigits();
        } else {
            fixedDigits = 10;
        }

        if (displaySettings != null) {
            scientificDigits = displaySettings.getScientificDigits();
        } else {
            scientificDigits = 10;
        }

        ExpressionList list = formatToList(element, formatStyle, scientificDigits, fixedDigits, engineeringDigits);
        // Without settings the list keeps the plain '.' token and gets no grouping.
        if (displaySettings != null) {
            applySeparators(list, displaySettings);
        }
        return list;
    }

    /**
     * Writes the separators of the settings into a formatted number, as the display did for each
     * run of digits (app/calc/render/ItemListBuilder): the thousands separator every three digits
     * back from the decimal point, the thousandths separator every three digits after it, and the
     * decimal point as the decimal separator.
     */
    private static void applySeparators(ExpressionList list, DisplaySettings settings) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof SpaceElement) {
                // start and end mark the run inclusively, and decimalPoint stays -1 until a
                // decimal point token is found.
                int start = i, end = i, decimalPoint = -1;

                //find end of the run
                while (end < list.size() - 1 && list.get(end + 1) instanceof SpaceElement) {
                    end++;
                }

                //find decimal point
                for (int pos = start; pos <= end; pos++) {
                    // Only the first decimal point of a run is replaced, by a SpaceElement
                    // carrying the separator from the settings.
                    if (((SpaceElement) list.get(pos)).isDecimalPoint()) {
                        decimalPoint = pos;
                        list.set(pos, new SpaceElement(String.valueOf(settings.getDecimalSeparator()), ConstantKind.DECIMAL_SEPARATOR));
                        break;
                    }
                }

                // When there is no point, the integer part is taken to end right after the run, so
                // grouping counts back from the run's last token.
                if (decimalPoint < 0) decimalPoint = end + 1;

                if (settings.getThousandSeparator() != null) {
                    // Inserting from the right leaves the indices still to visit unchanged. For a
                    // run 1234567 at positions 0 to 6 with no point, separators go in at 4 and
                    // then at 1, giving 1,234,567. The check pos > start keeps a separator from
                    // landing before the first digit.
                    for (int pos = decimalPoint - 3; pos > start; pos -= 3) {
                        list.add(pos, new StringToken(settings.getThousandSeparator()));
                        //correct end and decimal point position
                        end++;
                        decimalPoint++;
                    }
                }

                // Fraction grouping starts four past the point, that is, after three fraction
                // digits. For 0.1234567 at positions 0 to 8 with the point at 1, separators go in
                // at 5 and then at 9, giving 0.123 456 7. The pos++ steps over the token just
                // added.
                if (decimalPoint < end && settings.getThousandthSeparator() != null) {
                    for (int pos = decimalPoint + 3 + 1; pos <= end; pos += 3) {
                        list.add(pos, new StringToken(settings.getThousandthSeparator()));
                        end++;//correct end position
                        pos++;
                    }
                }
                // Resuming at end + 1, followed by the loop's increment, skips the run and the
                // token after it, which is not a SpaceElement.
                i = end + 1;
            }
        }
    }

    /**
     * Custom decimal string with expected digits
     */
    public static String formatAuto(String numberString) {
        return new AutoDecimalFormatter().format(numberString);
    }

    /**
     * Display decimal with exact format
     */
    public static String formatPlainExact(String numberString) {
        return new PlainDecimalFormatter().formatExactly(numberString);
    }

    /**
     * Format to engineering notation
     */
    public static String formatEngineering(Number number, int digits) {
        return new EngineeringFormatter().format(number, digits);
    }

    /**
     * Format to scientific notation
     */
    public static String formatScientific(Number number, int digits) {
        return new ScientificFormatter().format(number, digits);
    }

    /**
     * Format to SI notation
     */
    public static String formatSiPrefix(Number number, int digits) {
        return new SiPrefixFormatter().format(number, digits);
    }

    /**
     * Format to plain string
     */
    public static String formatPlain(Number number, int digits) {
        return new FixedFormatter().format(number, digits);
    }

    /**
     * Adds one token per character, in order, so "-12" gives a string token for '-' followed by
     * two digit tokens.
     */
    private static void appendChars(ExpressionList list, String s) {
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            Token token = symbolFor(ch);
            list.add(token);
        }
    }

    private Float getFloatValue() {
        return null;
    }

    /**
     * Example: "1.5E3" becomes 1 . 5 × 10 ^ followed by 3 between superscript brackets; a string
     * with no 'E' is appended character by character.
     */
    public static ExpressionList parseToList(String string) {
        ExpressionList list = new ExpressionList();
        if (string.contains("E") || string.contains("e")) {
            String[] parts = string.split("[Ee]");
            // String.split drops trailing empty parts, so a string ending in 'E', such as the
            // exa-prefix output "1.5E", gives one part and is appended as plain characters.
            if (parts.length == 2) {
                String coefficient = parts[0];
                String exponent = parts[1];

                appendChars(list, coefficient);
                list.add(OperatorElement.multiply());
                list.add(new NumberElement(Integer.valueOf(10)));
                list.add(OperatorElement.power());

                list.add(Brackets.createSuperscriptOpen());
                appendChars(list, exponent);
                list.add(Brackets.createSuperscriptClose());
                return list;
            }
        }
        appendChars(list, string);
        return list;
    }

    /**
     * Get suitable token for char, for example
     * char '1' maps to the digit one,
     * char '.' to the decimal point,
     * any other char to a string token
     *
     * @param ch - char to check
     * @return Token object represent for char
     */
    public static Token symbolFor(char ch) {
        switch (ch) {
            case '0':
                return ValueFactory.zero();
            case '1':
                return ValueFactory.one();
            case '2':
                return ValueFactory.two();
            case '3':
                return ValueFactory.three();
            case '4':
                return ValueFactory.four();
            case '5':
                return ValueFactory.five();
            case '6':
                return ValueFactory.six();
            case '7':
                return ValueFactory.seven();
            case '8':
                return ValueFactory.eight();
            case '9':
                return ValueFactory.nine();
            case '.':
                return ValueFactory.decimalPoint();
        }
        // Any other character, such as '-', 'E', a prefix letter or a separator, becomes a
        // StringToken holding that character.
        return new StringToken(ch);
    }

    protected Double getDoubleValue() {
        return null;
    }
}
