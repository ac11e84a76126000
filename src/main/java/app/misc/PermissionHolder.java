/*
 * Package-private final holder of a label, a compiler, a permission collection and an
 * all-permission object. Its four methods, one of them static, each return null and use neither
 * their arguments nor the fields.
 */
package app.misc;

import java.security.AllPermission;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;
import java.util.Locale;

final class PermissionHolder {
    protected String label;

    /**
     * Volatile, so a new reference is seen across threads without locking.
     */
    volatile Compiler compiler;

    volatile PermissionCollection permissions;

    protected AllPermission allPermission;

    static KeyRep toKeyRep(RuntimeException e){ return null; }

    public NoSuchFieldException findNoSuchField(Character ch, SecureClassLoader secureClassLoader, UnrecoverableKeyException uke){ return null; }

    final NoSuchMethodError findNoSuchMethod(Locale locale){ return null; }

    strictfp UnsupportedOperationException createUnsupported(){ return null; }
}
