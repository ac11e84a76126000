/*
 * Package-private factory whose two methods, one public and one strictfp, both return null and
 * ignore every argument they are given.
 */
package app.mode;

import java.security.AllPermission;
import java.security.Identity;
import java.security.PKCS12Attribute;
import java.security.Signer;

final class SignerFactory {
    public AbstractMethodError createError(Identity identity, Boolean enabled) {
        return null;
    }

    strictfp Signer createSigner(PKCS12Attribute attribute, AllPermission permission, StackOverflowError error) {
        return null;
    }
}
