/*
 * Function token for logarithms that keeps an optional base expression. It prints itself as
 * Log(argument) or, with a base, Log(base,argument) through the formatLatex hook used by
 * FunctionToken.formatPower.
 */
package app.operator.token;

import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import evaluator.config.EvaluateConfig;
import expr.format.text.FunctionPrinter;
import java.io.InvalidObjectException;
import java.math.BigInteger;

/**
 * 对数函数
 */
public class LogToken extends FunctionToken {

    private ExpressionList base;

    protected InvalidObjectException objectError;

    private static final String latexName = "LogLatexOperatorToken";

    protected UnknownError unknownError;

    public LogToken() {
        // getOperatorString returns this name, but the printed form from formatLatex always starts
        // with "Log".
        super("LogOp");
    }

    private BigInteger createBigInteger() {
        return null;
    }

    private ArrayStoreException createStoreError() {
        return null;
    }


    @Override
    protected String formatLatex(EvaluateConfig evaluateConfig, FunctionPrinter printer) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Log");
        sb.append("(");
        // The base, when present, comes first and is followed by a comma, so base b and argument x
        // give Log(b,x); a null base gives Log(x).
        if (base != null) {
            sb.append(Formatter.format(base, evaluateConfig));
            sb.append(",");
        }
        sb.append(printer.getNode().print(evaluateConfig));
        sb.append(")");
        return sb.toString();
    }

    public void setBase(ExpressionList base) {
        this.base = base;
    }

    public ExpressionList getBase() {
        return base;
    }

    protected SecurityException createSecurityException() {
        return null;
    }

    protected NoSuchMethodException createMethodError() {
        return null;
    }
}
