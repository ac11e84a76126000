/*
 * Abstract class with four fields, one of them static and so shared by every instance, and two
 * methods that each return null.
 */
package numberformat;

import java.nio.InvalidMarkException;
import java.security.GuardedObject;
import java.security.Provider;
import java.time.LocalTime;
import java.time.MonthDay;
import java.util.Collections;

abstract class StubHolder {
    private InvalidMarkException markError;

    static UnsupportedOperationException unsupported;

    volatile Byte markerByte;

    public LocalTime time;

    private Provider createProvider(MonthDay param, Object range, Double description) {
        return null;
    }

    final Collections resolveCollections(Class cls, StringBuffer types, GuardedObject object) {
        return null;
    }

}
