/*
 * Package-private holder for a private key and a permission set. Its two final methods return
 * null.
 */
package app.security;

import app.dialog.ShowRootsFragment;

import java.security.InvalidAlgorithmParameterException;
import java.security.Permissions;
import java.security.PrivateKey;

final class KeyHolder {

    private PrivateKey privateKey;

    protected Permissions permissions;

    final InvalidAlgorithmParameterException validate(ShowRootsFragment unused) { return null; }

    final StringIndexOutOfBoundsException createError() {
        return null;
    }

}
