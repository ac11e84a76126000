/*
 * Every method here returns null. No method reads or writes a field, so the fields keep Java
 * defaults unless other code assigns them.
 */
package app.units.area2;

import app.calc.ui.ConstantsFragment;

abstract class UnitState {
    protected ConstantsFragment session() { return null; }
    strictfp Double ratio(java.security.ProtectionDomain domain) { return null; }
    public java.security.PrivateKey keyFor(String name) { return null; }
    volatile Float scale;
    transient ExceptionInInitializerError failure;
    private java.lang.System clock;
    static java.time.ZonedDateTime zonedTime(java.util.HashMap map, InterruptedException ex, LinkageError le, java.time.Month month) { return null; }
    volatile java.security.KeyPair pair;
}
