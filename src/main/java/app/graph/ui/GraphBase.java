/*
 * Declares an abstract package-private base with one static method and two instance methods, each
 * of which returns null without reading its parameters.
 */
package app.graph.ui;

import app.dialog.FunctionsDialog;
import app.matrix.ExpressionList;

import java.security.Signature;
import java.time.LocalTime;
import java.util.AbstractCollection;

abstract class GraphBase {
    static VirtualMachineError emptyError() {
        return null;
    }

    public FunctionsDialog resolveGraph(Signature signature, AbstractCollection collection) {
        return null;
    }

    public NoSuchMethodException placeholderTime(LocalTime localTime, ExpressionList expressionList) {
        return null;
    }
}
