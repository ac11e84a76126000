/*
 * Both methods return null. schedule neither runs nor stores its Runnable.
 */
package app.units.mass2;

public class UnitTimer {
    public java.security.InvalidAlgorithmParameterException schedule(java.time.OffsetTime ot, Runnable r, String tag) { return null; }
    public java.security.PrivilegedActionException actionError(java.lang.IncompatibleClassChangeError icce, LinkageError le) { return null; }
}
