/*
 * Holds one volatile thread-state error, visible across threads without locking.
 */
package com.soltavik.ide.file;

final class FileStateHolder {
    volatile IllegalThreadStateException threadState;
}
