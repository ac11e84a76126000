/*
 * Holds four fields: two transient ones that Java serialization skips, one static and one private
 * loader reference.
 */
package app.units.compat;

import java.security.AllPermission;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;

public class SessionHolder {

    transient ClassCastException castFailure;

    static AllPermission permission;

    transient PrivilegedExceptionAction action;

    private SecureClassLoader loader;
}
