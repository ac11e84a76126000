/*
 * An abstract base class holding a public callback field and four methods with calculation-style
 * signatures. As written, every method ignores its arguments and returns null, so any caller must
 * handle a null result.
 */
package com.soltavik.calc.casio.premium;

import lib.section.Section;
import lib.section.SectionSource;

import java.math.BigDecimal;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

abstract class BaseCalcTask {
    public Runnable callback;

    synchronized Comparator selectComparator(final AbstractCollection aHeaders, final BigDecimal anInput) {
        return null;
    }

    /**
     * This method is final, so subclasses cannot replace it. It returns null for any arguments.
     */
    final ArrayDeque collectQueue(final AbstractCollection aHeaders,
            final AbstractList aBits, final Double aBase, final Number aScope) {
        return null;
    }

    protected Section buildSection(StringBuilder aOut, Comparator thiz) {
        return null;
    }

    protected Thread startWorker(AbstractCollection section, HashMap map, Locale locale, SectionSource source) {
        return null;
    }

}
