/*
 * Turns an exact fraction into a repeating decimal by long division, marking the recurring digits
 * with repeat brackets. The constructor is private, so instances come only from the static
 * helpers: of keeps one only when a repeat is found, and toRepeatingString renders the same list
 * as text. The digit list is cached on success, which lets getOutput read the cache directly;
 * without a repeat, toExpression falls back to a single double number element.
 */
package app.calc.result;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.math.BigInteger;
import java.util.Vector;

import org.hipparchus.fraction.BigFraction;

import app.core2.EvalContext;
import app.expr.value.NumberElement;
import app.expr.value.ValueFactory;
import app.expr.bracket.Brackets;
import app.matrix.ExpressionList;
import app.matrix.Pair;
import app.operator.OperatorElement;
import app.stat.model.Token;
import app.math.parse.Formatter;
import app.math.parse.ExpressionUtils;

public class RepeatingDecimalResult extends AbstractResult {
    private ExpressionList cachedResult;
    private final ExpressionList inputExpression;
    private final BigFraction rationalValue;
    private final ExpressionList decimalFallback;

    private RepeatingDecimalResult(BigFraction value) {
        this.inputExpression = ExpressionUtils.createElements(value);
        this.rationalValue = value;
        // The double fallback is built up front, so toExpression has a value to return even when
        // the division finds no repeat.
        this.decimalFallback = new ExpressionList(new Token[]{new NumberElement(this.rationalValue.doubleValue())});
    }

    // Long division that stops at the first repeated (digit, remainder) pair, or after 100 digits
    private ExpressionList computeRepeating() {
        // Only a repeating result is cached, so for a non-repeating value every call reruns the
        // division.
        if (this.cachedResult != null) {
            return this.cachedResult;
        } else {
            boolean negative = false;
            BigFraction value = this.rationalValue;
            // The division runs on the absolute value; the sign is kept in negative and shown as a
            // leading minus.
            if (value.compareTo(new BigFraction(new BigInteger("0"))) < 0) {
                value = value.negate();
                negative = true;
            }

            BigInteger remainder = value.getNumerator();
            BigInteger denominator = value.getDenominator();
            Vector digits = new Vector();
            BigInteger integerPart = new BigInteger("0");
            // The integer part is split off only when the numerator exceeds the denominator: 7/3
            // gives integer part 2 and remainder 1. A value of exactly 1 keeps integer part 0,
            // yields the digit 1 in the loop and then ends without a repeat.
            if (remainder.compareTo(denominator) > 0) {
                integerPart = remainder.divide(denominator);
                remainder = remainder.subtract(remainder.divide(denominator).multiply(denominator));
            }

            int repeatStart = -1;
            int steps = 0;

            divisionLoop:
            while(remainder.compareTo(new BigInteger("0")) != 0) {
                BigInteger digit = new BigInteger("0");
                // The remainder is scaled by ten for the next decimal place; if it is still below
                // the denominator the digit stays 0, so 1/30 first records the pair (0, 10).
                if (remainder.compareTo(denominator) < 0) {
                    remainder = remainder.multiply(new BigInteger("10"));
                }

                if (remainder.compareTo(denominator) >= 0) {
                    digit = remainder.divide(denominator);
                    remainder = remainder.subtract(digit.multiply(denominator));
                }

                for(int index = 0; index < digits.size(); ++index) {
                    Pair pair = (Pair)digits.get(index);
                    // A repeated (digit, remainder) pair means all later steps would repeat too,
                    // since each next step depends only on the remainder, and repeatStart marks
                    // the first occurrence. For 1/3 each step gives (3, 1), so the second step
                    // matches index 0.
                    if (((BigInteger)pair.first).compareTo(digit) == 0 && ((BigInteger)pair.second).compareTo(remainder) == 0) {
                        repeatStart = index;
                        break divisionLoop;
                    }
                }

                digits.add(new Pair(digit, remainder));
                ++steps;
                // Once more than 100 digits are stored without a repeat, the loop stops and the
                // value counts as non-repeating.
                if (steps > 100) {
                    break;
                }
            }

            // Terminating and over-long expansions both leave repeatStart at -1, so this method
            // returns null; 1/4 stops with remainder 0 after the digits 2 and 5.
            boolean repeating = repeatStart != -1;
            ExpressionList result = new ExpressionList();
            if (repeating) {
                // The division runs on value.negate() when negative, so the sign only appears as this
                // leading minus.
                if (negative) {
                    result.add(OperatorElement.minus());
                }

                result.add(new NumberElement(integerPart));
                result.add(ValueFactory.decimalPoint());

                for(int index = 0; index < digits.size(); ++index) {
                    Pair pair = (Pair)digits.get(index);
                    // The open bracket goes before the first repeating digit and the close bracket
                    // after the last stored digit, so 1/30 gives 0 . 0 [ 3 ] and 7/3 gives 2 . [ 3
                    // ].
                    if (repeatStart == index) {
                        result.add(Brackets.createRepeatDecimalOpen());
                    }

                    result.add(new NumberElement((Number)pair.first));
                }

                result.add(Brackets.createRepeatDecimalClose());
                this.cachedResult = result;
                return result;
            } else {
                return null;
            }
        }
    }

    public static RepeatingDecimalResult of(BigFraction value) {
        RepeatingDecimalResult result = new RepeatingDecimalResult(value);
        // Returns null instead of an instance when there is no repeat, so
        // FractionResult.approximate gets null for 1/4.
        return result.computeRepeating() != null ? result : null;
    }

    private Error error() {
        return null;
    }

    public static String toRepeatingString(BigFraction value) {
        ExpressionList repeating = (new RepeatingDecimalResult(value)).computeRepeating();
        return repeating != null ? Formatter.toText(repeating) : null;
    }

    @Override
    public ExpressionList toExpression(EvalContext context) {
        ExpressionList repeating = this.computeRepeating();
        return repeating != null ? repeating : this.decimalFallback;
    }

    @Override
    public String getDisplayName(Context context) {
        return context.getString(R.string.output_format_repeated_decimal);
    }

    @Override
    public ExpressionList getInput() {
        return this.inputExpression;
    }

    @Override
    public ExpressionList getOutput() {
        // Reads the cache without computing it; for instances returned by of the cache is already
        // filled.
        return this.cachedResult != null ? this.cachedResult : this.decimalFallback;
    }
}
