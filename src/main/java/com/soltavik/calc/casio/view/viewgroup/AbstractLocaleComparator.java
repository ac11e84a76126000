/*
 * Declares a package-private abstract base that holds format options, a locale and a cached format
 * state; its comparator factory returns null whatever options and config it gets.
 */
package com.soltavik.calc.casio.view.viewgroup;

import support.common.model.ComparatorConfig;
import support.format.FormatOptions;
import support.format.FormatState;

import java.util.Comparator;
import java.util.Locale;

abstract class AbstractLocaleComparator {
    public Comparator createComparator(FormatOptions options, ComparatorConfig config) {
        return null;
    }

    public FormatOptions options;
    protected Locale locale;
    /**
     * Volatile, so a state written here by one thread is seen by other threads reading this field.
     */
    volatile FormatState cache;
}
