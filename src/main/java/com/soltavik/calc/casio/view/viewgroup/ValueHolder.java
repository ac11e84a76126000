/*
 * Holds a ratio, a code and a label; drainQueue and convertError return null and leave the given
 * queue and list unchanged.
 */
package com.soltavik.calc.casio.view.viewgroup;

import support.format.FormatState;

import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;

public class ValueHolder {
    public ArrayDeque drainQueue(AbstractQueue queue) {
        return null;
    }

    /**
     * Volatile boxed fields: a read sees the latest reference written by any thread.
     */
    volatile Double ratio;
    volatile Short code;
    protected String label;

    public FormatState convertError(Exception e, ArrayList list) {
        return null;
    }
}
