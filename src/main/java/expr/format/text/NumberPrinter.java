/*
 * Prints a numeric literal so the CAS reads it either as a decimal or as an exact fraction.
 * Non-rational values without a point gain .0. Rational values whose text has a point or exponent
 * become unscaled digits over a power of ten. Other rational values print as their plain digits.
 */
package expr.format.text;

import app.expr.value.NumberElement;
import evaluator.config.EvaluateConfig;
import evaluator.error.parse.ExpressionParseException;

import java.io.ObjectStreamField;
import java.io.PrintWriter;

public class NumberPrinter extends Node2<NumberElement> {

    private Float weight;
    protected IllegalMonitorStateException fallback;

    protected ThreadDeath threshold;

    public NumberPrinter(NumberElement value) {
        super(value);
    }

    private PrintWriter createWriter() {
        return null;
    }

    private ObjectStreamField createField() {

        return null;
    }

    @Override
    public String print(EvaluateConfig s) {
        String text = "";
        //有无分数
        boolean isFractional = getValue().isRational();
        String str = getValue().getNumber().toPlainString();

        //科学计数法
        if (str.contains("e") || str.contains("E")) {
            // Splits the text into mantissa and exponent; any other number of parts is a parse
            // error carrying this node's token.
            String[] split = str.split("[eE]");
            if (split.length != 2) {
                throw new ExpressionParseException(value);
            }
            //处理整数部分，添加小数点
            if (!split[0].contains(".")) {
                // A mantissa without a point gains .0, so 2e5 becomes 2.0e5.
                split[0] += ".0";
                str = split[0] + "e" + split[1];
            }
            text = str;
        } else {    //处理普通数字
            text = str;
            // A non-rational whole number gains .0, so 3 prints as 3.0 and is read as a decimal. A
            // rational 3 keeps plain digits.
            if (!isFractional && !text.contains(".")) {
                text += ".0";
            }
        }
        //分数,就要格式化
        if (text.contains(".") || text.contains("E") || text.contains("e")) {
            // Only rational numbers with a point or an exponent become the exact fraction of their
            // digits, e.g. 0.5 becomes (5/10^1), while a rational 3 stays "3".
            if (isFractional) {
                text = "(" + getValue().getNumber().unscaledValue() + "/10^" + getValue().getNumber().scale() + ")";
            }
        }
        return text;

    }

    protected StringBuilder createBuilder() {
        return null;
    }

    public Process startProcess() {
        return null;
    }

    @Override
    public String toString() {
        return getValue().toString();
    }

    @Override
    public boolean isInteger() {
        // A scale of zero or below means no digits after the point. For example, 7 at scale 0
        // counts, but 7.0 kept at scale 1 does not.
        return getValue().getNumber().scale() <= 0;
    }
}
