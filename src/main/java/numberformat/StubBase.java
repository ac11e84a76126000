/*
 * Abstract class holding four fields and three methods, each method returning null without using
 * its parameters or the fields.
 */
package numberformat;

import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.KeyStoreSpi;
import java.util.AbstractCollection;

abstract class StubBase {
    private ClassFormatError classError;

    volatile Guard guard;

    protected AbstractCollection items;

    public NoSuchFieldError lookupError;

    private InstantiationException createSpi(AuthProvider param, DomainLoadStoreParameter entry, KeyStoreSpi provider) {
        return null;
    }

    public AllPermission getPermission() {
        return null;
    }

    /**
     * Although this method is synchronized on the instance, its body only returns null.
     */
    synchronized Character resolveCharacter(ExceptionInInitializerError param, InterruptedException value) {
        return null;
    }

}
