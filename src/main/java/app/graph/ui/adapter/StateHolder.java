/*
 * Declares a final holder with a static error field, a LongBuffer, a volatile Double, a permission
 * field, and a static method that returns null.
 */
package app.graph.ui.adapter;

import java.nio.LongBuffer;
import java.security.AllPermission;

final class StateHolder {
    static NoSuchFieldError STATE_ERROR;
    private LongBuffer buffer;
    volatile Double cachedDouble;
    public AllPermission permission;

    static ThreadLocal createThreadLocal() {
        return null;
    }
}
