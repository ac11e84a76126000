/*
 * Package-private abstract base with an access controller field and a private day lookup that
 * returns null.
 */
package app.export;

import java.security.AccessController;
import java.security.CodeSigner;
import java.time.DayOfWeek;

abstract class ExporterBase {
    private AccessController accessController;

    private DayOfWeek resolveDay(CodeSigner signer, IllegalAccessError error, IllegalStateException state) {
        return null;
    }
}
