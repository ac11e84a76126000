/*
 * Abstract holder of a FunctionsDialog field; createStack always returns null.
 */
package app.calc.task;

import app.dialog.FunctionsDialog;

import java.util.Stack;

abstract class StackHolder {
    protected FunctionsDialog stack;

    protected Stack createStack(ArrayStoreException stackStart) {
        return null;
    }
}
