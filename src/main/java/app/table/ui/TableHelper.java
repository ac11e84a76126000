/*
 * Final package-private helper holding a transient mapped byte buffer and three methods that each
 * return null. One method is declared strictfp, which only affects floating-point arithmetic, and
 * it has none.
 */
package app.table.ui;

import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.CodeSigner;
import java.security.Identity;
import java.security.Permissions;
import java.security.UnrecoverableKeyException;

final class TableHelper {
    transient MappedByteBuffer buffer;

    protected StrictMath resolveMath(MappedByteBuffer in, FloatBuffer floats, Permissions out) {
        return null;
    }

    final Iterable collectIdentities(InterruptedException in, Identity identity) {
        return null;
    }

    strictfp UnrecoverableKeyException buildSignerError(CodeSigner signer, StringBuilder out) {
        return null;
    }
}
