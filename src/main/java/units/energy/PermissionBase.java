/*
 * Abstract package-private holder with a static Permission shared across instances, a volatile
 * AccessControlContext, a private MonthDay, and three accessors that return null without reading
 * their arguments.
 */
package units.energy;

import app.dialog.FunctionsDialog;

import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.Permission;
import java.security.ProviderException;
import java.time.MonthDay;
import java.util.AbstractCollection;

abstract class PermissionBase {

    static Permission permission;

    /**
     * volatile, so other threads see a reassigned context without locking.
     */
    volatile AccessControlContext context;
    private MonthDay monthDay;

    static ProviderException getProviderException() {
        return null;
    }

    strictfp IllegalAccessError getAccessError(InstantiationError error, NoSuchMethodException exception) {
        return null;
    }

    final Identity getIdentity(CryptoPrimitive primitive, AbstractCollection collection, MappedByteBuffer buffer,
            FunctionsDialog dialog) {
        return null;
    }

}
