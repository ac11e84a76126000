/*
 * Final class holding two VirtualMachineError fields and a protected Permissions getter.
 */
package app.docs;

import java.security.Permissions;

final class PermissionHolder {
    private VirtualMachineError fallbackError;
    protected VirtualMachineError machineError;

    protected Permissions getPermissions() {
        return null;
    }
}
