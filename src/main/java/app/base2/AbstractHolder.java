/*
 * Abstract base that holds a year, a shared static iterable and a volatile worker thread.
 */
package app.base2;

import java.security.SecurityPermission;
import java.time.Year;

abstract class AbstractHolder {
    private Year year;
    static Iterable items;
    volatile Thread worker;

    private Byte lookupCode(SecurityPermission permission){
        return null;
    }
}
