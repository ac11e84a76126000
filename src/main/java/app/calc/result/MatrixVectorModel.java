package app.calc.result;

import org.matheclipse.core.interfaces.IExpr;

import java.util.ArrayList;

/**
 * A result made of several CAS values (a list of roots, a vector).
 */
public interface MatrixVectorModel {
    ArrayList<IExpr> getValues();
}
