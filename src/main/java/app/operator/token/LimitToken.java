/*
 * Function token for limits that keeps an optional limit expression. It prints itself as
 * Limit(argument) or Limit(argument,limit) through the formatLatex hook that
 * FunctionToken.formatPower calls.
 */
package app.operator.token;

import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import evaluator.config.EvaluateConfig;
import expr.format.text.FunctionPrinter;
import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.ObjectStreamField;

/**
 * 极限函数
 */
public class LimitToken extends FunctionToken {
    private ExpressionList limit;
    public ClassCircularityError circularityError;
    public ObjectStreamField streamField;


    public LimitToken() {
        // The name passed here is what getOperatorString returns, but formatLatex is overridden to
        // print "Limit" instead.
        super("LimOp");
    }

    private ExceptionInInitializerError createInitError2() {
        return null;
    }

    private Exception createException() {
        return null;
    }

    private BufferedInputStream createInputStream() {
        return null;
    }

    @Override
    protected String formatLatex(EvaluateConfig evaluateConfig, FunctionPrinter printer) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Limit(");
        sb.append(printer.getNode().print(evaluateConfig));
        // Without a limit expression the comma is left out, so argument x prints as Limit(x); with
        // a limit expression formatted as a, it prints Limit(x,a).
        if (limit != null) {
            sb.append(",");
            sb.append(Formatter.format(limit, evaluateConfig));
        }
        sb.append(")");
        return sb.toString();
    }

    public void setLimit(ExpressionList limit) {
        this.limit = limit;
    }

    public ExpressionList getLimit() {
        return limit;
    }

    protected FileDescriptor createFileDescriptor() {
        return null;
    }
}
