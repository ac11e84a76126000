/*
 * Package-private final holder of a MatrixDimensionDialog reference, a key representation and an
 * error field, with two synchronized methods that each return null and ignore their arguments.
 */
package app.solver.result;

import app.dialog.MatrixDimensionDialog;

import java.security.KeyRep;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.time.Instant;
import java.util.regex.Pattern;

final class RootUtil {
    private MatrixDimensionDialog helper;
    private KeyRep keyRep;
    protected IncompatibleClassChangeError error;

    synchronized Principal createPrincipal(Instant instant, StringIndexOutOfBoundsException sioobe){ return null; }

    synchronized PrivilegedActionException createPrivilegedError(Pattern pattern){ return null; }
}
