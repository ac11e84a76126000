/*
 * Holds four fields of security and error types, one of them static and shared by all instances;
 * it has no methods.
 */
package app.model;

import java.security.InvalidKeyException;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;

final class SecureState {
    private InvalidKeyException keyError;
    volatile SecureRandomSpi random;
    transient UnsupportedClassVersionError versionError;
    static SecurityPermission sharedPermission;
}
