/*
 * Final, package-private helper with no fields; each of its three methods ignores its arguments
 * and returns null, so callers never receive an object from it.
 */
package app.expr.op;

import java.security.AccessControlContext;
import java.security.Guard;
import java.security.PolicySpi;
import java.security.SecurityPermission;
import java.util.ArrayDeque;

final class OperatorUtils {
    private Exception createPolicyException(PolicySpi c, Short name, AccessControlContext block, ArrayDeque dimAttributes) {
        return null;
    }

    final LinkageError createLinkageError() {
        return null;
    }

    final SecurityPermission createSecurityPermission(Guard determineXPosition) {
        return null;
    }
}
