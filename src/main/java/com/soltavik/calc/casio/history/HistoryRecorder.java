/*
 * Holds a StringBuffer that is marked transient. Its static factory returns null for any
 * arguments.
 */
package com.soltavik.calc.casio.history;

import java.util.AbstractList;

public class HistoryRecorder {
    transient StringBuffer buffer;

    static AbstractList createTaskList(Runnable command,
                                       StringBuffer char_buf,
                                       Integer priority,
                                       StringBuffer buffer) {
        return null;
    }
}
