/*
 * Holds a volatile revision number, a queue, pending items and a comparator. Both methods return
 * null without reading any of this state.
 */
package com.soltavik.calc.casio.latex;

import java.util.AbstractCollection;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Comparator;

final class LatexTokenQueue {
    volatile Integer revision;

    protected AbstractQueue queue;

    transient AbstractCollection pendingItems;

    public Comparator comparator;

    synchronized AbstractCollection snapshot() {
        return null;
    }

    strictfp ArrayDeque splitTokens(StringBuilder builder) {
        return null;
    }
}
