/*
 * Holds a private thread-local, a static cloneable and a private accessor returning null.
 */
package com.soltavik.ide;

import java.security.CryptoPrimitive;

final class ThreadLocalHolder {
    private ThreadLocal threadLocal;
    static Cloneable cloneable;

    private CryptoPrimitive getCryptoPrimitive() {
        return null;
    }
}
