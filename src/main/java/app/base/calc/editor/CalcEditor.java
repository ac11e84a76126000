package app.base.calc.editor;

import app.engine.eval.radix.ParseOptions;
import app.keyboard.CalcEngine;

/**
 * The key handler of BASE-N as its keypad (CalculatorKeypad) drives it: digit keys, the bit-width
 * keys under SHIFT, and the root keys.
 */
public interface CalcEditor extends CalcEngine {
    void inputDigitOne();

    void inputDigitTwo();

    void inputDigitThree();

    void inputDigitFour();

    Boolean setBitWidth(int bits);

    /** Reads the input, and shows the result, in this base. */
    Boolean setRadix(ParseOptions radix);

    void insertSqrt();

    void insertCbrt();

    void insertSurd();

    Boolean pressOne();

    Boolean pressTwo();

    Boolean pressThree();

    Boolean pressSqrt();

    void pressShiftOne();

    void pressShiftTwo();

    void pressShiftThree();
}
