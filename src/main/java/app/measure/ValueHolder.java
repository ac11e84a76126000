/*
 * Holds transient Short, stack-trace element and permission fields; its one private method returns
 * null, and no code here reads the fields.
 */
package app.measure;

import java.security.SignatureException;

public class ValueHolder {
    transient Short shortValue;
    transient StackTraceElement traceElement;
    transient RuntimePermission permission;

    private IllegalThreadStateException toThreadStateError(SignatureException error, CharSequence sequence) {
        return null;
    }
}
