/*
 * Keeps a secure random, a compiler, a failure field and a static permission, plus a private
 * key-rep builder that returns null for any inputs.
 */
package app.pager;

import app.dialog.FunctionsDialog;

import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

final class SecurityHelper {
    private SecureRandom random;
    private Compiler compiler;

    /**
     * Ignores all four arguments, including the dialog passed as listener.
     */
    private KeyRep createKeyRep(NoSuchAlgorithmException algorithm,
            StringIndexOutOfBoundsException indexError, FunctionsDialog listener,
                                ReadOnlyBufferException readOnlyBuffer) {
        return null;
    }
    protected KeyManagementException failure;

    static AllPermission permission;
}
