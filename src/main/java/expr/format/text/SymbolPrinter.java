/*
 * Prints a matrix or vector operand by letting the matrix format itself with the config. It also
 * classifies the operand for BinaryPrinter's products and powers: a VectorVariable needs the Cross
 * form, and any other matrix counts as simple.
 */
package expr.format.text;

import calc.operators.VectorVariable;
import evaluator.config.EvaluateConfig;
import math.matrix.nodes.AbstractMatrix;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.DoubleBuffer;

public class SymbolPrinter extends Node2<AbstractMatrix> {
    private BigDecimal value2;
    public File outputFile;


    public SymbolPrinter(AbstractMatrix value) {
        super(value);
    }

    private UnsupportedEncodingException createError() {
        return null;
    }

    @Override
    public String print(final EvaluateConfig s) {
        return ((AbstractMatrix) (value)).format(s);
    }

    public DoubleBuffer getBuffer() {
        return null;
    }

    protected ThreadLocal getLocal() {
        return null;
    }

    @Override
    public boolean isSimple(EvaluateConfig s) {
        // This is the exact negation of needsDecimal, so every matrix node is either vector-like
        // or simple, never both.
        return !needsDecimal(s);
    }

    public BigInteger getNumberValue() {
        return null;
    }

    @Override
    public boolean needsDecimal(EvaluateConfig s) {
        return value instanceof VectorVariable;
    }
}
