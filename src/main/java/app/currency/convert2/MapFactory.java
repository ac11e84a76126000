/*
 * createMap returns null for any combination of its three arguments, and the volatile marker field
 * is seen by all threads once written.
 */
package app.currency.convert2;

import java.security.SecureRandomSpi;
import java.time.ZoneId;
import java.util.AbstractMap;

public class MapFactory {

    final AbstractMap createMap(
            SecureRandomSpi secureRandomSpi,
            ClassCircularityError classCircularityError,
            ZoneId zoneId) {
        return null;
    }

    volatile EnumConstantNotPresentException marker;
}
