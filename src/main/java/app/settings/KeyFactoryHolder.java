/*
 * Holds two java.security.KeyFactory references: a static one shared by every instance, and a
 * volatile per-instance one whose assignments are visible to other threads without locking.
 */
package app.settings;

public class KeyFactoryHolder {
    static java.security.KeyFactory sharedFactory;
    volatile java.security.KeyFactory factory;

    static java.security.PrivilegedActionException createFactory(final java.security.BasicPermission consumend, final java.nio.ShortBuffer observed, final CharSequence instance) {
        return null;
    }

    final ExceptionInInitializerError lookupInitError(final java.lang.Compiler owner) {
        return null;
    }

}
