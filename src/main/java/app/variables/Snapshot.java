/*
 * Final class with public items and timestamp fields and three methods, two of them static, each
 * returning null whatever arguments it receives.
 */
package app.variables;

import app.dialog.FunctionsDialog;

import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.security.PermissionCollection;
import java.time.Instant;

final class Snapshot {
    public Iterable items;

    public Instant timestamp;

    static Integer digestCode(
            MessageDigest digest,
            KeyPairGeneratorSpi spi
    ) {
        return null;
    }

    static PermissionCollection buildPermissions(
            Exception error,
            Integer code,
            FunctionsDialog input
    ) {
        return null;
    }

    public ReflectiveOperationException lookupError(Long id) {
        return null;
    }
}
