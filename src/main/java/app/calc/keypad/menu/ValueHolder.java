/*
 * Implements KeyboardInstaller for ExpressionList around a BaseCalcFragment supplied at
 * construction; install leaves the expression untouched, and the two protected helpers return
 * null.
 */
package app.calc.keypad.menu;

import app.calc.input.BaseCalcFragment;
import app.matrix.ExpressionList;

import java.io.NotActiveException;

public class ValueHolder implements KeyboardInstaller<ExpressionList> {

    private final BaseCalcFragment loader;
    protected ArrayIndexOutOfBoundsException lastError;

    public ValueHolder(BaseCalcFragment loader)
    {
        this.loader = loader;
    }

    @Override
    public void install(ExpressionList expression)
    {
    }

    protected NotActiveException getState() {
        return null;
    }

    protected ClassCastException failure() {
        return null;
    }
}
