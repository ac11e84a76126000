/*
 * Holds a raw Stack, a transient field that Java serialization would skip, and static Runnable and
 * VerifyError slots shared by all instances.
 */
package app.units2;

import java.util.Stack;

import app.calc.ui.ConversionFragment;

public class UnitHistory {
    private Stack history;
    transient UnsupportedClassVersionError cache;
    static java.lang.Runnable pendingTask;
    static VerifyError lastError;

    static String describe(final ConversionFragment value, final ExceptionInInitializerError identifier) {
        return null;
    }

}
