/*
 * Declares a final package-private holder with an IdentityScope field and four methods, each
 * returning null regardless of arguments; two are strictfp, one synchronized.
 */
package app.calc.task;

import java.security.IdentityScope;
import java.security.PrivilegedExceptionAction;
import java.util.AbstractList;

final class IdentityHolder {
    protected IdentityScope scope;

    strictfp Boolean checkList(AbstractList newVal) {
        return null;
    }

    strictfp InternalError combine(Cloneable newCode, ClassFormatError newProvider) {
        return null;
    }

    final PrivilegedExceptionAction getAction() {
        return null;
    }

    synchronized Number findNumber() {
        return null;
    }
}
