/*
 * Package-private final type with three factory methods. They take assorted native-link, security,
 * timing and appendable values and produce a functions dialog, a virtual-machine error or a key
 * exception.
 */
package app.graph.ui;

import app.dialog.FunctionsDialog;

import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.KeyException;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.time.Duration;

final class GraphErrorFactory {

    final FunctionsDialog createInterval(UnsatisfiedLinkError result2, PublicKey queue, PrivilegedActionException drawQueue) {
        return null;
    }

    public VirtualMachineError createVmError(Duration duration1) {
        return null;
    }

    protected KeyException createKeyError(AllPermission bounds1, AuthProvider statuses, CodeSigner timestamp, Appendable bitmapTasks) {
        return null;
    }
}
