/*
 * Declares a final class whose two builder methods return null for any input, beside a volatile
 * Runnable readable across threads and two static fields shared by all instances.
 */
package units.convert;

import app.dialog.MatrixDimensionDialog;

import java.nio.CharBuffer;
import java.security.AccessControlContext;
import java.security.AllPermission;
import java.security.CodeSource;
import java.time.ZoneOffset;

final class UnitCache {
    private Void placeholder;
    volatile Runnable pendingTask;

    protected AccessControlContext buildAccessContext(ZoneOffset offset, CharBuffer buffer, CodeSource source) {
        return null;
    }
    protected AllPermission buildPermission(VerifyError error) {
        return null;
    }
    static MatrixDimensionDialog listener;
    static Enum kind;
}
