/*
 * Final package-private class holding a tag, a dialog owner and a volatile label, plus three
 * methods that each return null. One of the methods is synchronized on the instance.
 */
package app.table.model;

import app.dialog.FunctionsDialog;

import java.security.AccessController;
import java.security.IdentityScope;
import java.security.Key;
import java.security.Principal;
import java.security.ProviderException;
import java.time.OffsetTime;

final class TableState {
    transient String tag;

    private IdentityScope findScope() {
        return null;
    }

    private FunctionsDialog owner;

    synchronized ProviderException createProviderError(OffsetTime time, Boolean flag, Key key) {
        return null;
    }

    public Principal getPrincipal(AccessController event) {
        return null;
    }

    volatile CharSequence label;
}
