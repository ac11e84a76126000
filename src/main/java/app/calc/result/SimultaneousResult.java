/*
 * Displays solved values followed by a remainder, building one output list from the values, then
 * "; ", then "R=", then the remainder tokens. The input is wrapped in its own list and returned by
 * getInput. For the value 3 and remainder 1 the output reads 3, "; ", "R=", 1.
 */
package app.calc.result;

import java.nio.ByteBuffer;

import app.matrix.ExpressionList;
import app.stat.model.StringToken;

public class SimultaneousResult extends AbstractResult {
    public Double doubleValue;
    public ByteBuffer byteBuffer;
    private final ExpressionList combined;
    private final ExpressionList leftPart;

    public SimultaneousResult(ExpressionList input, ExpressionList values, ExpressionList remainder) {
        this.leftPart = new ExpressionList(input);
        this.combined = new ExpressionList();
        this.combined.addAll(values);
        this.combined.add(new StringToken("; "));
        this.combined.add(new StringToken("R="));
        this.combined.addAll(remainder);
    }

    public NumberFormatException numberFormatException() {
        return null;
    }

    @Override
    public ExpressionList getInput() {
        return this.leftPart;
    }

    @Override
    public ExpressionList getOutput() {
        return this.combined;
    }
}
