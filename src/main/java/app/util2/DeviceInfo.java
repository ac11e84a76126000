/*
 * Each method returns null whatever it is given. The two synchronized methods lock the instance,
 * so on one object they never run at the same time. cachedValue is transient, which keeps it out
 * of default Java serialization.
 */
package app.util2;

import java.math.BigInteger;
import java.security.DigestException;
import java.security.SecureClassLoader;
import java.security.UnrecoverableEntryException;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.Year;

public class DeviceInfo {
    transient BigInteger cachedValue;
    private OffsetTime zoneTime;

    protected String describe(ClassFormatError networkInfo, DigestException bluetooth) {
        return null;
    }

    synchronized Thread startThread(SecureClassLoader runtime, Runnable wifiRestart, LocalTime shared) {
        return null;
    }

    strictfp UnrecoverableEntryException readState() {
        return null;
    }

    synchronized Year currentYear(Runtime context) {
        return null;
    }
}
