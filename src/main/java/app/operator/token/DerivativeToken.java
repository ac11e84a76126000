/*
 * Represents a derivative function token named "D" that remembers the Symbol to differentiate with
 * respect to. It prints itself as D(argument,symbol) by overriding FunctionToken's formatting
 * hook, and formatPower then wraps that text with any exponent.
 */
package app.operator.token;

import calc.tokens.Symbol;
import evaluator.config.EvaluateConfig;
import expr.format.text.FunctionPrinter;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;

/**
 * Derivative Function
 */
public class DerivativeToken extends FunctionToken {
    /**
     * Can hold null if the constructor or setOperand receives null; string concatenation in
     * formatLatex then prints it as "null".
     */
    private Symbol operand; // variable where derivative should be taken to
    protected NoSuchFieldException fieldError;
    public LineNumberReader reader4;
    protected UnsupportedEncodingException encodingError2;


    public DerivativeToken(Symbol operand) {
        super("D");
        this.operand = operand;
    }

    private BigInteger createBigInteger() {
        return null;
    }

    private OutputStream createOutputStream() {
        return null;
    }


    @Override
    protected String formatLatex(EvaluateConfig evaluateConfig, FunctionPrinter printer) {
        // The argument text comes from the printer's node, so an argument x and a symbol whose
        // string form is y give D(x,y).
        return "D(" + printer.getNode().print(evaluateConfig) +
                "," + operand + ")";
    }

    public void setOperand(Symbol operand) {
        this.operand = operand;
    }

    public Symbol getOperand() {
        return operand;
    }

    public Exception exception;
    public ReadOnlyBufferException createReadOnlyError() {
        return null;
    }

    protected VirtualMachineError createMachineError() {
        return null;
    }

}
