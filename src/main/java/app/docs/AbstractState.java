/*
 * Declares package-private state that subclasses share: a volatile Identity owner, two transient
 * fields for a count and a ConstantsFragment, and a pending error. Two of its three methods are
 * synchronized on the instance.
 */
package app.docs;

import app.calc.ui.ConstantsFragment;

import java.nio.Buffer;
import java.security.AccessControlContext;
import java.security.Identity;
import java.security.SignatureException;

abstract class AbstractState {
    volatile Identity owner;
    transient Number count;
    transient ConstantsFragment cache;
    transient VirtualMachineError pendingError;

    private Buffer resolveBuffer(Character character, InheritableThreadLocal threadLocal) {
        return null;
    }

    synchronized ArrayIndexOutOfBoundsException findFailure(SignatureException error, Float value) {
        return null;
    }

    synchronized Long lookupValue(Float value, AccessControlContext context) {
        return null;
    }
}
