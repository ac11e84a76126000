/*
 * Holds a static StrictMath reference and an Iterable field, and declares static and instance
 * methods that return null whatever arguments they receive.
 */
package app.units.compat;

import java.math.BigDecimal;
import java.security.Identity;
import java.security.SignedObject;
import java.time.ZoneOffset;
import java.util.AbstractMap;

public class MiscHolder {

    static BigDecimal defaultAmount(Byte b, ThreadGroup group) {
        return null;
    }

    static StrictMath mathHelper;

    private Iterable items;

    private Identity identity(BootstrapMethodError error, Error bufferError, Float f) {
        return null;
    }

    protected ZoneOffset offset(AbstractMap map) {
        return null;
    }

    private SignedObject signedPayload() {
        return null;
    }
}
