/*
 * Abstract package-private class with static, volatile and instance fields and three methods. Each
 * method returns null without reading its arguments or any field, and the fields keep Java
 * defaults here.
 */
package app.units.mass2;

import app.calc.ui.ConstantsFragment;

import java.nio.InvalidMarkException;
import java.security.AllPermission;
import java.security.Principal;
import java.util.Locale;

abstract class StoreBase {
    static AllPermission defaultPermission;
    protected java.security.KeyStoreSpi store;
    public ClassNotFoundException lookup(java.security.KeyFactory factory) { return null; }
    public NoSuchFieldException missingField() { return null; }
    final Principal principal(ThreadGroup tg, java.time.LocalDateTime ldt, Locale locale, OutOfMemoryError oome) { return null; }
    volatile ConstantsFragment session;
    static InvalidMarkException markError;
}
