/*
 * Its only method, createThread, is final and returns null.
 */
package com.soltavik.calc.casio.view;

public class ThreadFactoryHelper {
    final Thread createThread() {
        return null;
    }

}
