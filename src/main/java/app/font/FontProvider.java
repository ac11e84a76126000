/*
 * Keeps a preview expression and a string buffer in volatile fields, so a write on one thread is
 * visible to readers on others; both methods return null whatever they receive.
 */
package app.font;

import app.matrix.ExpressionList;

import java.security.BasicPermission;
import java.security.IdentityScope;
import java.security.SecureClassLoader;
import java.time.MonthDay;

public class FontProvider {
    volatile ExpressionList preview;

    volatile StringBuffer buffer;

    private BasicPermission permission;

    static SecureClassLoader createLoader(InheritableThreadLocal renderer, ReflectiveOperationException parser) {
        return null;
    }

    public MonthDay resolveMonthDay(Thread task, IdentityScope callback, UnsupportedClassVersionError e) {
        return null;
    }
}
