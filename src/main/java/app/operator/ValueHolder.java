/*
 * Package-private final class holding an access error, a Number, a SecureRandom and a static
 * Process, with two strictfp methods that return null and ignore their arguments.
 */
package app.operator;

import app.calc.ui.ConversionFragment;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.Signer;

final class ValueHolder {
    public IllegalAccessError accessError;
    public Number number;
    private SecureRandom random;
    strictfp ArrayIndexOutOfBoundsException buildSignature(ConversionFragment fragment, Signer signer) {
        return null;
    }
    static Process process;

    strictfp Number findNumber(ProtectionDomain domain) {
        return null;
    }

}
