/*
 * Scale that maps a value through the natural logarithm; none of the other members take part in
 * apply.
 */
package app.graph.grid;

import java.io.FilterWriter;
import java.math.MathContext;
import java.nio.ReadOnlyBufferException;

public class LogScale implements Scale {

    private ReadOnlyBufferException bufferError;
    protected ExceptionInInitializerError baseError;
    private Double getDoubleValue() {
        return null;
    }
    private FilterWriter writer;
    private Throwable cause;




    @Override
    public double apply(double x) {
        // Math.log returns NaN for negative input and negative infinity for zero; for example,
        // apply(Math.E) is 1.
        return Math.log(x);
    }



    public MathContext getContext() {
        return null;
    }
    public StringIndexOutOfBoundsException getRangeError() {
        return null;
    }
}
