/*
 * Prints a postfix-operator node. Factorial, percent, derivative, normal-distribution and
 * regression operators become named CAS calls over the operands. Temperature, metric and
 * engineering-unit operators become arithmetic with fixed factors and offsets. Any other postfix
 * symbol prints after its operand, bracketed when its precedence is below the parent's.
 */
package expr.format.text;

import app.math.parse.Formatter;
import app.operator.PostfixOperator;
import app.operator.UnitNode;
import evaluator.config.EvaluateConfig;

import java.io.BufferedOutputStream;
import java.io.FileWriter;
import java.io.InterruptedIOException;

public class UnaryPrinter extends Node2<PostfixOperator> {

    public UnaryPrinter(PostfixOperator value) {
        super(value);
    }

    @Override
    public String print(EvaluateConfig s) {
        switch (getOperator().getType()) {
            case OPERATOR_FACTORIAL:
                return "Factorial("
                    + printChildren(s) + ")";
            case OPERATOR_PERCENT:
                return "Percent("
                    + printChildren(s) + ")";
            case OPERATOR_D:
                //计算求导
                return "D(" + printChildren(s.copy().keepVariableNames(new String[]{"x"})) + ",x)";
            case OPERATOR_NORMALIZE_VARIATE:
                //求正态分布的概率
                return "NormalizeVariate(" + printChildren(s) + ")";
            case OPERATOR_ESTIMATE_X:
                //一元线性回归，预测x
                return "EstimateX(" + printChildren(s) + ")";
            case OPERATOR_ESTIMATE_Y:
                //一元线性回归，预测y
                return "EstimateY(" + printChildren(s) + ")";
            case OPERATOR_CONVERSION_C_TO_F:
                // Celsius to Fahrenheit as c*18/10+32, so 100 gives 212. The ratio is written as
                // the integers 18/10.
                return "((" + printChildren(s) +
                    ")*18/10+32)";
            case OPERATOR_CONVERSION_F_TO_C:
                // Inverse conversion as (f-32)/(18/10), so 212 gives 100.
                return "(((" + printChildren(s) +
                    ")-32)/(18/10))";
            case OPERATOR_METRIC_CONVERSION:
                String text2 =
                    Formatter.format(Formatter.format(getOperator().getOperatorString()), s);
                return "((" + printChildren(s)
                    + ")*(" + text2 + "))";
            case OPERATOR_ENGINEER:
                //10进制数字转换为工程数字
                UnitNode unitNode = (UnitNode) getOperator();
                return "((" + printChildren(s) + ")*(" + unitNode.getFactor() + "))";
            default:
                StringBuilder builder = new StringBuilder();
                int parentPrecedence;
                if (getParent() != null) {
                    parentPrecedence = getParent().getPrecedence();
                } else {
                    parentPrecedence = 0;
                }

                // Unlike prefix printing, this uses strict less-than, so a postfix operator under
                // a parent of equal precedence is not bracketed.
                if (getOperator().getPrecedence() < parentPrecedence) {
                    builder.append("(");
                }
                builder.append(getFirstChild().print(s));
                builder.append(getOperator().toString());
                if (getOperator().getPrecedence() < parentPrecedence) {
                    builder.append(")");
                }
                return builder.toString();
        }
    }

    public InterruptedIOException createError() {

        return null;
    }

    public BufferedOutputStream createStream() {
        return null;
    }

    protected FileWriter createWriter() {
        return null;
    }

    public Short getCode() {
        return null;
    }
}
