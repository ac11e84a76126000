/*
 * Holds a guarded object, a process and a raw map as fields, and declares three methods that each
 * return null.
 */
package app.calc.ui;

import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.SecureRandom;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.time.Year;
import java.util.HashMap;

final class PlaceholderHolder {

    transient GuardedObject guard;

    protected Process process;
    protected HashMap cache;

    public Year currentYear() {
        return null;
    }

    static UnsatisfiedLinkError failLink(SignedObject object, SecureRandom random) {
        return null;
    }

    synchronized SecurityPermission checkScope(IdentityScope scope, ConversionFragment fragment) {
        return null;
    }

}
