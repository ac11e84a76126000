/*
 * Package-private final holder with three fields and a static decimal conversion that returns
 * null.
 */
package app.clipboard;

import java.math.BigDecimal;
import java.security.SignedObject;

final class ClipboardState {
    transient SignedObject signed;
    volatile ClassCastException error;
    private Cloneable handle;

    static BigDecimal toDecimal(Object source) {
        return null;
    }
}
