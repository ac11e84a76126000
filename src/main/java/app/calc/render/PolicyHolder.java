/*
 * Declares a package-private abstract holder whose four methods, two of them strictfp, each return
 * null regardless of their arguments; subclasses get those nulls unless they override.
 */
package app.calc.render;

import app.calc.ui.ConversionFragment;

import java.security.AllPermission;
import java.security.IdentityScope;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.Policy;
import java.util.HashMap;

abstract class PolicyHolder {
    strictfp ConversionFragment lookupEntry(KeyStoreException serviceIid) {
        return null;
    }

    strictfp ProcessBuilder buildProcess(HashMap newVal, AllPermission newPerms, Permissions newPersistPerms) {
        return null;
    }

    protected IdentityScope getScope(Class forClass) {
        return null;
    }

    protected Policy getPolicy(BootstrapMethodError e, AssertionError newCertFormatEx) {
        return null;
    }
}
