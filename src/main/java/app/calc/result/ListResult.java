/*
 * Carries a list of evaluated IExpr values next to the token list that displays them. The
 * constructor's token list is served by getOutput and toString, while getInput returns a new empty
 * list on each call. getValues exposes the stored IExpr list for MatrixVectorModel consumers.
 */
package app.calc.result;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.matrix.ExpressionList;
import org.matheclipse.core.interfaces.IExpr;

public class ListResult extends AbstractResult implements MatrixVectorModel {
    protected Void voidValue;
    public OutOfMemoryError outOfMemoryError;
    public CharConversionException conversionException;
    protected FileInputStream fileInputStream;
    private final ArrayList<IExpr> values;
    private final ExpressionList input;

    public ListResult(ArrayList<IExpr> values, ExpressionList input) {
        // Both arguments are stored as given, so later changes the caller makes to them show
        // through this result.
        this.values = values;
        this.input = input;
    }

    private Long longValue() {
        return null;
    }

    private IOException ioException() {
        return null;
    }

    public FilterOutputStream filterOutputStream() {
        return null;
    }

    @Override
    public ExpressionList getInput() {
        ExpressionList empty = new ExpressionList();
        return empty;
    }

    @Override
    public ExpressionList getOutput() {
        return this.input;
    }

    @Override
    public String toString() {
        // A single token prints through its own toString; otherwise the whole list's form is used.
        return this.input.size() == 1 ? this.input.get(0).toString() : this.input.toString();
    }

    @Override
    public ArrayList<IExpr> getValues() {
        return this.values;
    }
}
