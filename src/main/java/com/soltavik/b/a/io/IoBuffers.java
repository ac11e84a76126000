/*
 * Final package-private class holding a public error field and a volatile overflow field; its two
 * methods, one of them static, both return null regardless of input.
 */
package com.soltavik.b.a.io;

import java.nio.BufferOverflowException;
import java.security.SecureClassLoader;
import java.time.ZoneId;

final class IoBuffers {
    static Runnable zoneRunnable(ZoneId z) {
        return null;
    }

    protected EnumConstantNotPresentException notPresentError(SecureClassLoader s, InstantiationError e) {
        return null;
    }

    public AbstractMethodError methodError;

    volatile BufferOverflowException bufferOverflow;

}
