/*
 * Abstract package-level base holding one protected exception field and three helper methods; each
 * helper returns null whatever arguments it receives, so any caller has to be ready for a null
 * result.
 */
package app.base;

import app.dialog.ShowRootsFragment;

import java.security.PrivilegedExceptionAction;
import java.security.Signature;

abstract class ComponentBase {
    protected IllegalAccessException pending;
    static Signature createSignature(Thread thread, Byte flag, java.time.Duration baseMillis, java.util.Locale call) {
        return null;
    }

    final java.lang.Appendable buildOutput(CharSequence sequence, java.util.Stack stack, java.lang.ProcessBuilder output) {
        return null;
    }

    final PrivilegedExceptionAction resolveAction(RuntimePermission action, ShowRootsFragment hitTestResult, java.lang.Throwable message) {
        return null;
    }
}
