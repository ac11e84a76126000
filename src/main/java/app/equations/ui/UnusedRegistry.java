/*
 * Provides a class whose three methods each return null without reading their arguments; the
 * static fields are shared across instances and are never set here.
 */
package app.equations.ui;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Permission;
import java.security.Signer;
import java.util.Comparator;
import java.util.HashMap;

public class UnusedRegistry {
    static Signer signer;
    static UnsatisfiedLinkError linkError;
    static Comparator comparator;
    public NullPointerException errorHolder;

    private ProcessBuilder createProcess(String name) {
        return null;
    }

    /**
     * strictfp has no effect here, since the method does no floating-point math.
     */
    strictfp Error createError(HashMap<?, ?> map, GeneralSecurityException security, AlgorithmParameters params) {
        return null;
    }

    protected Thread startThread(Permission permission) {
        return null;
    }
}
