/*
 * Declares a single public method that maps a key-recovery exception and a key representation to a
 * Permission.
 */
package app.graph;

import java.security.KeyRep;
import java.security.Permission;
import java.security.UnrecoverableKeyException;

public class GraphPermissionFactory {

    public Permission createPermission(UnrecoverableKeyException textBuilder, KeyRep keyUsage) {
        return null;
    }
}
