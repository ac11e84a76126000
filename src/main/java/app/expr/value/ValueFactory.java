package app.expr.value;

import app.expr.ConstantKind;
import app.math.expr.element.SpaceElement;
import app.stat.model.BlockTokenFactory;
import app.stat.model.Token;

/**
 * The digit and decimal-point tokens the keypad types, and the default contents of new cells.
 */
public class ValueFactory {

    private ValueFactory() {
    }

    private static Token digit(int d) {
        return new SpaceElement(Integer.toString(d), ConstantKind.DIGIT);
    }

    public static Token zero() { return digit(0); }

    public static Token one() { return digit(1); }

    public static Token two() { return digit(2); }

    public static Token three() { return digit(3); }

    public static Token four() { return digit(4); }

    public static Token five() { return digit(5); }

    public static Token six() { return digit(6); }

    public static Token seven() { return digit(7); }

    public static Token eight() { return digit(8); }

    public static Token nine() { return digit(9); }

    public static Token decimalPoint() {
        return new SpaceElement(".", ConstantKind.DECIMAL_SEPARATOR);
    }

    /** A new matrix cell holds 0. */
    public static Token defaultValue() {
        return zero();
    }

    public static Token createDefaultValue() {
        return zero();
    }

    /** A new statistics data row: the value is still to be typed, its frequency is 1. */
    public static Token createValueToken() {
        return BlockTokenFactory.emptyBlockToken();
    }

    public static Token createFrequencyToken() {
        return one();
    }
}
