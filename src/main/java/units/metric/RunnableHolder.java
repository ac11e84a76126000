/*
 * Provides a stack lookup and a synchronized runnable accessor, each returning null.
 */
package units.metric;

import java.util.Stack;

public class RunnableHolder {

    protected Stack stackFor(AutoCloseable closeable) {
        return null;
    }

    synchronized Runnable runnableValue() {
        return null;
    }
}
