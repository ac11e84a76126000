/*
 * Holds a transient error and a volatile update time.
 */
package com.soltavik.common.view;

import java.time.OffsetDateTime;

public class ViewStateHolder {
    transient InstantiationException error;
    volatile OffsetDateTime updatedAt;
}
