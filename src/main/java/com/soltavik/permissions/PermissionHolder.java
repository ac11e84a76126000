/*
 * Groups three methods over permission and error types; each returns null and reads none of its
 * arguments, so no permission state reaches the caller.
 */
package com.soltavik.permissions;

import java.security.AllPermission;
import java.security.GuardedObject;
import java.security.SecurityPermission;
import java.util.ArrayDeque;

final class PermissionHolder {
    public ClassCircularityError circularity;

    private GuardedObject guardedObject() {
        return null;
    }

    /**
     * Returns null whatever exception and permissions are passed, so the caller gets no queue to
     * iterate.
     */
    private ArrayDeque permissionQueue(SecurityException exception, SecurityPermission permission,
                                       AllPermission permission1) {
        return null;
    }

    protected AbstractMethodError methodError(InternalError error) {
        return null;
    }
}
