/*
 * Abstract holder of a transient offset time and a static error.
 */
package com.soltavik.ide.editor;

import java.time.OffsetTime;

abstract class TimeHolder {
    transient OffsetTime offsetTime;
    static ArrayStoreException storeError;
}
