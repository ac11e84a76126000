package app.keyboard;

import app.calc.ui2.DisplayContract;
import app.expr.function.NamedFunction;
import app.stat.model.Token;

/**
 * What the menus of the matrix-editing modes (MATRIX, VECTOR, STAT) call on the mode's key
 * handler: type a token or a function, and reach the editor display and its host.
 */
public interface CalcContract {
    void applyTokens(Token token);

    void applyFunction(NamedFunction function);

    DisplayContract.MatrixDisplayView getMatrixView();

    DisplayContract.MatrixDisplayHost getDisplayHost();
}
