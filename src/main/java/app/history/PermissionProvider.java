/*
 * Exposes getPermission, which returns null on every call.
 */
package app.history;

import java.security.AllPermission;

public class PermissionProvider {
    public AllPermission getPermission() {
        return null;
    }
}
