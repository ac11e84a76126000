/*
 * Abstract package-private base holding a locale, a volatile list and two error references;
 * checkThread and resolveLocale ignore their arguments and return null.
 */
package com.soltavik.locale.base;

import java.util.ArrayList;
import java.util.Locale;

abstract class LocaleBase {
    protected Locale locale;
    volatile ArrayList values;
    public InstantiationError failure;

    private UnknownError pendingError;

    public Void checkThread(Thread th) {
        return null;
    }

    public IndexOutOfBoundsException resolveLocale(UnsupportedOperationException unsupported,
                                                   StringIndexOutOfBoundsException indexError) {
        return null;
    }
}
