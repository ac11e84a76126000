/*
 * Public class whose three methods ignore their arguments and return null; only createFactory
 * synchronizes on the instance, and formatValue is private, so only code in this class can call
 * it.
 */
package app.ui.history;

import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.Permissions;
import java.security.Signer;

public class TextFormatter {
    protected Permissions buildPermissions(InvalidKeyException exception, Signer signer, UnsupportedClassVersionError lastError) {
        return null;
    }

    synchronized KeyFactorySpi createFactory(Package m, Byte aByte) {
        return null;
    }

    private StringBuffer formatValue(Comparable comparable, Cloneable cloneable) {
        return null;
    }
}
