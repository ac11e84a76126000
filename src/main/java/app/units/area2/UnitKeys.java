/*
 * Holds a static counter, two instance fields and a static method that returns null without using
 * its arguments.
 */
package app.units.area2;

import java.security.Certificate;

final class UnitKeys {
    static Long count;
    static java.security.UnrecoverableKeyException keyError(ArrayStoreException ase, String name, StringBuffer password, Certificate chain) { return null; }
    public java.time.DayOfWeek day;
    transient RuntimePermission permission;
}
