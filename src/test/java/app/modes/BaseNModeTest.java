/*
 * Drives Base-N mode through ModeScreen taps, and in the last test through EvalEvents directly.
 * The screen tests read the hint line for base and word size and the result line for values. In
 * this mode the shared key ids type hex digits, change the base or act as bitwise operators. The
 * word size comes from a static listener in ListenerProvider, so it is set back to 32 bits after
 * every test.
 */
package app.modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;

import app.base.calc.display.ListenerProvider;
import app.engine.eval.radix.EvalEvents;
import app.engine.eval.radix.ParseOptions;
import app.expr.op.Operators;
import app.matrix.ExpressionList;
import app.stat.model.Token;

@RunWith(RobolectricTestRunner.class)
public class BaseNModeTest {

    @Test
    public void hexSumShownInBinary() {
        ModeScreen screen = new ModeScreen().pickMode("Base-N");
        // Types 1F + 1 in HEX, where btn_tan types F; the sum, 20 in hex, is 32 in decimal.
        screen.tap(R.id.btn_power, R.id.btn_one, R.id.btn_tan, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("HEX(32 bits)", screen.hint());
        assertEquals("20", screen.result());
        // Switching to binary shows the same value 32 as 100000.
        screen.tap(R.id.btn_log10);
        assertEquals("100000", screen.result());
    }

    /** The keys show their labels: text, or the picture BASE-N gives the √ key; back in COMPUTE it reads √ again. */
    @Test
    public void keysShowTheirLabels() {
        ModeScreen screen = new ModeScreen().pickMode("Base-N");
        StringBuilder labels = new StringBuilder();
        for (int id : new int[]{R.id.btn_seven, R.id.btn_multiply, R.id.btn_open_parentheses, R.id.btn_clear, R.id.btn_ans}) {
            labels.append(((TextView) screen.activity.findViewById(id)).getText()).append(' ');
        }
        // The multiplication key shows × (U+00D7), not *.
        assertEquals("7 \u00D7 ( AC Ans ", labels.toString());
        ImageView sqrt = screen.activity.findViewById(R.id.btn_sqrt);
        assertNotNull(sqrt.getDrawable());
        screen.pickMode("Compute");
        assertNull(sqrt.getDrawable());
        assertEquals("\u221A", sqrt.getContentDescription());
    }

    /** The first pad's last row: OR and >>. */
    @Test
    public void orAndShiftRightKeys() {
        ModeScreen screen = new ModeScreen().pickMode("Base-N");
        // 12 OR 5 is 1100 | 0101 = 1101, which is 13.
        screen.tap(R.id.btn_square, R.id.btn_one, R.id.btn_two, R.id.btn_defined_integrate, R.id.btn_five, R.id.btn_equals);
        assertEquals("13", screen.result());
        // AC first, so the second input starts empty; 16 >> 2 = 4.
        screen.tap(R.id.btn_clear, R.id.btn_one, R.id.btn_six, R.id.btn_m_plus, R.id.btn_two, R.id.btn_equals);
        assertEquals("4", screen.result());
    }

    @Test
    public void andFromTheBitwiseMenu() {
        ModeScreen screen = new ModeScreen().pickMode("Base-N");
        // After typing 12, the function list key opens the popup that holds the bitwise AND item.
        screen.tap(R.id.btn_one, R.id.btn_two, R.id.btn_func_list);
        screen.menuItem(R.id.btn_bit_and);
        screen.tap(R.id.btn_one, R.id.btn_zero, R.id.btn_equals);
        // 12 AND 10 is 1100 & 1010 = 1000, which is 8.
        assertEquals("8", screen.result());
    }

    @Test
    public void wordSizeWrapsAndShowsTwosComplement() {
        ModeScreen screen = new ModeScreen().pickMode("Base-N");
        // SHIFT 1: 8 bits; 127 + 1 wraps to -128, which is 80 in HEX
        screen.tap(R.id.btn_shift, R.id.btn_one);
        assertEquals("DECIMAL(8 bits)", screen.hint());
        screen.tap(R.id.btn_one, R.id.btn_two, R.id.btn_seven, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("-128", screen.result());
        // btn_power switches to HEX, which shows the 8-bit pattern of -128 as 80.
        screen.tap(R.id.btn_power);
        assertEquals("80", screen.result());
    }

    @After
    public void wordSizeBackTo32Bits() {
        // The listener is held statically, so without this reset the 8-bit size from the wrap test
        // would reach the tests that run after it.
        ListenerProvider.setListener(() -> 32);
    }

    @Test
    public void digitsOutsideTheBaseAreASyntaxError() {
        // toDigits builds the HEX digit tokens of 31 (0x1F) for a 32-bit word.
        ExpressionList input = EvalEvents.toDigits(BigInteger.valueOf(0x1F), ParseOptions.HEX, 32);
        assertEquals(BigInteger.valueOf(31), new EvalEvents().evaluate(input, ParseOptions.HEX, ParseOptions.HEX, 32)
                .getNumber().toBigInteger());
        try {
            // F is not a binary digit, so reading the same tokens as BIN must throw a parse
            // exception, and reaching the next line fails the test.
            new EvalEvents().evaluate(input, ParseOptions.BIN, ParseOptions.BIN, 32);
            throw new AssertionError("1F read as binary");
        } catch (evaluator.error.parse.ExpressionParseException expected) {
        }
        // Appending << 1 gives 1F << 1 = 3E, which is 62; this evaluate overload takes no word
        // size and returns tokens, which render turns into text.
        input.add(Operators.createShiftLeft());
        input.addAll(EvalEvents.toDigits(BigInteger.ONE, ParseOptions.HEX, 32));
        assertEquals("3E", render(new EvalEvents().evaluate(input, ParseOptions.HEX, ParseOptions.HEX)));
    }

    private static String render(ExpressionList list) {
        // Joins each token's symbol with no separator, so 3E comes out as one string.
        StringBuilder text = new StringBuilder();
        for (Token token : list) text.append(token.getSymbol());
        return text.toString();
    }
}
