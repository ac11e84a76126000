/*
 * Abstract base holding a privileged action, its error, a public key and a volatile timestamp. The
 * synchronized getSecurityManager and the final computeNumber each return null.
 */
package com.soltavik.ide.editor;

import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PublicKey;

abstract class ManagerBase {
    protected PrivilegedAction action;
    private PrivilegedActionException actionError;
    public PublicKey publicKey;

    volatile Long timestamp;

    synchronized SecurityManager getSecurityManager() {
        return null;
    }

    final Number computeNumber() {
        return null;
    }
}
