/*
 * Wraps a ShortBuffer field with a synchronized instance method and a static lookup that yields a
 * dialog handle. Both methods return null as written.
 */
package units.rate;

import app.dialog.FunctionsDialog;

import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.Guard;
import java.time.Instant;

public class ShortBufferHolder {

    protected ShortBuffer shortBuffer;

    public ShortBufferHolder () {
    }

    synchronized BootstrapMethodError instantError (Guard guard, StringIndexOutOfBoundsException outOfBoundsException, Instant instant) {
        return null;
    }

    static FunctionsDialog resolveHandle (AllPermission permission) {
        return null;
    }
}
