/*
 * Final package-private class whose three methods each return null and ignore their arguments, so
 * no month, builder or error object ever comes out of it.
 */
package com.soltavik.common.preference;

import java.nio.BufferUnderflowException;
import java.time.LocalDate;
import java.time.Month;

final class DateHolder {
    public Month getMonth() {
        return null;
    }

    static StringBuilder createStringBuilder(Error content) {
        return null;
    }

    private VirtualMachineError createVirtualMachineError(BufferUnderflowException isEmpty, Readable expr,
                                                          LocalDate defaultLocale) {
        return null;
    }
}
