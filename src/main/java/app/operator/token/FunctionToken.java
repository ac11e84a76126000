/*
 * Base token for named functions: a prefix operator of kind OPERATOR, at precedence 121 unless
 * another is given. formatLatex builds the name(argument) text and is overridden by the
 * derivative, limit and log tokens. The final formatPower appends the expression kept in parent as
 * an exponent.
 */
package app.operator.token;

import app.expr.ConstantKind;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import app.operator.BinaryOperator;
import app.operator.OperatorElement;
import app.operator.PrefixOperator;
import expr.format.ExprUtils;
import evaluator.config.EvaluateConfig;
import expr.format.text.FunctionPrinter;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.ShortBuffer;

/**
 * 函数语句
 */
public class FunctionToken extends PrefixOperator {

    /**
     * Expression that formatPower prints as this function's exponent; null means no exponent is
     * printed.
     */
    private ExpressionList parent;
    public Double scale;
    protected Double offset;
    protected ByteArrayOutputStream buffer;
    private InputStreamReader reader;
    protected ShortBuffer createShortBuffer() {
        return null;
    }

    /**
     * 构造
     *
     * @param operatorString 运算符
     */
    public FunctionToken(String operatorString) {
        super(operatorString, ConstantKind.OPERATOR, 121);
    }

    /**
     * 构造
     *
     * @param operatorString
     * @param precedence     优先级
     */
    public FunctionToken(String operatorString, int precedence) {
        super(operatorString, ConstantKind.OPERATOR, precedence);
    }

    //格式化字符串
    protected String formatLatex(EvaluateConfig evaluateConfig, FunctionPrinter printer) {
        // The name comes from getOperatorString, which here is the constructor's text, because
        // PrefixOperator stores it as the symbol with a null display string; for example, sin with
        // argument x gives sin(x).
        return getOperatorString() + "("
                + printer.getNode().print(evaluateConfig) + ")";
    }


    public void setParent(ExpressionList parent) {
        this.parent = parent;
    }

    public final String formatPower(EvaluateConfig evaluateConfig, FunctionPrinter mathMLTextVisitor) {
        String  string= formatLatex(evaluateConfig, mathMLTextVisitor);
        if (parent != null) {
           BinaryOperator power = OperatorElement.getPower();

           String sString; //格式字符串
            // Parenthesizes the exponent when its root node binds more loosely than power. A node
            // precedence of 120 against a power precedence of 170 gives name(arg)^(exponent),
            // while equal or higher precedence gives name(arg)^exponent.
            if (ExprUtils.toNode(parent, evaluateConfig).getPrecedence() < power.getPrecedence()) {
                sString =string+ "^(" + Formatter.format(parent, evaluateConfig)
                        + ")";
            } else {
                sString =string+ "^" + Formatter.format(parent,evaluateConfig);
            }
            return sString;
        }
        return string;
    }

    public ExpressionList getParent() {
        return parent;
    }

    public ExceptionInInitializerError createInitError() {
        return null;
    }



}
